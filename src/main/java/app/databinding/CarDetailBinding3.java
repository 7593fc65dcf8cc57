/*
 * Binds a capture screen's views to a CaptureState view model and routes their clicks to a
 * DocumentCapturePresenter. Setters and LiveData change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask matches. Four LiveData values from the view model are observed through
 * registration slots 0 to 3, and onFieldChange maps each slot back to one of the flag bits 0x1 to
 * 0x8. Seven IndexedClickListener instances feed clickItem, which reads the presenter at click
 * time and forwards each index to one presenter method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.camera2.CarDetailListener;
import app.camera2.CaptureState;
import app.camera2.DocumentCapturePresenter;
import app.data.observable.NonNullLiveData;
import app.listener.IndexedClickListener;
import cz.telsatia.smilecarweb.AppResources;

public class CarDetailBinding3 extends BaseCarDetailBinding implements IndexedClickListener.ClickTarget {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get their slots in the bindings array from
     * this table: 16 and 17, the last two of the 18 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.photo_card, 16);
        sViewsWithIds.put(AppResources.ViewIds.bottomBarrier, 17);
    }
    // views
    private final LinearLayout rootLayout;
    private final ImageView iconImage;
    private final TextView labelText2;
    // listeners
    private final View.OnClickListener clickListener7;
    /**
     * Each listener is final and created once in the constructor with a fixed index, so
     * executeBindings attaches them only on a full rebind (0x80).
     */
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener2;
    // runtime
    // 0x1..0x8: observed LiveData changed, 0x10: viewModel set, 0x40: actionHandler set, 0x80: full rebind
    private long dirtyFlags = -1L;

    public CarDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills an 18-slot array, indexed by the numbers in
        // the layout's binding tags plus the sViewsWithIds entries; the private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CarDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base class is the number of local observable slots, matching the
        // registrations 0 to 3 made in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, once the
        // view is held in a field.
        this.buttonPrimary.setTag(null);
        this.groupContent.setTag(null);
        this.groupHeader.setTag(null);
        this.imageBack.setTag(null);
        this.imageFront.setTag(null);
        this.imageIcon.setTag(null);
        this.labelText.setTag(null);
        this.previewView.setTag(null);
        this.progressIndicator.setTag(null);
        this.buttonSecondary.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText2 = (android.widget.TextView) bindings[2];
        this.labelText2.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.clickListener7 = new IndexedClickListener(this, 7);
        // These indices 1 to 7 are the values clickItem switches on; which view gets which
        // listener is decided in the 0x80 block of executeBindings.
        this.clickListener5 = new IndexedClickListener(this, 5);
        this.clickListener3 = new IndexedClickListener(this, 3);
        this.clickListener1 = new IndexedClickListener(this, 1);
        this.clickListener6 = new IndexedClickListener(this, 6);
        this.clickListener4 = new IndexedClickListener(this, 4);
        this.clickListener2 = new IndexedClickListener(this, 2);
        // Replaces the initial -1 with 0x80; because every mask in executeBindings includes 0x80,
        // the first pass binds everything and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including 0x40, which no branch of executeBindings
        // reads; the field stays nonzero until the next executeBindings clears it.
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
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 labelVisible, 1
        // iconUrl, 2 progressVisible, 3 primaryEnabled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelObservable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleObservable((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStatusObservable((app.data.observable.NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeEnabledObservable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLabelObservable(androidx.lifecycle.LiveData<java.lang.Boolean> LabelObservable, int fieldId) {
        // fieldId 0 is what a LiveData observer reports for a new value; returning true makes the
        // base class schedule a rebind that will see the 0x1 bit set here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleObservable(androidx.lifecycle.LiveData<java.lang.String> TitleObservable, int fieldId) {
        // Slot 1 holds the iconUrl LiveData, so this bit (0x2) reruns the iconUrl read and the
        // image load at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusObservable(app.data.observable.NonNullLiveData<java.lang.Boolean> StatusObservable, int fieldId) {
        // Bit 0x4 reruns only the progressVisible read and the buttonSecondary binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledObservable(androidx.lifecycle.LiveData<java.lang.Boolean> EnabledObservable, int fieldId) {
        // Bit 0x8 reruns only the primaryEnabled read and the three views bound to it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable ids 55, 53 and 54 select the setter; any other id leaves the binding unchanged
        // and returns false, so the caller knows the variable was not consumed.
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((app.camera2.CaptureState) variable);
        }
        else if (53 == variableId) {
            setDetailListener((app.camera2.CarDetailListener) variable);
        }
        else if (54 == variableId) {
            setActionHandler((app.camera2.DocumentCapturePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void clickItem(int index, View view) {
        // Each index equals one given to an IndexedClickListener in the constructor and attached
        // in executeBindings: 1 toolbar navigation, 2 iconImage, 3 imageFront, 4 imageIcon, 5
        // buttonPrimary, 6 progressIndicator, 7 previewView.
        switch(index) {
            // Every case copies viewState once, so the null check and the call use the same
            // reference even if setActionHandler replaces it meanwhile; with no handler set, the
            // click does nothing.
            case 1: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.onBackPressed();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.handleCancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.requestGallery();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.showCaptureError();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;
                // viewGetContext_upload_photo

                // actionHandlerJavaLangObjectNull


                android.content.Context viewGetContext_upload_photo = null;

                boolean actionHandlerJavaLangObjectNull = false;


                // The presenter receives the root view's Context, not the clicked view's.
                viewGetContext_upload_photo = this.getRoot().getContext();

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.uploadCapturedPhoto(viewGetContext_upload_photo);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.switchCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // actionHandler
                app.camera2.DocumentCapturePresenter actionHandler = viewState;


                boolean actionHandlerJavaLangObjectNull = false;



                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {


                    actionHandler.logDocumentEvent();
                }
                break;
            }
        }
    }

    public void setDetailListener(CarDetailListener detailListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
        this.detailListener = detailListener;
    }

    public void setActionHandler(DocumentCapturePresenter actionHandler) {
        // The click cases read viewState at click time, so a new handler is used on the next click
        // whether or not executeBindings runs.
        this.viewState = actionHandler;
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        // Id 54 is the same id setVariable routes to this setter, so observers of this binding's
        // properties see the change under that id.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setViewModel(CaptureState viewModel) {
        // Bit 0x10 is in the 0x90, 0x91, 0x92, 0x94 and 0x98 masks, so a new view model re-reads
        // all six resource ids and re-registers all four LiveData values.
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model; when it is null, the locals below keep
        // their defaults of 0, null or false.
        CaptureState viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelLabelVisible = null;
        LiveData<java.lang.String> viewModelIconUrl = null;
        NonNullLiveData<java.lang.Boolean> viewModelProgressVisible = null;
        LiveData<java.lang.Boolean> viewModelPrimaryEnabled = null;
        boolean viewModelLabelVisibleGetValue = false;
        java.lang.String viewModelIconUrlGetValue = null;
        boolean viewModelProgressVisibleGetValue = false;
        boolean viewModelPrimaryEnabledGetValue = false;
        int viewModelSecondaryButtonRes = 0;
        int viewModelSubtitleRes = 0;
        int viewModelTitleRes = 0;
        int viewModelLabelText2Res = 0;
        int viewModelLabelRes = 0;
        int viewModelPrimaryButtonRes = 0;

        // 0x9f is 0x80 | 0x10 | 0x0f, every bit that needs a view-model read; if none is set, the
        // reads are skipped.
        if ((dirtyFlags & 0x9fL) != 0) {
            // The resource ids come from plain getters, not LiveData, so they are re-read only
            // when the view model itself changes (0x10) or on a full rebind.
            if ((dirtyFlags & 0x90L) != 0 && viewModel != null) {
                viewModelSecondaryButtonRes = viewModel.getSecondaryButtonRes();
                viewModelSubtitleRes = viewModel.getSubtitleRes();
                viewModelTitleRes = viewModel.getTitleRes();
                viewModelLabelText2Res = viewModel.getLabelText2Res();
                viewModelLabelRes = viewModel.getLabelRes();
                viewModelPrimaryButtonRes = viewModel.getPrimaryButtonRes();
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.labelVisible
                    viewModelLabelVisible = viewModel.getLabelVisible();
                }
                // Registering slot 0 moves the observer to the current LiveData, or removes it
                // when the view model or its LiveData is null, so later changes arrive through
                // onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelLabelVisible);
                // safeUnbox turns a null value into false, so before the LiveData holds a value
                // the label-driven views receive false.
                viewModelLabelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLabelVisible != null ? viewModelLabelVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
                updateLiveDataRegistration(1, viewModelIconUrl);
                // A null LiveData leaves the url null, and loadImage is still called with that
                // null at the end.
                if (viewModelIconUrl != null) {
                    viewModelIconUrlGetValue = viewModelIconUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(2, viewModelProgressVisible);
                viewModelProgressVisibleGetValue = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x98L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryEnabled
                    viewModelPrimaryEnabled = viewModel.getPrimaryEnabled();
                }
                updateLiveDataRegistration(3, viewModelPrimaryEnabled);
                viewModelPrimaryEnabledGetValue = ViewDataBinding.safeUnbox(viewModelPrimaryEnabled != null ? viewModelPrimaryEnabled.getValue() : null);
            }
        }
        // The listeners never change, so 0x10 or a LiveData bit alone never re-attaches them.
        if ((dirtyFlags & 0x80L) != 0) {
            this.buttonPrimary.setOnClickListener(this.clickListener5);
            this.imageFront.setOnClickListener(this.clickListener3);
            this.imageIcon.setOnClickListener(this.clickListener4);
            this.previewView.setOnClickListener(this.clickListener7);
            this.progressIndicator.setOnClickListener(this.clickListener6);
            this.iconImage.setOnClickListener(this.clickListener2);
            app.binding.ToolbarBindings.bindNavigationClick(this.toolbar, this.clickListener1);
        }
        // Example: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x90 is nonzero, so all six
        // text resources are reapplied; a lone 0x1 change skips this block.
        if ((dirtyFlags & 0x90L) != 0) {
            this.buttonPrimary.setText(viewModelTitleRes);
            this.groupContent.setText(viewModelSubtitleRes);
            this.labelText.setText(viewModelLabelRes);
            this.previewView.setText(viewModelPrimaryButtonRes);
            this.progressIndicator.setText(viewModelSecondaryButtonRes);
            this.labelText2.setText(viewModelLabelText2Res);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // One labelVisible value drives five views; flags of just 0x1 rerun only this block
            // and the labelVisible read above.
            ViewBindings.bindVisibleOrGone(this.groupContent, viewModelLabelVisibleGetValue);
            ViewBindings.bindVisibleOrGone(this.groupHeader, viewModelLabelVisibleGetValue);
            ViewBindings.bindVisibleOrGone(this.imageBack, viewModelLabelVisibleGetValue);
            ViewBindings.bindVisibleOrGone(this.imageFront, viewModelLabelVisibleGetValue);
            ViewBindings.bindVisibleOrGone(this.imageIcon, viewModelLabelVisibleGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            ViewBindings.bindVisibleOrGone(this.labelText, viewModelPrimaryEnabledGetValue);
            ViewBindings.bindVisibleOrGone(this.subtitleText, viewModelPrimaryEnabledGetValue);
            ViewBindings.bindVisibleOrGone(this.titleText, viewModelPrimaryEnabledGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            ViewBindings.bindVisibleOrGone(this.buttonSecondary, viewModelProgressVisibleGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            app.binding.ImageBinding.loadImage(this.titleText, viewModelIconUrlGetValue, null, null, null, null, null, true);
        }
    }
}
