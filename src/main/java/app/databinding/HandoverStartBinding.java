/*
 * Binds the handover start screen to a HandoverStartState, a HandoverStartViewModel and a
 * HandoverListener. The title, description and green box texts, and the visibility of the buttons
 * and the slot-11 view, come from the state's genericUi object. Every button, the slot-11 view and
 * the toolbar navigation icon route clicks through IndexedClickListener instances into clickItem,
 * which calls the view model. Listeners are attached only on a full pass. Texts and visibility are
 * rebound whenever the state or full bit is set. Nothing is observed, so the screen changes only
 * when a variable is set again or invalidateAll is called.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.handover.start.HandoverStartState;
import app.handover.start.HandoverStartViewModel;
import app.handover.start.HandoverListener;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import cz.telsatia.smilecarweb.data.ui.HandoverStartGenericUI;

public class HandoverStartBinding extends ToolbarBindingBase implements IndexedClickListener.ClickTarget {

    /**
     * There are no included layouts to splice into the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the view with id vButtonOnboarding is found by id. It lands in slot 11, which the
     * constructor passes to the superclass as divider. Slots 0 through 10 come from binding tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.ViewIds.vButtonOnboarding, 11);
    }
    // views
    @NonNull
    private final LinearLayout contentLayout;

    private final MaterialButton takeOverButton;

    private final TextView titleText;

    private final LinearLayout handoverLayout;

    private final TextView descriptionText;

    private final TextView greenBoxText;

    private final MaterialButton startHandoverButton;

    private final MaterialButton backButton;

    private final MaterialButton startHandoverSecondaryButton;

    private final MaterialButton takeOverSecondaryButton;
    // listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener dividerClickListener;
    private final View.OnClickListener onboardingClickListener;
    private final View.OnClickListener secondaryHandoverClickListener;
    private final View.OnClickListener startHandoverClickListener;
    private final View.OnClickListener takeOverClickListener;
    private final View.OnClickListener toolbarNavListener;

    /**
     * Bit 0x1 tracks the state, 0x4 the view model and 0x8 a full invalidation, and no setter here
     * sets 0x2. Starting at -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HandoverStartBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    private HandoverStartBinding(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        // A local field count of 0 means no LiveData or observable fields are tracked. Slot 1 is
        // the toolbar and slot 11 the view stored as divider.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
                , (View) bindings[11]
        );
        // Slot 0 is the root LinearLayout, and each mapped view has its binding tag cleared right
        // after the cast.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.takeOverButton = (MaterialButton) bindings[10];
        this.takeOverButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.handoverLayout = (LinearLayout) bindings[3];
        this.handoverLayout.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.greenBoxText = (TextView) bindings[5];
        this.greenBoxText.setTag(null);
        this.startHandoverButton = (MaterialButton) bindings[6];
        this.startHandoverButton.setTag(null);
        this.backButton = (MaterialButton) bindings[7];
        this.backButton.setTag(null);
        this.startHandoverSecondaryButton = (MaterialButton) bindings[8];
        this.startHandoverSecondaryButton.setTag(null);
        this.takeOverSecondaryButton = (MaterialButton) bindings[9];
        this.takeOverSecondaryButton.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view back to this binding for later lookup.
        setRootTag(root);
        // listeners
        this.onboardingClickListener = new IndexedClickListener(this, 6);
        // Index 4 leads to acceptHandover, and this listener is attached to backButton.
        this.backClickListener = new IndexedClickListener(this, 4);
        // Index 2 leads to confirmHandover, and this listener is attached to the slot-11 view held
        // as divider.
        this.dividerClickListener = new IndexedClickListener(this, 2);
        // Index 1 leads to acceptHandover, and this listener is bound as the toolbar navigation
        // click.
        this.toolbarNavListener = new IndexedClickListener(this, 1);
        // Index 7 leads to acceptHandover, and this listener is attached to takeOverButton.
        this.takeOverClickListener = new IndexedClickListener(this, 7);
        // Index 5 leads to cancelHandover, and this listener is attached to
        // startHandoverSecondaryButton.
        this.secondaryHandoverClickListener = new IndexedClickListener(this, 5);
        // Index 3 leads to cancelHandover, and this listener is attached to startHandoverButton.
        this.startHandoverClickListener = new IndexedClickListener(this, 3);
        // The listeners exist before the first rebind is requested, so the full pass has them to
        // attach.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but both masks used in executeBindings, 0x9 and 0x8,
                // include it. One full pass therefore rebinds texts, visibility and listeners.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 routes to the state, 53 to the listener and 54 to the view model, and 55 and 54 match
        // the ids the setters announce. Any other id returns false.
        if (55 == variableId) {
            setHandoverViewState((HandoverStartState) variable);
        }
        else if (53 == variableId) {
            setHandoverListener((HandoverListener) variable);
        }
        else if (54 == variableId) {
            setHandoverActions((HandoverStartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandoverListener(@Nullable HandoverListener _handoverListener) {
        // The listener is only stored in the superclass field. No expression in executeBindings
        // reads it, so no dirty bit is set and no rebind is requested.
        this.contentListener = _handoverListener;
    }
    /**
     * IndexedClickListener calls this with the index it was built with. A null view model makes
     * every click a no-op, and an index outside 1 to 7 matches no case.
     */
    @Override
    public final void clickItem(int index, View view) {
        // localize variables for thread safety
        // handoverActions
        HandoverStartViewModel handoverActions = this.actionHandler;

        // For example, a tap on backButton arrives as index 4 and ends in acceptHandover.
        switch (index) {
            case 1: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull = false;
                // handoverActions
                handoverActionsJavaLangObjectNull = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull) {
                    handoverActions.acceptHandover();
                }
                break;
            }
            // Index 2, from the slot-11 view, is the only path to confirmHandover.
            case 2: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull1 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull1 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull1) {
                    handoverActions.confirmHandover();
                }
                break;
            }
            case 3: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull2 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull2 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull2) {
                    handoverActions.cancelHandover();
                }
                break;
            }
            case 4: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull3 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull3 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull3) {
                    handoverActions.acceptHandover();
                }
                break;
            }
            case 5: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull4 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull4 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull4) {
                    handoverActions.cancelHandover();
                }
                break;
            }
            // Index 6, from takeOverSecondaryButton, is the only path to rejectHandover.
            case 6: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull5 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull5 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull5) {
                    handoverActions.rejectHandover();
                }
                break;
            }
            case 7: {
                // handoverActions != null
                boolean handoverActionsJavaLangObjectNull6 = false;
                // handoverActions
                handoverActionsJavaLangObjectNull6 = (handoverActions) != (null);
                if (handoverActionsJavaLangObjectNull6) {
                    handoverActions.acceptHandover();
                }
                break;
            }
        }
    }
    public void setHandoverActions(@Nullable HandoverStartViewModel _handoverActions) {
        this.actionHandler = _handoverActions;
        // Bit 0x4 alone matches neither mask in executeBindings, so that pass binds nothing.
        // clickItem reads actionHandler at tap time, so the new model is used from the next tap.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setHandoverViewState(@Nullable HandoverStartState _handoverViewState) {
        // The state is kept in the superclass field viewState. Bit 0x1 falls in mask 0x9, so the
        // next pass re-reads every genericUi value.
        this.viewState = _handoverViewState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive mid-pass set new
        // bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // handoverViewState.genericUi.description
        String handoverViewStateGenericUiDescription = null;
        // handoverViewState.genericUi.greenBoxText
        String handoverViewStateGenericUiGreenBoxText = null;
        // handoverViewState.genericUi.title
        String handoverViewStateGenericUiTitle = null;
        // handoverViewState.genericUi.handoverButtonText
        String handoverViewStateGenericUiHandoverButtonText = null;
        // handoverViewState.genericUi.showBackButton
        boolean handoverViewStateGenericUiShowBackButton = false;
        // handoverViewState.genericUi.showTakeOverButtons
        boolean handoverViewStateGenericUiShowTakeOverButtons = false;
        // handoverViewState.genericUi.showOnboardingButton
        boolean handoverViewStateGenericUiShowOnboardingButton = false;
        // handoverViewState
        HandoverStartState handoverViewState = this.viewState;
        // handoverViewState.genericUi.showStartHandoverSecondary
        boolean handoverViewStateGenericUiShowStartHandoverSecondary = false;
        // handoverViewState.genericUi.showStartHandoverPrimary
        boolean handoverViewStateGenericUiShowStartHandoverPrimary = false;
        // handoverViewState.genericUi.greenBoxText is not empty
        boolean handoverViewStateGenericUiGreenBoxTextNotEmpty = false;

        // Mask 0x9 re-reads on a state change or a full pass. If the state or its genericUi is
        // null, the defaults above stay: every text null and every visibility flag false.
        if ((dirtyFlags & 0x9L) != 0) {
            // handoverViewState.genericUi
            HandoverStartGenericUI handoverViewStateGenericUi = null;
            if (handoverViewState != null) {
                // read handoverViewState.genericUi
                handoverViewStateGenericUi = handoverViewState.getGenericUi();
            }
            if (handoverViewStateGenericUi != null) {
                // read handoverViewState.genericUi.showStartHandoverPrimary
                handoverViewStateGenericUiShowStartHandoverPrimary = handoverViewStateGenericUi.getShowStartHandoverPrimary();
                // read handoverViewState.genericUi.showStartHandoverSecondary
                handoverViewStateGenericUiShowStartHandoverSecondary = handoverViewStateGenericUi.getShowStartHandoverSecondary();
                // read handoverViewState.genericUi.showTakeOverButtons
                handoverViewStateGenericUiShowTakeOverButtons = handoverViewStateGenericUi.getShowTakeOverButtons();
                // read handoverViewState.genericUi.description
                handoverViewStateGenericUiDescription = handoverViewStateGenericUi.getDescription();
                // read handoverViewState.genericUi.showBackButton
                handoverViewStateGenericUiShowBackButton = handoverViewStateGenericUi.getShowBackButton();
                // read handoverViewState.genericUi.greenBoxText
                handoverViewStateGenericUiGreenBoxText = handoverViewStateGenericUi.getGreenBoxText();
                // read handoverViewState.genericUi.title
                handoverViewStateGenericUiTitle = handoverViewStateGenericUi.getTitle();
                // read handoverViewState.genericUi.showOnboardingButton
                handoverViewStateGenericUiShowOnboardingButton = handoverViewStateGenericUi.getShowOnboardingButton();
                // read handoverViewState.genericUi.handoverButtonText
                handoverViewStateGenericUiHandoverButtonText = handoverViewStateGenericUi.getHandoverButtonText();
            }
            // The green box's visibility follows its text. Null or zero-length text gives false,
            // and any other text gives true.
            handoverViewStateGenericUiGreenBoxTextNotEmpty = !TextUtils.isEmpty(handoverViewStateGenericUiGreenBoxText);
        }
        // Listener wiring and toolbar setup run only on a full pass, since the listener fields are
        // final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.takeOverButton.setOnClickListener(takeOverClickListener);
            this.startHandoverButton.setOnClickListener(startHandoverClickListener);
            this.backButton.setOnClickListener(backClickListener);
            this.startHandoverSecondaryButton.setOnClickListener(secondaryHandoverClickListener);
            this.takeOverSecondaryButton.setOnClickListener(onboardingClickListener);
            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.toolbarNavListener);
            this.divider.setOnClickListener(dividerClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.bindVisibleOrGone(this.takeOverButton, handoverViewStateGenericUiShowTakeOverButtons);
            TextViewBindingAdapter.setText(this.titleText, handoverViewStateGenericUiTitle);
            TextViewBindingAdapter.setText(this.descriptionText, handoverViewStateGenericUiDescription);
            TextViewBindingAdapter.setText(this.greenBoxText, handoverViewStateGenericUiGreenBoxText);
            ViewBindings.bindVisibleOrGone(this.greenBoxText, handoverViewStateGenericUiGreenBoxTextNotEmpty);
            TextViewBindingAdapter.setText(this.startHandoverButton, handoverViewStateGenericUiHandoverButtonText);
            ViewBindings.bindVisibleOrGone(this.startHandoverButton, handoverViewStateGenericUiShowStartHandoverPrimary);
            ViewBindings.bindVisibleOrGone(this.backButton, handoverViewStateGenericUiShowBackButton);
            // Both start buttons show the same handoverButtonText. Which one is visible depends on
            // the primary and secondary flags.
            TextViewBindingAdapter.setText(this.startHandoverSecondaryButton, handoverViewStateGenericUiHandoverButtonText);
            ViewBindings.bindVisibleOrGone(this.startHandoverSecondaryButton, handoverViewStateGenericUiShowStartHandoverSecondary);
            // takeOverSecondaryButton shares the showTakeOverButtons flag with takeOverButton.
            ViewBindings.bindVisibleOrGone(this.takeOverSecondaryButton, handoverViewStateGenericUiShowTakeOverButtons);
            // The slot-11 view, found by id vButtonOnboarding and held as divider, follows
            // showOnboardingButton.
            ViewBindings.bindVisibleOrGone(this.divider, handoverViewStateGenericUiShowOnboardingButton);
        }
    }

}
