/*
 * Binds a rating screen: a title text, a rating bar, the submit button's enabled state, and clicks
 * on the toolbar navigation icon and the submit button. Three LiveData from the RatingState are
 * observed in slots 0 to 2. Their changes and the setters mark bits in dirtyFlags, and
 * executeBindings re-reads only the values whose bits are set. Clicks go through
 * IndexedClickListener into clickItem, which forwards them to the current RatingActions. The
 * rating bar's inverse listener writes the user's choice back into the state's rating LiveData,
 * and that value returns to the bar by the normal binding path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ToolbarBindings;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;
import rating.RatingActions;
import rating.RatingState;
import rating.RatingViewModel;

public class RatingBinding4 extends RatingDetailBinding2 implements IndexedClickListener.ClickTarget {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 and 6 are found by view id, and slots 0 to 4 by binding tag.
        sViewsWithIds.put(AppResources.ViewIds.layoutContent, 5);
        sViewsWithIds.put(AppResources.ViewIds.ratingTitle, 6);
    }
    /**
     * Bits: 0x1 title, 0x2 rating value, 0x4 button enabled, 0x8 state replaced, 0x20 listener
     * replaced, 0x40 full rebind.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener navigateClickListener;
    private final View.OnClickListener submitClickListener;

    public RatingBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RatingBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Three observed fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            );
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // listeners
        navigateClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        // invalidate all;
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ones passed to updateLiveDataRegistration in
        // executeBindings: 0 title, 1 rating value, 2 button enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRatingValue((NonNullLiveData) object, fieldId);
            case 2 :
                return onChangeButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ButtonEnabled, int fieldId) {
        // A LiveData value change reports fieldId 0. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingValue(NonNullLiveData ratingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false.
        if (55 == variableId) {
            setViewModel((RatingState) variable);
        }
        else if (53 == variableId) {
            setHandler((RatingViewModel) variable);
        }
        else if (54 == variableId) {
            setListener((RatingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void clickItem(int position, View view) {
        RatingActions listener = actions;

        switch(position) {
            case 1: {
                 if (listener != null) {
                    listener.onNavigationClick();
                }
                break;
            }
            case 2: {
                 if (listener != null) {
                    listener.onSubmitClick();
                }
                break;
            }
        }
    }
    /**
     * This value is only stored: no bit is set, and nothing in executeBindings reads the field.
     */
    public void setHandler(@Nullable RatingViewModel handler) {
        this.viewModel = handler;
    }
    public void setListener(@Nullable RatingActions listener) {
        this.actions = listener;
        synchronized(this) {
            // 0x20 is in none of the masks executeBindings tests, so a new listener triggers a
            // pass that updates no view. clickItem picks the listener up on the next click.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RatingState viewModel) {
        this.state = viewModel;
        synchronized(this) {
            // 0x8 is in each value mask (0x49, 0x4a, 0x4c), so a new state re-reads and
            // re-registers all three LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonEnabled = null;
        boolean viewModelButtonEnabled1 = false;
        java.lang.Boolean viewModelButtonEnabledJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleJavaLangObjectNull = null;
        float viewModelRatingValue = .0f;
        java.lang.Float viewModelRatingValueJavaLangObjectNull = null;
        NonNullLiveData viewModelRatingValue1 = null;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets a change that arrives during
            // binding set a fresh bit for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        RatingState viewModel = state;
        // 0x4f joins the three value bits, a new state and a full rebind. A pass started only by
        // 0x20 skips every read.
        if ((dirtyFlags & 0x4fL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering the new LiveData, or null, at slot 0 replaces observation of the
                    // previous one, so an old state stops driving the title.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleJavaLangObjectNull = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ratingValue
                            viewModelRatingValue1 = viewModel.getRatingValue();
                        }
                        updateLiveDataRegistration(1, viewModelRatingValue1);


                    if (viewModelRatingValue1 != null) {
                        // read viewModel.ratingValue.getValue()
                        viewModelRatingValueJavaLangObjectNull = (java.lang.Float) viewModelRatingValue1.getValue();
                    }
                // A null or missing rating becomes 0.0f through safeUnbox.
                viewModelRatingValue = ViewDataBinding.safeUnbox(viewModelRatingValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonEnabled
                        viewModelButtonEnabled = viewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelButtonEnabled);


                    if (viewModelButtonEnabled != null) {
                        // read viewModel.buttonEnabled.getValue()
                        viewModelButtonEnabledJavaLangObjectNull = viewModelButtonEnabled.getValue();
                    }
                // A missing flag becomes false, which leaves the submit button disabled.
                viewModelButtonEnabled1 = ViewDataBinding.safeUnbox(viewModelButtonEnabledJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.submitButton.setEnabled(viewModelButtonEnabled1);
        }
        // Wired once per full rebind. The listeners are final, and ratingListener reads state
        // when a change arrives, so a view model swap needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(this.submitClickListener);
            ToolbarBindings.bindNavigationClick(this.toolbar, this.navigateClickListener);
            // A null change listener is passed, so only the inverse listener is attached.
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, this.ratingListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Example: onChange stores 4.0f, the rating LiveData fires, bit 0x2 is set, and this
            // call receives 4.0f again. The adapter skips a rating equal to the bar's current one,
            // so the round trip ends here.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRatingValue);
        }
    }
    // writes the rating chosen on the bar back into the view model
    private androidx.databinding.InverseBindingListener ratingListener = new androidx.databinding.InverseBindingListener(){

        @Override
        public void onChange() {
            float rating = ratingBar.getRating();
            RatingState ratingButtonViewModel = state;

            // Without a state or its rating LiveData, the choice made on the bar is not stored
            // anywhere.
            if (ratingButtonViewModel != null) {
                NonNullLiveData ratingButtonViewModelRatingValue = ratingButtonViewModel.getRatingValue();
                if (ratingButtonViewModelRatingValue != null) {
                    ratingButtonViewModelRatingValue.setValue(rating);
                }
            }
        }
    };
}
