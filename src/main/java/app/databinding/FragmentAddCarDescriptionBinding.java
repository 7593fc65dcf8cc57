/*
 * Binds a text form to a VehicleDetailState through four observed LiveData slots and two click
 * targets. setVariable stores the state, a view model and a form handler, and only a new state
 * triggers a rebind. When an observed LiveData changes, onFieldChange sets that slot's dirty bit.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. Typing flows the other way: the text watcher fires descriptionListener, which
 * writes the field's text into the state's description.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.model.base2.FormHandler;
import app.model.base2.VehicleDetailState;
import app.model.base2.VehicleDetailViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

/**
 * Binds fragment_add_car_description: the description (two-way) with the over-the-limit error,
 * the save button (enabled while the text is within the limit) and the loading indicator; the
 * back arrow and the save button go to the view model.
 */
public class FragmentAddCarDescriptionBinding extends BaseFormBinding implements IndexedClickListener.ClickTarget {
    /**
     * Forwards the toolbar's back arrow to clickItem with id 1.
     */
    private final View.OnClickListener backListener;
    /**
     * Forwards the save button to clickItem with id 2.
     */
    private final View.OnClickListener saveListener;
    // One bit per observed LiveData (0-3), then the state (4) and all (5).
    private long mDirtyFlags = -1L;

    /**
     * Reads primaryViewModel when the text changes, not when the listener is built, so edits made
     * before a state is set are dropped.
     */
    private final InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            VehicleDetailState state = primaryViewModel;
            if (state != null) {
                state.getDescription().setValue(TextViewBindingAdapter.getTextString(inputField));
            }
        }
    };

    public FragmentAddCarDescriptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves 7 slots with no includes and no id map. Indices 1 to 6 are passed
        // on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentAddCarDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is localFieldCount, giving LiveData slots 0 to 3, which match bits 0 to 3 of
        // mDirtyFlags.
        super(bindingComponent, root, 4, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (CircularProgressIndicator) bindings[6], (LoadingButton) bindings[5],
                (android.widget.TextView) bindings[2], (MaterialToolbar) bindings[1]);
        // Clears the tag of each mapped view once the views are resolved. setRootTag then ties the
        // root to this binding.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        backListener = new IndexedClickListener(this, 1);
        saveListener = new IndexedClickListener(this, 2);
        // Replaces the initial -1 with only the all bit (32), which still satisfies every check in
        // executeBindings.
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
            // Setting only bit 5 is enough, because each block in executeBindings includes bit 5
            // in its mask.
            mDirtyFlags = 1L << 5;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a slot dirty; any other id is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change to the description at slot 0 gives 1L << 0 = 1. The next pass
            // then rebinds only the text block, unless other bits are also set.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 53 and 54 are stored without a rebind, because the view model is read only when a
        // click arrives. An unknown id returns false.
        if (53 == variableId) {
            this.tertiaryViewModel = (FormHandler) variable;
        } else if (54 == variableId) {
            this.secondaryViewModel = (VehicleDetailViewModel) variable;
        } else if (55 == variableId) {
            this.primaryViewModel = (VehicleDetailState) variable;
            synchronized (this) {
                // Bit 4 (value 16) makes every LiveData block re-register against the new state.
                mDirtyFlags |= 1L << 4;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void clickItem(int id, View view) {
        VehicleDetailViewModel viewModel = secondaryViewModel;
        // A click that arrives before a view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        if (id == 1) {
            viewModel.navigateBack();
        } else if (id == 2) {
            viewModel.saveDescription();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means that a change arriving during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleDetailState state = primaryViewModel;
        long all = (1L << 4) | (1L << 5);
        // Example: after invalidateAll the flags are 32, and 32 & (48 | 1) is not 0, so this block
        // and the three after it all run.
        if ((dirtyFlags & (all | 1L)) != 0) {
            // Re-registering moves slot 0 to the new state's LiveData, or unregisters it when the
            // state is null.
            updateLiveDataRegistration(0, state != null ? state.getDescription() : null);
            String description = state != null ? (String) state.getDescription().getValue() : null;
            // A null description counts as "". Text that already matches is not set again, so the
            // two-way watcher does not push the same value back into the state.
            if (!TextViewBindingAdapter.getTextString(inputField).equals(description == null ? "" : description)) {
                TextViewBindingAdapter.setText(inputField, description);
            }
        }
        if ((dirtyFlags & (all | 2L)) != 0) {
            updateLiveDataRegistration(1, state != null ? state.getDescriptionError() : null);
            // A null value clears the error shown on the layout.
            inputLayout.setError(state != null ? (CharSequence) state.getDescriptionError().getValue() : null);
        }
        if ((dirtyFlags & (all | 4L)) != 0) {
            updateLiveDataRegistration(2, state != null ? state.getSaveEnabled() : null);
            // safeUnbox turns a null value into false, so the button stays disabled until the flag
            // is true.
            submitButton.setButtonEnabled(state != null && safeUnbox((Boolean) state.getSaveEnabled().getValue()));
        }
        if ((dirtyFlags & (all | 8L)) != 0) {
            updateLiveDataRegistration(3, state != null ? state.getSubmitting() : null);
            boolean loading = state != null && safeUnbox((Boolean) state.getSubmitting().getValue());
            // One submitting flag both shows the indicator and puts the button into its loading
            // state.
            ViewBindings.bindVisibleOrGone(progressIndicator, loading);
            submitButton.setLoading(loading);
        }
        // Listeners are attached only on a full invalidation. A new state alone, bit 4, does not
        // reattach them.
        if ((dirtyFlags & (1L << 5)) != 0) {
            ToolbarBindings.bindNavigationClick(toolbar, backListener);
            submitButton.setOnClick(saveListener);
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, descriptionListener);
        }
    }
}
