/*
 * Drives a status screen from a RegistrationSummaryViewModel. Five LiveData values on the model
 * give the title, description and button text resources, an illustration, and a pending flag that
 * swaps the hero image for a Lottie animation. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits, re-registers the
 * observers it needs and updates only the views whose bits are set. The included support-button
 * binding is invalidated, checked and executed along with this one, and clickItem routes clicks to
 * the MapHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.binding.ImageBinding;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import registration.DataHolder;
import registration.MapHandler;
import registration.RegistrationSummaryViewModel;

public class ReservationSupportBinding extends TitleBinding implements IndexedClickListener.ClickTarget {

    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------
    private static final ViewDataBinding.IncludedLayouts includedBindings;
    private static final SparseIntArray viewIds;

    static {
        // Eight slots: 0 to 6 for views of this layout, and 7 for the included support-button
        // binding.
        includedBindings = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1, the one cast to MaterialToolbar, and its
        // binding is stored at slot 7 of the array.
        includedBindings.setIncludes(
                1,
                new String[]{"include_global_support_button"},
                new int[]{7},
                new int[]{R.layout.include_global_support_button}
        );
        // With no id table, mapBindings finds every view by its binding tag.
        viewIds = null;
    }

    // 2. Instance Fields & Views
    // -----------------------------------------------------------------------------------------
    private final LinearLayout rootLayout;
    private final MaterialToolbar toolbar;
    /**
     * Child binding for the included layout; its state is folded into invalidateAll,
     * hasPendingBindings and executeBindings here.
     */
    private final PlainBindingBase supportButton;
    private final ImageView heroImage;
    private final LottieAnimationView animationView;
    private final TextView messageText;
    private final MaterialButton actionButton;
    /**
     * All three listeners are created once in the constructor and attached to views only when the
     * 0x100 bit is set in executeBindings.
     */
    private final View.OnClickListener retryClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener backClickListener;
    /**
     * Bit layout: 0x1 title, 0x2 description, 0x4 illustration, 0x8 button text, 0x10 pending flag
     * (each bit is 1 << its local field id), 0x20 view model, 0x80 MapHandler, 0x100 full
     * invalidation.
     */
    private long dirtyFlags = -1;

    // 3. Initialization
    // -----------------------------------------------------------------------------------------
    public ReservationSupportBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedBindings, viewIds));
    }

    // We pass the Binding Component explicitly to the super class
    private ReservationSupportBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 5 is the number of observed LiveData slots in LocalFieldId; the TextView at slot 4 goes
        // to the superclass.
        super(bindingComponent, view, 5, (TextView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);

        // Support Button
        this.supportButton = (PlainBindingBase) bindings[7];
        // Makes this binding the container of the child, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.supportButton);

        this.heroImage = (ImageView) bindings[2];
        this.heroImage.setTag(null);

        this.animationView = (LottieAnimationView) bindings[3];
        this.animationView.setTag(null);

        this.messageText = (TextView) bindings[5];
        this.messageText.setTag(null);

        this.actionButton = (MaterialButton) bindings[6];
        this.actionButton.setTag(null);

        this.textTitle.setTag(null);

        setRootTag(view);

        // Click Listeners
        this.backClickListener = new IndexedClickListener(this, ActionTag.NAVIGATE_UP);
        this.retryClickListener = new IndexedClickListener(this, ActionTag.RETRY_ACTION);
        // Tags 1 to 3 come back as the first argument of clickItem, which picks the MapHandler
        // method to call.
        this.actionClickListener = new IndexedClickListener(this, ActionTag.PRIMARY_BUTTON_RESID);

        // Sets the 0x100 bit, so the first executeBindings runs every block, including the one
        // that attaches the listeners.
        invalidateAll();
    }

    // 4. Lifecycle Methods
    // -----------------------------------------------------------------------------------------

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagate the lifecycle to the included binding
        this.supportButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 55, 53 and 54 are the variable ids. A value of the wrong type throws ClassCastException,
        // and an unknown id returns false.
        if (55 == variableId) {
            setUiState((RegistrationSummaryViewModel) value);
        } else if (53 == variableId) {
            setStateHolder((DataHolder) value);
        } else if (54 == variableId) {
            setActionHandler((MapHandler) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // The data binding library calls this when a LiveData registered under a local field id
        // emits; the id selects the dirty bit to set.
        switch (localFieldId) {
            case LocalFieldId.caption:
                return onChangeCaptionState((androidx.lifecycle.LiveData) object, fieldId);
            case LocalFieldId.footer:
                return onChangeFooterState((androidx.lifecycle.LiveData) object, fieldId);
            case LocalFieldId.image:
                return onChangeImageState((androidx.lifecycle.LiveData) object, fieldId);
            case LocalFieldId.subtitle:
                return onChangeSubtitleState((androidx.lifecycle.LiveData) object, fieldId);
            case LocalFieldId.title:
                return onChangeTitleState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, a bit that every mask in executeBindings includes, so all values are
            // re-read and the listeners are attached again.
            dirtyFlags = 256L;
        }
        // Rebind children
        this.supportButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // A pending child counts as pending here, because executeBindings ends by running the
        // child's bindings.
        if (this.supportButton.hasPendingBindings()) return true;
        return false;
    }

    // 5. Property Accessors
    // -----------------------------------------------------------------------------------------

    public void setUiState(@Nullable RegistrationSummaryViewModel uiState) {
        // The model is read in executeBindings. For example, with dirtyState 0x20, 0x20 & 289
        // (0x121) is non-zero, and the same holds for 290, 292, 296 and 304, so a new model
        // re-reads all five LiveData and swaps their observers.
        this.carDetailHandler = uiState;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public void setStateHolder(@Nullable DataHolder stateHolder) {
        // Only stored; no dirty bit and no rebind follow.
        this.ratingHandler = stateHolder;
    }

    public void setActionHandler(@Nullable MapHandler actionHandler) {
        this.mapHandler = actionHandler;
        synchronized (this) {
            // No mask in executeBindings tests 0x80; clickItem reads mapHandler when a click
            // arrives, so a new handler takes effect without rebinding.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    // 6. Logic / State Observers
    // -----------------------------------------------------------------------------------------
    // A field id of 0 means that the whole value changed.
    private boolean onChangeFooterState(androidx.lifecycle.LiveData footerState, int fieldId) {
        // Returning true makes the library request a rebind. Bit 0x8 then runs only the
        // button-text block: 0x8 & 296 (0x128) = 8, while 0x8 & 289, 290, 292 and 304 are all 0.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageState(androidx.lifecycle.LiveData imageState, int fieldId) {
        // Bit 0x4 selects the illustration block only (4 & 292 = 4).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCaptionState(androidx.lifecycle.LiveData captionState, int fieldId) {
        // This slot holds the pending-flag LiveData from getPending, and its bit 0x10 reruns the
        // visibility block (16 & 304 = 16).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleState(androidx.lifecycle.LiveData subtitleState, int fieldId) {
        // Bit 0x2 reruns only the description text (2 & 290 = 2).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleState(androidx.lifecycle.LiveData titleState, int fieldId) {
        // Bit 0x1 reruns only the title text (1 & 289 = 1).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 7. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        long dirtyState;
        synchronized (this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for the next rebind instead of being lost.
            dirtyState = dirtyFlags;
            dirtyFlags = 0;
        }

        RegistrationSummaryViewModel model = this.carDetailHandler;

        // Initialize defaults
        int titleRes = 0;
        // A value stays 0 or false when its block is skipped, but each one is written to a view
        // only under the same mask that computed it.
        int subtitleRes = 0;
        int imageRes = 0;      // Hero Drawable
        int footerRes = 0;

        boolean isError = false;
        boolean isLoading = false;

        // Dirty Check & Data Extraction
        if ((dirtyState & 319L) != 0) {

            // 1. Title Logic
            if ((dirtyState & 289L) != 0) {
                androidx.lifecycle.LiveData titleLive = model != null ? model.getTitleRes() : null;
                // Points the observer for this slot at the current LiveData and drops the old one;
                // a null model passes null, which only unregisters.
                updateLiveDataRegistration(LocalFieldId.title, titleLive);
                // safeUnbox turns a null value into 0, so a missing model or value gives resource
                // id 0.
                titleRes = ViewDataBinding.safeUnbox(titleLive != null ? (Integer) titleLive.getValue() : null);
            }

            // 2. Subtitle Logic
            if ((dirtyState & 290L) != 0) {
                androidx.lifecycle.LiveData subtitleLive = model != null ? model.getDescriptionRes() : null;
                updateLiveDataRegistration(LocalFieldId.subtitle, subtitleLive);
                subtitleRes = ViewDataBinding.safeUnbox(subtitleLive != null ? (Integer) subtitleLive.getValue() : null);
            }

            // 3. Image Logic
            if ((dirtyState & 292L) != 0) {
                androidx.lifecycle.LiveData imageLive = model != null ? model.getIllustrationRes() : null;
                updateLiveDataRegistration(LocalFieldId.image, imageLive);
                imageRes = ViewDataBinding.safeUnbox(imageLive != null ? (Integer) imageLive.getValue() : null);
            }

            // 4. Footer Logic
            if ((dirtyState & 296L) != 0) {
                androidx.lifecycle.LiveData footerLive = model != null ? model.getButtonRes() : null;
                updateLiveDataRegistration(LocalFieldId.footer, footerLive);
                footerRes = ViewDataBinding.safeUnbox(footerLive != null ? (Integer) footerLive.getValue() : null);
            }

            // 5. State Logic (Visibility)
            if ((dirtyState & 304L) != 0) {
                androidx.lifecycle.LiveData stateLive = model != null ? model.getPending() : null;
                updateLiveDataRegistration(LocalFieldId.caption, stateLive);
                // A null model or value unboxes to false, so the hero image shows and the
                // animation stays hidden.
                isLoading = ViewDataBinding.safeUnbox(stateLive != null ? (Boolean) stateLive.getValue() : null);
                // Exactly one of the two views is visible: the animation while pending, the hero
                // image otherwise.
                isError = !isLoading;
            }
        }

        // Bind Listeners
        if ((dirtyState & 256L) != 0) {
            // Runs only on full invalidation (0x100); the listeners are fixed objects, so a new
            // handler needs no rebinding here.
            ToolbarBindings.bindNavigationClick(this.toolbar, this.backClickListener);
            this.supportButton.getRoot().setOnClickListener(this.retryClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }

        // Bind Data
        if ((292L & dirtyState) != 0) {
            ImageBinding.setImageFromAttribute(this.heroImage, imageRes);
        }

        if ((304L & dirtyState) != 0) {
            ViewBindings.bindVisibleOrGone(this.heroImage, isError);
            ViewBindings.bindVisibleOrGone(this.animationView, isLoading);
        }

        if ((290L & dirtyState) != 0) {
            this.messageText.setText(subtitleRes);
        }

        if ((289L & dirtyState) != 0) {
            this.textTitle.setText(titleRes);
        }

        if ((296L & dirtyState) != 0) {
            this.actionButton.setText(footerRes);
        }

        // Runs the child's pending bindings on every pass, even when this binding had no dirty
        // bits of its own.
        ViewDataBinding.executeBindingsOn(this.supportButton);
    }

    // 8. Click Handling & Configuration
    // -----------------------------------------------------------------------------------------
    @Override
    public final void clickItem(int actionTag, View view) {
        // Each branch checks mapHandler for null, so a click arriving before setActionHandler does
        // nothing; an unknown tag also does nothing.
        switch (actionTag) {
            case ActionTag.NAVIGATE_UP:
                // Back button in toolbar
                if (this.mapHandler != null) {
                    this.mapHandler.onBackClick();
                }
                return;

            case ActionTag.RETRY_ACTION:
                // The included support button
                if (this.mapHandler != null) {
                    this.mapHandler.onSupportClick();
                }
                return;

            case ActionTag.PRIMARY_BUTTON_RESID:
                // The primary action button
                if (this.mapHandler != null) {
                    this.mapHandler.onActionClick();
                }
                return;
        }
    }

    // -----------------------------------------------------------------------------------------
    // 9. Helper Classes & Interfaces
    // -----------------------------------------------------------------------------------------

    /**
     * Local field ids of the observed LiveData fields in this class.
     */
    private static class LocalFieldId {
        /**
         * Each id n here pairs with dirty bit 1 << n in the onChange methods, and ids 0 to 4 fill
         * the local field count of 5 passed to the superclass.
         */
        static final int title = 0;
        static final int subtitle = 1;
        static final int image = 2;
        static final int footer = 3;
        static final int caption = 4;
        private LocalFieldId() {}
    }

    private static final class ActionTag {
        private static final int NAVIGATE_UP = 1;
        private static final int RETRY_ACTION = 2;
        private static final int PRIMARY_BUTTON_RESID = 3;
        private ActionTag() {}
    }
}
