/*
 * Binds a vehicle confirm dialog to a VehicleDialogState and forwards its two buttons to a
 * VehicleDialogViewModel. The state's title, description and confirm text are read only when the
 * state is set or all is rebound. The reason and loading LiveData are observed under local ids 0
 * and 1. The reason field is two-way: a text watcher writes edits into the state, and the forward
 * binding rewrites the field only when the text differs. Dirty bits are taken and cleared under
 * the lock at the start of each pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.deletedialog.VehicleDialogState;
import app.deletedialog.VehicleDialogViewModel;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds fragment_my_cars_delete_deactivate_dialog: the title, description and confirm text of the
 * state, the reason (two-way), the confirm button (loading while the request runs) and the
 * cancel button.
 */
public class FragmentMyCarsDeleteDeactivateDialogBinding extends ViewDataBinding implements IndexedClickListener.ClickTarget {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextInputEditText reasonInput;
    @NonNull
    public final LoadingButton confirmButton;
    @NonNull
    public final MaterialButton cancelButton;
    /**
     * Both are IndexedClickListeners that call clickItem, with ids 1 and 2.
     */
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;
    private VehicleDialogViewModel viewModel;
    private VehicleDialogState state;
    // One bit per observed LiveData (0-1), then the state (2) and all (3).
    private long mDirtyFlags = -1L;

    /**
     * Copies each edit of the reason field into the state's reason LiveData. Edits made while no
     * state is set are not kept.
     */
    private final InverseBindingListener reasonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            VehicleDialogState state = FragmentMyCarsDeleteDeactivateDialogBinding.this.state;
            if (state != null) {
                state.getReason().setValue(TextViewBindingAdapter.getTextString(reasonInput));
            }
        }
    };

    public FragmentMyCarsDeleteDeactivateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots; slots 1 to 5 hold the title, description, reason, confirm and cancel
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentMyCarsDeleteDeactivateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData local ids observed: reason (0) and loading (1).
        super(bindingComponent, root, 2);
        this.titleText = (TextView) bindings[1];
        this.descriptionText = (TextView) bindings[2];
        this.reasonInput = (TextInputEditText) bindings[3];
        this.confirmButton = (LoadingButton) bindings[4];
        this.cancelButton = (MaterialButton) bindings[5];
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        confirmListener = new IndexedClickListener(this, 1);
        cancelListener = new IndexedClickListener(this, 2);
        // Replaces the initial all-ones flags with the full-rebind bit 3 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) from an observed LiveData mark its bit; other ids
        // are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 53 returns true, reporting it as handled, though nothing is stored or bound.
        if (53 == variableId) {
            return true;
        } else if (54 == variableId) {
            // The view model is only stored, with no rebind, because clickItem reads it at click
            // time.
            this.viewModel = (VehicleDialogViewModel) variable;
        } else if (55 == variableId) {
            this.state = (VehicleDialogState) variable;
            synchronized (this) {
                mDirtyFlags |= 1L << 2;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Id 1 confirms. Any other id, here 2 from the cancel button, cancels. Clicks are dropped
     * while no view model is set.
     */
    @Override
    public final void clickItem(int id, View view) {
        VehicleDialogViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }
        if (id == 1) {
            viewModel.onConfirm();
        } else {
            viewModel.onCancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleDialogState state = this.state;
        long all = (1L << 2) | (1L << 3);
        // Title, description and confirm text come from plain getters, so they change only when a
        // new state is set (bit value 4) or all is rebound (8). A null state leaves the previous
        // text.
        if ((dirtyFlags & all) != 0 && state != null) {
            TextViewBindingAdapter.setText(titleText, state.getTitle());
            TextViewBindingAdapter.setText(descriptionText, state.getDescription());
            confirmButton.setText(state.getConfirmText());
        }
        if ((dirtyFlags & (all | 1L)) != 0) {
            // Moves the reason observer to the current state's LiveData, or drops it for a null
            // state.
            updateLiveDataRegistration(0, state != null ? state.getReason() : null);
            String reason = state != null ? state.getReason().getValue() : null;
            // A null reason counts as empty text. Skipping equal text stops the watcher from
            // writing the same value back and keeps the cursor where it is.
            if (!TextViewBindingAdapter.getTextString(reasonInput).equals(reason == null ? "" : reason)) {
                TextViewBindingAdapter.setText(reasonInput, reason);
            }
        }
        if ((dirtyFlags & (all | 2L)) != 0) {
            updateLiveDataRegistration(1, state != null ? state.getLoading() : null);
            // A null state or a null loading value shows the button as not loading.
            confirmButton.setLoading(state != null && safeUnbox(state.getLoading().getValue()));
        }
        // The click listeners and the text watcher are attached only on a full rebind.
        if ((dirtyFlags & (1L << 3)) != 0) {
            confirmButton.setOnClick(confirmListener);
            cancelButton.setOnClickListener(cancelListener);
            TextViewBindingAdapter.setTextWatcher(reasonInput, null, null, null, reasonListener);
        }
    }
}
