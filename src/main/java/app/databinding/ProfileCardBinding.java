/*
 * Binds a profile card's avatar, name, description, rating bar and two step buttons to a
 * DetailViewModel and a VehicleStepViewModel. executeBindings() reads the model's description,
 * rating and changed LiveData and registers each in its own slot. onFieldChange() then turns later
 * emissions into dirty bits, so only the matching views refresh. Rating bar edits flow back into
 * the model through mRatingListener, and the two buttons route clicks through IndexedClickListener
 * to clickItem(), which calls onStepBack or onStepNext on the VehicleStepViewModel set at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.ImageBinding;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import carregistration.DetailViewModel;
import carregistration.ProfileCallback;
import carregistration.VehicleStepViewModel;
import cz.telsatia.smilecarweb.R;

public class ProfileCardBinding extends RatingDetailBinding implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings to put the view with id layoutContent in slot 7, which is passed on as the
     * NestedScrollView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 7);
    }
    
    @NonNull
    private final ImageView avatarImage;
    /**
     * mFollowListener (index 2) is set on sendButton and calls onStepNext; mProfileListener (index
     * 1) is set on cancelButton and calls onStepBack.
     */
    @NonNull
    private final View.OnClickListener mFollowListener;
    @NonNull
    private final View.OnClickListener mProfileListener;
    /**
     * This is attached to the rating bar only on a full rebind. It reads mReviewItem at call time,
     * so with a null model or a null rating value the user's rating is not stored.
     */
    private androidx.databinding.InverseBindingListener mRatingListener =  new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Writes the rating bar's value back into the view model
            float ratingFromController = ratingBar.getRating();

            DetailViewModel controller = mReviewItem;
            if(controller != null) {
                androidx.lifecycle.MutableLiveData controllerGetRatingValue = controller.getRatingValue();

                if (controllerGetRatingValue != null) {
                    controllerGetRatingValue.setValue(ratingFromController);
                }
            }
        }
    };
    /**
     * Bit 1 is the description, 2 the rating value, 4 the changed flag, 8 the view model, 0x20 the
     * step actions and 64 a full rebind. The initial all-ones value is replaced with 64 by invalidateAll() in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates eight slots, 0 to 7; slot 1 is the avatar ImageView kept in this class, and
        // the rest go to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable handled in onFieldChange().
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[6]
                , (MaterialButton) bindings[5]
                , (NestedScrollView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (RatingBar) bindings[3]
        );
        // Clears the tags on the mapped views now that they are held in fields.
        this.sendButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.ratingTitle.setTag(null);
        this.ratingSubtitle.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        this.mFollowListener = new IndexedClickListener(this, 2);
        this.mProfileListener = new IndexedClickListener(this, 1);
        // The first executeBindings() therefore attaches both click listeners and the rating
        // listener and reads every LiveData.
        invalidateAll();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 64 is in every mask that executeBindings() tests, so this rebinds everything.
                mDirtyFlags = 64L;
            }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object checkedObservable, int upstreamIndex) {
        // The index is the slot the observable was passed with in executeBindings(): 0 for the description, 1
        // for the rating and 2 for the changed flag. Any other index returns false.
        switch (index) {
            case 0: {
                return onChangeAvatarState((androidx.lifecycle.LiveData) checkedObservable, upstreamIndex);
            }
            case 1: {
                return onChangeRatingState((NonNullLiveData) checkedObservable, upstreamIndex);
            }
            case 2: {
                return onChangeHeaderState((androidx.lifecycle.LiveData) checkedObservable, upstreamIndex);
            }
        }
        return false;
    }
    private boolean onChangeAvatarState(androidx.lifecycle.LiveData AvatarState, int fieldId) {
                // Only upstream id 0 marks bit 1 dirty, which reruns the description read and the
                // subtitle text; other ids return false.
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags |= 1L;
                            }
                            return true;
                }
                return false;
    }
    private boolean onChangeRatingState(NonNullLiveData RatingState, int fieldId) {
                // Same pattern for the rating: bit 2 makes executeBindings() reread the value and
                // reset the rating bar.
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags |= 2L;
                            }
                            return true;
                }
                return false;
    }
    private boolean onChangeHeaderState(androidx.lifecycle.LiveData HeaderState, int fieldId) {
                // Bit 4 rereads the changed flag and reapplies cancelButton's enabled state.
                if (fieldId == 0) {
                    synchronized(this) {
                                mDirtyFlags |= 4L;
                            }
                            return true;
                }
                return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 55, 53 and 54 select the view model, callback and step actions setters; any other id
        // returns false.
        if (55 == variableId) {
            setViewModel((DetailViewModel) value);
        } else if (53 == variableId) {
            setCallback((ProfileCallback) value);
        } else if (54 == variableId) {
            setProfileActions((VehicleStepViewModel) value);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    
    public void setCallback(@Nullable ProfileCallback Callback) {
        // executeBindings() never reads mReviewState, so setting it marks nothing dirty.
        this.mReviewState = Callback;
    }
    @Override
    public final void clickItem(int index, @NonNull View view) {
        switch (index) {
            case 1: {
                VehicleStepViewModel viewModel = this.mReviewSubmitter;
                if (viewModel != null) {
                    viewModel.onStepBack();
                }
                return;
            }
            case 2: {
                VehicleStepViewModel viewModel = this.mReviewSubmitter;
                if (viewModel != null) {
                    viewModel.onStepNext();
                }
                return;
            }
        }
    }
    
    public void setProfileActions(@Nullable VehicleStepViewModel profileActions) {
        this.mReviewSubmitter = profileActions;
        synchronized(this) {
                // No block in executeBindings() tests 0x20, because clicks read mReviewSubmitter when they
                // happen.
                mDirtyFlags |= 0x20L;
            }
            // Raises id 54, the same id that setVariable() uses for this setter.
            notifyPropertyChanged(54);
            super.requestRebind();
    }
    
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mReviewItem = viewModel;
        synchronized(this) {
                // Bit 8 is in masks 72, 73, 74 and 76, so a new model refetches all three
                // LiveData, re-registers them and rebinds the avatar, name, subtitle, rating and
                // enabled state.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(55);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAvatarUrl = null;
        float ratingValue = 0.0F;
        boolean controllerIsChangedValDeRefValue = false;
        androidx.lifecycle.LiveData controllerDescription = null;
        NonNullLiveData controllerRatingValue = null;
        androidx.lifecycle.LiveData controllerIsChangedVal = null;
        synchronized (this) {
            // Bits are taken and cleared under the lock; a change landing during this pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mReviewItem;
        // Example: a new model gives dirty 8, and 8 & 72 is nonzero, so the avatar placeholder id
        // is chosen; a lone rating change gives 2 & 72 = 0, and the unused value stays 0.
        int placeholderRes = ((dirtyFlags & 72L) != 0) ? cz.telsatia.smilecarweb.design.assets.R.drawable.ic_placeholder_avatar : 0;

        // 79 is the union of every mask below, so all reads are skipped when only bit 0x20 is set.
        if (((dirtyFlags & 79L) != 0)) {
            if (((dirtyFlags & 73L) != 0)) {
                if (viewModel != null) {
                    controllerDescription = viewModel.getDescription();
                }
                    // Called even with null, so the slot moves to the current model's LiveData, or
                    // to none when there is no model.
                    updateLiveDataRegistration(0, controllerDescription);
                if (controllerDescription != null) {
                    viewModelDescription = (java.lang.String) controllerDescription.getValue();
                }
            }
            // Name and avatar URL come from plain getters, not LiveData, so they refresh only on a
            // new model or a full rebind.
            if (((dirtyFlags & 72L) != 0) && viewModel != null) {
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                    viewModelName = viewModel.getName();
            }
            if (((dirtyFlags & 74L) != 0)) {
                if (viewModel != null) {
                    controllerRatingValue = viewModel.getRatingValue();
                }
                    updateLiveDataRegistration(1, controllerRatingValue);
                // safeUnbox turns a null Float into 0.0, so a missing model or value shows an
                // empty rating bar.
                ratingValue = ViewDataBinding.safeUnbox(controllerRatingValue != null ? (java.lang.Float) controllerRatingValue.getValue() : null);
            }
            if (((dirtyFlags & 76L) != 0)) {
                if (viewModel != null) {
                    controllerIsChangedVal = viewModel.getChanged();
                }
                    updateLiveDataRegistration(2, controllerIsChangedVal);
                // A null changed flag unboxes to false, which disables cancelButton.
                controllerIsChangedValDeRefValue = ViewDataBinding.safeUnbox(controllerIsChangedVal != null ? (java.lang.Boolean) controllerIsChangedVal.getValue() : null);
            }
        }
            // Only a full rebind attaches listeners; the rating bar gets no change listener, only
            // the inverse one that writes back.
            if ((dirtyFlags & 64L) != 0) {
                    this.sendButton.setOnClickListener(mFollowListener);
                            this.cancelButton.setOnClickListener(mProfileListener);
                            androidx.databinding.adapters.RatingBarBindingAdapter.setListeners(this.ratingBar, null, mRatingListener);
            }
            if (((dirtyFlags & 76L) != 0)) {
                    this.cancelButton.setEnabled(controllerIsChangedValDeRefValue);
            }
            if (((dirtyFlags & 72L) != 0)) {
                    // Passes the model's avatar URL and the placeholder resource; the other
                    // arguments are fixed.
                    ImageBinding.loadImage(this.avatarImage, viewModelAvatarUrl, null, placeholderRes, Boolean.TRUE, null, null, false);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTitle, viewModelName);
            }
            if (((dirtyFlags & 73L) != 0)) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingSubtitle, viewModelDescription);
            }
            if (((dirtyFlags & 74L) != 0)) {
                    // RatingBarBindingAdapter only calls setRating when the bar's rating differs,
                    // which keeps the write-back from mRatingListener from looping.
                    androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingValue);
            }
    }

}
