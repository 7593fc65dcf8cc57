/*
 * Binds a toolbar layout with three text lines to a HowToState for text and a HowToViewModel for
 * the toolbar navigation click. On a state change or a full pass, executeBindings copies
 * helpPointTwo, helpPointThree and notEnoughDescription into the title, subtitle and caption
 * views. The toolbar and its navigation listener are set up only on a full pass. A navigation tap
 * goes through IndexedClickListener into clickItem, which calls onClose on the current view model
 * if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.event.DetailsListener;
import app.event.HowToState;
import app.event.HowToViewModel;
import app.listener.IndexedClickListener;

public class ToolbarTitleBinding extends ToolbarBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The map is null because all five views are located by binding tags, none by id.
     */
    private static final SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final LinearLayout content;
    private final TextView titleView;

    private final TextView subtitleView;

    private final TextView captionView;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 tracks the content, 0x4 the view model and 0x8 a full invalidation. Starting at -1
     * keeps every bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ToolbarTitleBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private ToolbarTitleBinding(
            DataBindingComponent bindingComponent,
            View root,
            @Nullable Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed, and slot 1 is the toolbar.
        super(bindingComponent, root, 0
                , (MaterialToolbar) bindings[1]
        );
        // Slot 0 is the root LinearLayout, and slots 2 to 4 are the three text views.
        this.content = (LinearLayout) bindings[0];
        this.content.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.captionView = (TextView) bindings[4];
        this.captionView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, so this alone re-runs the text and toolbar bindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 55 routes to the content, 53 to the listener and 54 to the view model. Any other id
        // returns false.
        if (55 == variableId) {
            setContentModel((HowToState) variable);
        }
        else if (53 == variableId) {
            setDetailsListener((DetailsListener) variable);
        }
        else if (54 == variableId) {
            setActionHandler((HowToViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailsListener(@Nullable DetailsListener detailsListener) {
        // The listener is stored in the superclass field viewModel without a dirty bit or rebind,
        // as no binding expression reads it.
        this.viewModel = detailsListener;
    }
    @Override
    public final void clickItem(int index, View view) {
        // localize variables for thread safety
        // actionHandler
        HowToViewModel actionHandler = this.stateModel;

        // With no view model set, a navigation tap does nothing.
        if (actionHandler != null) {
            actionHandler.onClose();
        }
    }
    public void setActionHandler(@Nullable HowToViewModel _actionHandler) {
        this.stateModel = _actionHandler;
        synchronized(this) {
            // Bit 0x4 alone matches neither mask, so its pass binds nothing. The handler is read
            // from stateModel at tap time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setContentModel(@Nullable HowToState _contentModel) {
        // The state is kept in the superclass field eventModel and read back in executeBindings.
        // Bit 0x1 falls in mask 0x9.
        this.eventModel = _contentModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentModel.helpPointThree
        String contentModelHelpPointThree = null;
        // contentModel.helpPointTwo
        String contentModelHelpPointTwo = null;
        // contentModel.notEnoughDescription
        String contentModelNotEnoughDescription = null;
        // contentModel
        HowToState contentModel = this.eventModel;

        // Mask 0x9 covers a state change or a full pass. A null state leaves all three strings
        // null, so each view gets null text, and a state whose helpPointThree is null clears only
        // the subtitle.
        if ((dirtyFlags & 0x9L) != 0) {
            if (contentModel != null) {
                // read contentModel.helpPointThree
                contentModelHelpPointThree = contentModel.getHelpPointThree();
                // read contentModel.helpPointTwo
                contentModelHelpPointTwo = contentModel.getHelpPointTwo();
                // read contentModel.notEnoughDescription
                contentModelNotEnoughDescription = contentModel.getNotEnoughDescription();
            }
            TextViewBindingAdapter.setText(this.titleView, contentModelHelpPointTwo);
            TextViewBindingAdapter.setText(this.subtitleView, contentModelHelpPointThree);
            TextViewBindingAdapter.setText(this.captionView, contentModelNotEnoughDescription);
        }
        // The toolbar setup and the navigation listener run only on a full pass, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            ToolbarBindings.bindToolbarDelayed(this.toolbar, true);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener);
        }
    }
}
