/*
 * Binds a rental slider screen: a toolbar navigation click and a rent-button click that go to
 * RentSliderActions, plus a title text and the button's loading state, both read from LiveData on
 * a RentSliderViewModel. The two LiveData objects are registered in observer slots 0 and 1. When
 * either changes, onFieldChange sets its dirty bit, and executeBindings re-reads just that value.
 * Setters and LiveData callbacks only record bits; executeBindings snapshots and clears them under
 * the lock before updating the views.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import app.rent.RentSliderActions;
import app.rent.RentSliderStateHandler;
import app.rent.RentSliderViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cz.telsatia.smilecarweb.R;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public class RentSliderBinding extends RangeSliderBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slider has an id rather than a tag, so it lands in slot 4 and goes to the superclass
        // as its RangeSlider.
        sViewsWithIds.put(R.id.seekBarRentLimit, 4);
    }

    // views
    @NonNull
    private final LinearLayout mRootView;
    @NonNull
    private final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    private final TextView title;
    @NonNull
    private final LoadingButton rentButton;
    // clickListeners
    @Nullable
    private final View.OnClickListener toolbarNavigationListener;
    @Nullable
    private final View.OnClickListener rentButtonListener;
    // others
    private long mDirtyFlags = -1L;

    public RentSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 toolbar, 2 title, 3 rent button, 4 slider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observer slots, matching the two updateLiveDataRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 2
                , (com.google.android.material.slider.RangeSlider) bindings[4]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.toolbar = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.rentButton = (LoadingButton) bindings[3];
        this.rentButton.setTag(null);
        setRootTag(root);
        // listeners
        toolbarNavigationListener = new IndexedClickListener(this, 1);
        rentButtonListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit; every mask in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the registration calls: 0 is the title LiveData and 1 the loading
        // LiveData. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeRentLiveData((NonNullLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(LiveData TitleLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty (bit 0x1); any other id leaves the flags
            // untouched and returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRentLiveData(NonNullLiveData RentLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            setRentSliderViewModel((RentSliderViewModel) variable);
        } else if (53 == variableId) {
            setStateHandler((RentSliderStateHandler) variable);
        } else if (54 == variableId) {
            setRentSliderActions((RentSliderActions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void clickItem(int index, View view) {
        // A null mCallbacks makes either click a no-op; the callbacks are read at click time, so a
        // new value needs no rebind.
        switch (index) {
            case 1:
                if (mCallbacks != null) {
                    mCallbacks.onBackClicked();
                }
                break;
            case 2:
                if (mCallbacks != null) {
                    mCallbacks.onRentClicked();
                }
                break;
        }
    }

    public void setStateHandler(@Nullable RentSliderStateHandler StateHandler) {
        // Stored without a dirty bit because executeBindings does not read it.
        this.mViewModel = StateHandler;
    }

    public void setRentSliderActions(@Nullable RentSliderActions RentSliderActions) {
        this.mCallbacks = RentSliderActions;
        synchronized (this) {
            // Bit 0x10 is in no mask of executeBindings, so the pass this requests updates no
            // view.
            mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setRentSliderViewModel(@Nullable RentSliderViewModel RentSliderViewModel) {
        this.mListener = RentSliderViewModel;
        synchronized (this) {
            // Bit 0x4 is in both 0x25 and 0x26, so a new view model re-reads and re-registers both
            // the title and the loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        @Nullable RentSliderViewModel rentSliderViewModel = this.mListener;
        @Nullable LiveData title = null;
        @Nullable Spanned titleGetted = null;
        @Nullable NonNullLiveData rentLoading = null;
        @Nullable Boolean rentLoadingGetted = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRentLoadingF = false;
        // 0x27 combines the title, loading, view-model and full bits, so both reads are skipped
        // when only the actions changed.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (rentSliderViewModel != null) {
                    title = rentSliderViewModel.getTitle();
                }
                // Called even when title is null, so the slot-0 registration follows the current
                // view model.
                updateLiveDataRegistration(0, title);


                if (title != null) {
                    // A null value leaves titleGetted null, which clears the text.
                    titleGetted = (Spanned) title.getValue();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (rentSliderViewModel != null) {
                    rentLoading = rentSliderViewModel.getLoading();
                }
                updateLiveDataRegistration(1, rentLoading);


                if (rentLoading != null) {
                    rentLoadingGetted = (Boolean) rentLoading.getValue();
                }


                // A null loading value unboxes to false, so the button is set to not loading.
                androidxDatabindingViewDataBindingSafeUnboxRentLoadingF = ViewDataBinding.safeUnbox(rentLoadingGetted);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full rebind (0x20), since the listener objects do
            // not change after construction.
            ToolbarBindings.bindNavigationClick(this.toolbar, toolbarNavigationListener);

            this.rentButton.setOnClick(rentButtonListener);
        }
        // Example: a title LiveData change sets 0x1; 0x1 & 0x25 is nonzero and 0x1 & 0x26 is zero,
        // so only the text is rewritten.
        if ((dirtyFlags & 0x25L) != 0) {
            // this.title is the TextView; the local variable named title is the LiveData.
            TextViewBindingAdapter.setText(this.title, titleGetted);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.rentButton.setLoading(androidxDatabindingViewDataBindingSafeUnboxRentLoadingF);
        }
    }

}
