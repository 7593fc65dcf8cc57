/*
 * Binds a photo-upload card to an UploadPhotoButtonUI model and routes card taps to an
 * UploadPhotoButtonView. setPhotoButtonUi sets bit 0x1 and setPhotoButtonView sets bit 0x2, each
 * with a property notification and a rebind request. executeBindings reads the model's title,
 * color, photo URI, visibility flags and two context-built drawables, and applies them to the
 * label, icons and photo layout; the click listener is attached only on full invalidate. clickItem
 * reads the model and view at tap time and passes the model to the view.
 */
package app.databinding;

import android.view.View;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public class UploadPhotoButtonBinding3 extends app.databinding.UploadPhotoButtonBinding2 implements app.listener.IndexedClickListener.ClickTarget  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout photoLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public UploadPhotoButtonBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Six slots: 0 is the card root, 1 the photo layout, 2 the first icon, 3 the label, 4 the
        // second icon and 5 a group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UploadPhotoButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The card root and the photo layout are not passed to the superclass, so this class keeps
        // them.
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.photoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.photoLayout.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is full invalidate; 0x1 and 0x2 belong to the model and view setters.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 sets the model and id 53 the view; any other id returns false.
        if (20 == variableId) {
            setPhotoButtonUi((UploadPhotoButtonUI) variable);
        }
        else if (53 == variableId) {
            setPhotoButtonView((UploadPhotoButtonUI.UploadPhotoButtonView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void clickItem(int index, android.view.View view) {
        // Both fields are copied to locals so the null check and the call use the same view; a
        // null model is still passed to onCardClick, while a null view ignores the tap.
        UploadPhotoButtonUI model = mModel;
        UploadPhotoButtonUI.UploadPhotoButtonView photoButtonView = mView;
        if (photoButtonView != null) {
            photoButtonView.onCardClick(model);
        }
    }
    public void setPhotoButtonUi(UploadPhotoButtonUI PhotoButtonUi) {
        this.mModel = PhotoButtonUi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setPhotoButtonView(UploadPhotoButtonUI.UploadPhotoButtonView PhotoButtonView) {
        this.mView = PhotoButtonView;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so this rebind changes no view;
            // the new view is used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadPhotoButtonUI model = mModel;
        // 0x5 joins the model bit 0x1 and the full-invalidate bit 0x4; flags of 0x2 alone give 0
        // and leave the card unchanged.
        long modelDirty = dirtyFlags & 0x5L;
        int modelItemColor = 0;
        android.graphics.drawable.Drawable modelImagePlaceholder = null;
        int modelTextTitle = 0;
        boolean modelImageVisible = false;
        boolean modelHintVisible = false;
        java.lang.String modelPhotoUri = null;
        int labelTextColor = 0;
        android.graphics.drawable.Drawable modelBackground = null;

        if (modelDirty != 0) {
            // With a null model the defaults remain: null drawables, false for both visibility
            // flags and a null photo URI.
            if (model != null) {
                modelTextTitle = model.getTextTitle();
                modelItemColor = model.getItemColor();
                modelPhotoUri = model.getPhotoUri();
                modelHintVisible = model.getHintVisible();
                // Both drawables are built from the root view's context each time the model is
                // dirty.
                modelBackground = model.background(getRoot().getContext());
                modelImagePlaceholder = model.imagePlaceholder(getRoot().getContext());
                modelImageVisible = model.getImageVisible();
            }
            // the color is resolved even without a model, from the default 0
            labelTextColor = app.util.ContextUtilsKt.getThemeColor(getRoot().getContext(), modelItemColor);
        }
        if (modelDirty != 0) {
            this.photoLayout.setBackground(modelBackground);
            app.binding.ViewBindings.bindVisibleOrGone(this.firstIcon, modelHintVisible);
            app.binding.ViewBindings.bindVisibleOrGone(this.secondIcon, modelImageVisible);
            // The photo URI goes to the second icon, with null for every other argument and false
            // for the last.
            app.binding.ImageBinding.loadImage(this.secondIcon, modelPhotoUri, null, null, null, null, null, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstIcon, modelImagePlaceholder);
            // setText with an int treats the title as a string resource id.
            this.label.setText(modelTextTitle);
            this.label.setTextColor(labelTextColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached on the photo layout rather than the card root, and only on full invalidate,
            // because the final listener does not change.
            app.binding.ViewGroupBindings.bindClickListener(this.photoLayout, this.clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
