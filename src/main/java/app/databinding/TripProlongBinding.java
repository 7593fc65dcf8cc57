/*
 * Binds a ProlongInfoState into an icon, a title, three detail text views and the visibility of
 * one included layout, and routes three click listeners to a ProlongInfoPresenter. Of the three
 * setters, only the state setter marks a bit that executeBindings tests, alongside the full-rebind
 * bit from invalidateAll; the presenter is read by clickItem at click time. Click listeners are
 * built with ids 1 to 3, the same values clickItem switches on, and are attached on the first full
 * bind.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.TextViewBindings;
import app.binding.ToolbarBindings;
import app.binding.ViewBindings;
import app.listener.IndexedClickListener;
import app.state2.ProlongDriverInfoContract;
import app.state2.ProlongInfoPresenter;
import app.state2.ProlongInfoState;
import cz.telsatia.smilecarweb.R;

public class TripProlongBinding extends ToolbarTextBinding3 implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout tripInfoContainer;
    private final LinearLayout tripDetailsContainer;
    private final PlainBinding includeProlong;
    private final TextView tripFromView;
    private final MaterialButton tripConfirmButton;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener laterClickListener;
    private final View.OnClickListener closeClickListener;

    private long mDirtyFlags = -1L;

    static {
        // Slot 2, the details container, hosts include_prolong_trip_ends_soon in slot 10; the
        // views with ids tripFrom and tripTo go to slots 11 and 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, new String[]{"include_prolong_trip_ends_soon"}
            ,new int[]{10}
            ,new int[]{ R.layout.include_prolong_trip_ends_soon });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripFrom, 11);
        sViewsWithIds.put(R.id.tripTo, 12);
    }

    public TripProlongBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TripProlongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so updates come only from setters or
        // invalidateAll.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[6]
            ,(TextView) bindings[3]
            ,(MaterialToolbar) bindings[1]
            ,(TextView) bindings[11]
            ,(TextView) bindings[4]
            ,(TextView) bindings[12]
            ,(TextView) bindings[5]
            ,(TextView) bindings[9]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.tripInfoContainer = (LinearLayout) bindings[0];
        this.tripInfoContainer.setTag(null);
        this.tripDetailsContainer = (LinearLayout) bindings[2];
        this.tripDetailsContainer.setTag(null);
        // The include is held in a local field and registered as contained, so its rebinds go
        // through this binding and invalidateAll, hasPendingBindings and executeBindings all reach
        // it.
        this.includeProlong = (PlainBinding) bindings[10];
        setContainedBinding(includeProlong);
        this.tripFromView = (TextView) bindings[7];
        this.tripFromView.setTag(null);
        this.tripConfirmButton = (MaterialButton) bindings[8];
        this.tripConfirmButton.setTag(null);
        this.toolbar.setTag(null);
        this.detailOne.setTag(null);
        this.detailThree.setTag(null);
        this.detailFour.setTag(null);
        setRootTag(root);
        // Ids 3, 1 and 2 select onConfirmClicked, onLaterClicked and onRetryClicked in clickItem.
        confirmClickListener = new IndexedClickListener(this, 3);
        laterClickListener = new IndexedClickListener(this, 1);
        closeClickListener = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is the full-rebind bit: it is in the model mask 9 and alone guards
                // attaching listeners and the underline.
                mDirtyFlags = 8;
        }
        includeProlong.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeProlong.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; 53, 54 and 55 go to the contract, presenter and state setters.
        if (55 == variableId) {
            setTripViewModel((app.state2.ProlongInfoState) variable);
        }
        else if (53 == variableId) {
            setTripListener((app.state2.ProlongDriverInfoContract) variable);
        }
        else if (54 == variableId) {
            setTripActionListener((app.state2.ProlongInfoPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object to report a change.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeProlong.setLifecycleOwner(lifecycleOwner);
    }

    public void setTripListener(ProlongDriverInfoContract TripListener) {
        // Only stores the contract: no dirty bit, property notification or rebind, so no view
        // changes when it is set.
        this.mContract = TripListener;
    }

    /**
     * Bit 0x4 is in no mask of executeBindings. clickItem reads mPresenter when the click happens,
     * so a new presenter acts from the next click.
     */
    public void setTripActionListener(ProlongInfoPresenter TripActionListener) {
        this.mPresenter = TripActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setTripViewModel(ProlongInfoState TripViewModel) {
        // Bit 0x1 together with 0x8 makes mask 9, so a new state re-runs the model group in the
        // next pass.
        this.mState = TripViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes setter calls during this pass
        // schedule a new one instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProlongInfoState viewModel = mState;
        // 9 is 0x1 | 0x8, a new state or a full rebind. Example: after invalidateAll dirtyFlags is
        // 0x8, so 9 & 0x8 is 8 and both the model group and the listener group run.
        long viewModelFlags = 9L & dirtyFlags;
        String viewModelGetVehicleName;
        boolean viewModelIsAvailable;
        String modelText;
        Spannable ViewModelGetDescriptionText;
        String viewModelGetTitle;
        String viewModelGetDescription;

        // A null state takes the else branch, so the views are cleared with null text, a null
        // image and a hidden include instead of keeping old values.
        if (viewModelFlags != 0 && viewModel != null) {
            viewModelGetVehicleName = viewModel.getVehicleName();
            viewModelIsAvailable = viewModel.isAvailable();
            // viewModelGetDescription holds getFromText and modelText holds getToText; the
            // Spannable description goes to detailFour as a CharSequence, spans included.
            viewModelGetDescription = viewModel.getFromText();
            modelText = viewModel.getToText();
            ViewModelGetDescriptionText = viewModel.getDescription();
            viewModelGetTitle = viewModel.getImageIdent();
        } else {
            viewModelGetVehicleName = null;
            viewModelIsAvailable = false;
            viewModelGetDescription = null;
            viewModelGetTitle = null;
            ViewModelGetDescriptionText = null;
            modelText = null;
        }
        if (viewModelFlags != 0) {
                // Loads the image named by getImageIdent into icon; the remaining arguments are
                // null or false.
                ImageBinding.loadImage(this.icon, viewModelGetTitle, null, null, null, null, null, false);
                TextViewBindingAdapter.setText(this.title, viewModelGetVehicleName);
                // The included layout is shown only when isAvailable is true and is gone
                // otherwise.
                ViewBindings.bindVisibleOrGone(this.includeProlong.getRoot(), viewModelIsAvailable);
                TextViewBindingAdapter.setText(this.detailOne, viewModelGetDescription);
                TextViewBindingAdapter.setText(this.detailThree, modelText);
                TextViewBindingAdapter.setText(this.detailFour, ViewModelGetDescriptionText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners and the underline are set once per full rebind since they do not
                // depend on the state.
                this.tripFromView.setOnClickListener(this.closeClickListener);
                TextViewBindings.bindUnderline(this.tripFromView, true);
                this.tripConfirmButton.setOnClickListener(this.confirmClickListener);
                // The toolbar navigation action shares id 1 with onLaterClicked.
                ToolbarBindings.bindNavigationClick(this.toolbar, this.laterClickListener);
        }
        ViewDataBinding.executeBindingsOn(this.includeProlong);
    }

    @Override
    public final void clickItem(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                ProlongInfoPresenter myProlongInfoPresenter = mPresenter;
                if (myProlongInfoPresenter != null) {
                    myProlongInfoPresenter.onLaterClicked();
                }
                break;
            }
            case 2: {
                ProlongInfoPresenter myProlongInfoPresenter = mPresenter;
                if (myProlongInfoPresenter != null) {
                    myProlongInfoPresenter.onRetryClicked();
                }
                break;
            }
            case 3: {
                ProlongInfoPresenter myProlongInfoPresenter = mPresenter;
                if (myProlongInfoPresenter != null) {
                    myProlongInfoPresenter.onConfirmClicked();
                }
                break;
            }
        }
    }
}
