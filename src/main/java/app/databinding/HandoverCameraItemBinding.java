/*
 * Renders one handover photo card from a HandoverCameraItemUI: an image URL, a content description
 * taken from the document type, background and icon resources, and four visibility switches.
 * setItem and setCameraHandler store their value, set a dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and, when the item bit or the full-refresh bit is
 * set, reads every property from item and applies them all. A click on the image container reaches
 * clickItem, which passes the current item to the current handler, so neither field needs the
 * listener to be rebound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;

public class HandoverCameraItemBinding extends HandoverCameraBinding implements app.listener.IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress indicator has an id but no binding expression, so mapBindings places it at
        // slot 7.
        sViewsWithIds.put(cz.telsatia.smilecarweb.R.id.progress, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout imageContainer;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout errorLayout;

    public HandoverCameraItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // Eight slots: 0 is the image container, 5 and 6 are the extra constraint layouts, 7 is
        // the progress indicator, and the rest go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HandoverCameraItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            );
        this.photo.setTag(null);
        this.placeholder.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.errorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.errorLayout.setTag(null);
        this.container.setTag(null);
        this.check.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by both masks in executeBindings, so it triggers a full pass.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (20 == variableId) {
                setItem((cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI) variable);
            }
            else if (53 == variableId) {
                setCameraHandler((cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x1 feeds the 0x5 masks, so any item change rewrites every item-driven view at once, not
     * only the property that changed.
     */
    public void setItem(@Nullable cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The uid is not checked, so every click does the same thing. item is passed to onItemClick as
     * it is, null included; only a null handler skips the call.
     */
    @Override
    public final void clickItem(int uid, android.view.View view) {
        // item
        cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI item = this.item;
        // cameraHandler
        cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener cameraHandler = this.viewModel;
        // cameraHandler != null
        boolean cameraHandlerJavaLangObjectNull = false;


        cameraHandlerJavaLangObjectNull = (cameraHandler) != (null);
        if (cameraHandlerJavaLangObjectNull) {




            cameraHandler.onItemClick(item);
        }
    }
    /**
     * Stores into the viewModel field and sets bit 0x2, which no mask in executeBindings tests,
     * because the handler is only read in clickItem.
     */
    public void setCameraHandler(@Nullable cz.telsatia.smilecarweb.ui.handover.camera.HandoverCameraListener CameraHandler) {
        this.viewModel = CameraHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item every local below keeps its default: false flags, null strings and 0
        // resource ids.
        cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI item = this.item;
        boolean itemPlaceholderVisible = false;
        java.lang.String itemImageUrl = null;
        boolean itemLoadingVisible = false;
        java.lang.String itemDocumentTypeValue = null;
        @androidx.annotation.DrawableRes int itemPlaceholderVisibleInt1ViewBindingsNearbyCardsConstHandoverCheckCircularGrayOfItemCropped = 0;
        boolean itemErrorVisible = false;
        boolean itemImageVisible = false;
        @androidx.annotation.DrawableRes int itemLoadingVisibleInt1ViewBindingsNearbyCardsBackgroundNearbyCardFree = 0;

        // 0x5 is item (0x1) or full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.placeholderVisible
                    itemPlaceholderVisible = item.getPlaceholderVisible();
                    // read item.loadingVisible
                    itemLoadingVisible = item.getLoadingVisible();
                    // read item.cardBackground
                    itemLoadingVisibleInt1ViewBindingsNearbyCardsBackgroundNearbyCardFree = item.getCardBackground();
                    // read item.placeholderRes
                    itemPlaceholderVisibleInt1ViewBindingsNearbyCardsConstHandoverCheckCircularGrayOfItemCropped = item.getPlaceholderRes();
                    // read item.document
                    java.lang.Object itemDocument = item.getDocument();
                    // read item.document != null
                    boolean itemDocumentJavaLangObjectNull = false;
                    // read item.imageVisible
                    itemImageVisible = item.getImageVisible();
                    // read item.errorVisible
                    itemErrorVisible = item.getErrorVisible();
                    // read item.pictureUri
                    itemImageUrl = item.getPictureUri();


                    itemDocumentJavaLangObjectNull = (itemDocument) != (null);
                    // The type value is read only when both document and its type are non-null;
                    // otherwise the content description stays null. The casts expect getDocument
                    // to return a HandoverDocument and getType to return a HandoverDocumentType.
                    if (itemDocumentJavaLangObjectNull) {





                        // read item.document.type
                        java.lang.Object itemDocumentType = ((cz.telsatia.smilecarweb.data.model.HandoverDocument)itemDocument).getType();
                        // read item.document.type != null
                        boolean itemDocumentTypeJavaLangObjectNull = false;


                        itemDocumentTypeJavaLangObjectNull = (itemDocumentType) != (null);
                        if (itemDocumentTypeJavaLangObjectNull) {


                            // read item.document.type.value
                            itemDocumentTypeValue = ((cz.telsatia.smilecarweb.data.model.HandoverDocumentType)itemDocumentType).getValue();
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The content descriptions are set only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.photo.setContentDescription(itemDocumentTypeValue);
                this.check.setContentDescription(itemDocumentTypeValue);
            }
            ImageBinding.loadImage(this.photo, itemImageUrl, null, null, null, null, null, false);
            ViewBindings.bindVisibleOrGone(this.placeholder, itemImageVisible);
            // A 0 resource, as from a null item, makes setBackgroundResource remove the
            // background.
            this.imageContainer.setBackgroundResource(itemLoadingVisibleInt1ViewBindingsNearbyCardsBackgroundNearbyCardFree);
            ViewBindings.bindVisibleOrGone(this.contentLayout, itemLoadingVisible);
            ViewBindings.bindVisibleOrGone(this.errorLayout, itemErrorVisible);
            ViewBindings.bindVisibleOrGone(this.container, itemPlaceholderVisible);
            ImageBinding.setImageFromAttribute(this.check, itemPlaceholderVisibleInt1ViewBindingsNearbyCardsConstHandoverCheckCircularGrayOfItemCropped);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bound only on a full refresh, because clickListener is final and never changes.
            ViewGroupBindings.bindClickListener(this.imageContainer, this.clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): cameraHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
