/*
 * Binds a bottom sheet whose only dynamic parts are two click listeners. The close icon and the
 * action button each send an indexed click to clickItem, which calls the current
 * IncompleteProfileViewModel. No LiveData is observed, so a binding pass only follows
 * invalidateAll, which attaches the listeners. Variables set later need no rebind because the view
 * model is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.R;
import incompleteprofile.IncompleteProfileContract;
import incompleteprofile.IncompleteProfileState;
import incompleteprofile.IncompleteProfileViewModel;

/**
 * Binds fragment_incomplete_profile_bottom_sheet_dialog: the close icon dismisses the sheet, the
 * button opens the profile. Both clicks read the view model at click time.
 */
public class FragmentIncompleteProfileBottomSheetDialogBinding extends ImageHeaderBinding
        implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the close icon to slot 1, which the constructor hands to the base class as its
        // header image view.
        sViewsWithIds.put(R.id.incomplete_profile_close, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final MaterialButton completeButton;
    @NonNull
    private final View.OnClickListener closeListener;
    @NonNull
    private final View.OnClickListener completeListener;
    /** Bits: 1 contract, 2 view model, 4 state, 8 full rebind. */
    private long dirtyFlags = -1L;

    public FragmentIncompleteProfileBottomSheetDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentIncompleteProfileBottomSheetDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field ids: this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeButton = (MaterialButton) bindings[2];
        this.completeButton.setTag(null);
        setRootTag(root);
        closeListener = new IndexedClickListener(this, 1);
        completeListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind, the only bit executeBindings checks.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (53 == variableId) {
            this.primaryItem = (IncompleteProfileContract) variable;
        } else if (54 == variableId) {
            this.secondaryItem = (IncompleteProfileViewModel) variable;
        } else if (55 == variableId) {
            this.tertiaryItem = (IncompleteProfileState) variable;
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever dirties this binding.
        return false;
    }

    @Override
    public final void clickItem(int index, View view) {
        IncompleteProfileViewModel viewModel = this.secondaryItem;
        if (viewModel == null) {
            return;
        }
        // Index 1 (close icon) calls onDismiss. Any other index, here 2 from the button, calls
        // onCompleteProfile. Clicks before the view model is set are dropped.
        if (index == 1) {
            viewModel.onDismiss();
        } else {
            viewModel.onCompleteProfile();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Listeners are attached once per full rebind; passes with only other bits set do nothing.
        if ((flags & 0x8L) != 0) {
            iconView.setOnClickListener(closeListener);
            completeButton.setOnClickListener(completeListener);
        }
    }
}
