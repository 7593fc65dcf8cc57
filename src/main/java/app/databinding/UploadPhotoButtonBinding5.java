/*
 * Binds an upload-photo card. An UploadPhotoButtonUI supplies a background, a placeholder, a photo
 * URI, two text resources, an item color and four visibility flags, and an UploadPhotoButtonView
 * receives the tapped item. Setters set a dirty bit and request a rebind. executeBindings clears
 * the bits under the lock, reads every value from the ui, then applies them to the views, and
 * attaches the three click listeners only on a full rebind. Taps return through
 * IndexedClickListener source ids to clickItem, which reads the current ui and listener at tap
 * time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import app.util.ContextUtilsKt;

public class UploadPhotoButtonBinding5 extends UploadPhotoButtonBinding4 implements IndexedClickListener.ClickTarget {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIdMap = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout photoLayout;
    @NonNull
    private final android.view.View.OnClickListener deleteClickListener;
    @NonNull
    private final android.view.View.OnClickListener reuploadClickListener;
    @NonNull
    private final android.view.View.OnClickListener cardClickListener;
    /**
     * Bit 0x1 marks a new ui, 0x2 a new listener and 0x4 a full rebind. invalidateAll in the
     * constructor replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;

    public UploadPhotoButtonBinding5(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: the card root at 0, the photo layout at 1 and seven views passed to the
        // superclass. With no id map, every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIdMap));
    }

    private UploadPhotoButtonBinding5(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cardLayout.setTag(null);
        this.photoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.photoLayout.setTag(null);
        // The tags held the binding markers that mapBindings matched, so they are cleared on each
        // mapped view, including the superclass ones.
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.contentGroup.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.captionText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Each listener sends a fixed id: deleteClickListener sends 1, reuploadClickListener 2 and
        // cardClickListener 3. clickItem maps 1 to onCardClick, 2 to onDeleteClick and 3 to
        // onReuploadClick, whatever the field names.
        cardClickListener = new IndexedClickListener(this, 3);
        deleteClickListener = new IndexedClickListener(this, 1);
        reuploadClickListener = new IndexedClickListener(this, 2);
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
        synchronized (this) {
            // 0x4 alone is enough because it is in both masks tested by executeBindings (0x5 and
            // 0x4), so a full rebind refreshes both the content and the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setUi((cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI) variable);
        } else if (53 == variableId) {
            setView((cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI.UploadPhotoButtonView) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUi(@Nullable cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI Ui) {
        this.photoButton = Ui;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notify observers of the variable, then schedule executeBindings; the views change only
        // when that pass runs.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                // Source 1 comes from the photo layout, and the current ui, possibly null, goes to
                // onCardClick. Without a listener the tap is dropped.
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI photoButtonuiPhotoButton_ = photoButton;
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI.UploadPhotoButtonView photoButtonViewListener0 = photoButtonView;
                // photoButtonViewListener != null
                boolean photoButtonViewListenerJavaLangObjectNull = false;



                photoButtonViewListenerJavaLangObjectNull = (photoButtonViewListener0) != (null);
                if (photoButtonViewListenerJavaLangObjectNull) {


                    photoButtonViewListener0.onCardClick(photoButtonuiPhotoButton_);
                }
                break;
            }
            case 2: {
                // Source 2 comes from imageLeft, whose visibility follows deleteButtonVisible, and
                // calls onDeleteClick.
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI photoButtonuiPhotoButton_ = photoButton;
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI.UploadPhotoButtonView photoButtonViewListener0 = photoButtonView;
                // photoButtonViewListener != null
                boolean photoButtonViewListenerJavaLangObjectNull = false;



                photoButtonViewListenerJavaLangObjectNull = (photoButtonViewListener0) != (null);
                if (photoButtonViewListenerJavaLangObjectNull) {


                    photoButtonViewListener0.onDeleteClick(photoButtonuiPhotoButton_);
                }
                break;
            }
            case 3: {
                // Source 3 comes from imageRight, whose visibility follows reuploadButtonVisible,
                // and calls onReuploadClick.
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI photoButtonuiPhotoButton_ = photoButton;
                cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI.UploadPhotoButtonView photoButtonViewListener0 = photoButtonView;
                // photoButtonViewListener != null
                boolean photoButtonViewListenerJavaLangObjectNull = false;



                photoButtonViewListenerJavaLangObjectNull = (photoButtonViewListener0) != (null);
                if (photoButtonViewListenerJavaLangObjectNull) {


                    photoButtonViewListener0.onReuploadClick(photoButtonuiPhotoButton_);
                }
                break;
            }
        }
    }
    public void setView(@Nullable cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI.UploadPhotoButtonView listener) {
        this.photoButtonView = listener;
        synchronized (this) {
            // 0x2 is in neither mask of executeBindings, so a new listener changes no view;
            // clickItem reads it on the next tap.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setter that runs during this
        // pass keeps its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI ui = photoButton;
        java.lang.String uiPhotoUri = null;
        Drawable uiBackground = null;
        Drawable uiImagePlaceholder = null;
        // These defaults stay in force when ui is null: a null URI and drawables, zero ints and
        // false flags.
        int uiTextTitle = 0;
        int uiTextObligatory = 0;
        int uiItemColor = 0;
        int itemThemeColor = 0;
        boolean uiDeleteButtonVisible = false;
        boolean uiHintVisible = false;
        boolean uiImageVisible = false;
        boolean uiReuploadButtonVisible = false;

        // Example: after only setUi the flags are 0x1. Since 0x1 & 0x5 is nonzero, all content is
        // read and applied; since 0x1 & 0x4 is zero, the listeners stay as attached.
        if ((dirtyFlags & 0x5L) != 0) {
            // Both drawables need a Context, so background and imagePlaceholder are resolved
            // against the root view's context.
            if (ui != null) {
                // read ui.textTitle
                uiTextTitle = ui.getTextTitle();
                // read ui.photoUri
                uiPhotoUri = ui.getPhotoUri();
                // read ui.deleteButtonVisible
                uiDeleteButtonVisible = ui.getDeleteButtonVisible();
                // read ui.hintVisible
                uiHintVisible = ui.getHintVisible();
                // read ui.background(getRoot().getContext())
                uiBackground = ui.background(getRoot().getContext());
                // read ui.textObligatory
                uiTextObligatory = ui.getTextObligatory();
                // read ui.imagePlaceholder(getRoot().getContext())
                uiImagePlaceholder = ui.imagePlaceholder(getRoot().getContext());
                // read ui.itemColor
                uiItemColor = ui.getItemColor();
                // read ui.imageVisible
                uiImageVisible = ui.getImageVisible();
                // read ui.reuploadButtonVisible
                uiReuploadButtonVisible = ui.getReuploadButtonVisible();
            }
            // read ContextUtils.getThemeColor(getRoot().getContext(), ui.itemColor)
            itemThemeColor = ContextUtilsKt.getThemeColor(getRoot().getContext(), uiItemColor);
        }
        // Values are applied only after every read has finished, using the same 0x5 mask as the
        // read block.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.cardLayout, uiBackground);
            // imageLeft and imageRight follow the delete and reupload flags, contentGroup follows
            // the hint flag and imageTop follows the image flag.
            ViewBindings.bindVisibleOrGone(this.imageLeft, uiDeleteButtonVisible);
            ViewBindings.bindVisibleOrGone(this.imageRight, uiReuploadButtonVisible);
            ViewBindings.bindVisibleOrGone(this.contentGroup, uiHintVisible);
            ViewBindings.bindVisibleOrGone(this.imageTop, uiImageVisible);
            // imageTop is both shown by imageVisible and loaded from photoUri; the other loader
            // arguments are passed as null and false.
            ImageBinding.loadImage(this.imageTop, uiPhotoUri, null, null, null, null, null, false);
            ImageViewBindingAdapter.setImageDrawable(this.imageBottom, uiImagePlaceholder);
            this.captionText.setText(uiTextObligatory);
            // Both text views share one color, taken from getThemeColor with the root context and
            // ui.itemColor, which is 0 when ui is null.
            this.captionText.setTextColor(itemThemeColor);
            this.detailText.setText(uiTextTitle);
            this.detailText.setTextColor(itemThemeColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The photo layout gets source 1, imageLeft source 2 and imageRight source 3;
            // clickItem maps each id to its callback.
            ViewGroupBindings.bindClickListener(this.photoLayout, (android.view.View.OnClickListener)this.deleteClickListener);
            this.imageLeft.setOnClickListener(this.reuploadClickListener);
            this.imageRight.setOnClickListener(this.cardClickListener);
        }
    }
}
