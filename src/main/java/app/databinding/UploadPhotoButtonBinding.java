/*
 * Binds an upload-photo card to an UploadPhotoButtonUI model and an UploadPhotoButtonView
 * callback. setUploadButtonUi and setViewCallback store their object, set a dirty bit, notify and
 * request a rebind. executeBindings reads the model and resolves its background, placeholder and
 * theme colour against the root view's context. It then updates visibility, images and the label.
 * Two IndexedClickListener instances send clicks on the inner layout and on imageFirst through
 * clickItem to the callback, together with the current model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import app.binding.ImageBinding;
import app.binding.ViewBindings;
import app.binding.ViewGroupBindings;
import app.listener.IndexedClickListener;
import app.util.ContextUtilsKt;
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

// 3. The Data Binding Wrapper Class
// -----------------------------------------------------------------------------------------
public class UploadPhotoButtonBinding extends UploadPhotoBinding implements app.listener.IndexedClickListener.ClickTarget {

    // 1. Constants & Static Fields
    // -----------------------------------------------------------------------------------------

    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * With no id table, mapBindings finds all seven views by their binding tags.
     */
    private static final SparseIntArray viewIds = null;
    private final ConstraintLayout outerLayout;
    private final ConstraintLayout innerLayout;
    private final View.OnClickListener reuploadClickListener;
    private final View.OnClickListener cardClickListener;
    /**
     * Bits: 0x1 model, 0x2 callback, 0x4 full invalidation. The field starts at -1 until the
     * constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    public UploadPhotoButtonBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedBindings, viewIds));
    }

    private UploadPhotoButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // These five casts must match the view types tagged at slots 2 to 6.
        super(bindingComponent, view, 0,
                (ImageView) bindings[6],
                (Group) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[3]
        );

        this.outerLayout = (ConstraintLayout) bindings[0];
        this.outerLayout.setTag(null);

        this.innerLayout = (ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);

        this.imageFirst.setTag(null);
        this.photoGroup.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.textLabel.setTag(null);

        setRootTag(view);

        this.reuploadClickListener = new IndexedClickListener(this, 2);
        // In clickItem, index 1 leads to onCardClick and index 2 to onReuploadClick.
        this.cardClickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in mask 5 and in the listener mask 4, so the first pass binds both the data
            // and the listeners.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;

        // Variable 20 is the UI model and 53 the callback; other ids return false, and a value of
        // another type throws ClassCastException.
        if (20 == variableId) {
            setUploadButtonUi((UploadPhotoButtonUI) variable);
        }
        else if (53 == variableId) {
            setViewCallback((UploadPhotoButtonUI.UploadPhotoButtonView) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    // 5. Execute Pending Bindings (The Render Loop)
    // -----------------------------------------------------------------------------------------

    @Override
    protected void executeBindings() {
        long dirtyState;
        synchronized (this) {
            // Capture state and reset flags immediately
            dirtyState = this.dirtyFlags;
            // Clearing inside the lock keeps any bit set during this pass for the next one.
            this.dirtyFlags = 0;
        }

        // Store the model locally for use in calculations
        UploadPhotoButtonUI model = this.uploadPhotoButtonModel;

        // --- 2. Calculate Values ---

        // Initialize calculated values
        boolean imageSecondVisible = false;
        int defaultTitleRes = 0;
        int itemColor = 0;
        String photoUri = null;
        boolean hintVisible = false;
        int highlightColor = 0;
        Drawable containerBackground = null;
        boolean imageThirdVisible = false;
        Drawable imagePlaceholderDrawable = null;

        // Recompute when the model changed or on the first pass
        if ((dirtyState & 5L) != 0) {
            // With a null model, every value keeps its default: the views are gone, no drawables
            // are set, and the label text is cleared.
            if (model != null) {
                hintVisible = model.getHintVisible();
                itemColor = model.getItemColor();
                defaultTitleRes = model.getTextTitle();
                imageSecondVisible = model.getImageVisible();

                // Resource/Asset Resolution: Requires context
                photoUri = model.getPhotoUri();
                // Both drawables are built by the model from the root view's context.
                containerBackground = model.background(this.getRoot().getContext());
                imagePlaceholderDrawable = model.imagePlaceholder(this.getRoot().getContext());
                // This flag drives the visibility of imageFirst, the view that also receives the
                // reupload listener below.
                imageThirdVisible = model.getReuploadButtonVisible();
            }

            // Resolve the item color against the current context
            highlightColor = ContextUtilsKt.getThemeColor(this.getRoot().getContext(), itemColor);
        }

        // --- 3. Bind Data (The Actual state application) ---
        if ((dirtyState & 5L) != 0) {

            // Apply Dynamic Background
            this.innerLayout.setBackground(containerBackground);

            // imageFirst follows the reupload flag, photoGroup the hint flag, and imageSecond the
            // image flag.
            ViewBindings.bindVisibleOrGone(
                    this.imageFirst,
                    imageThirdVisible
            );

            ViewBindings.bindVisibleOrGone(
                    this.photoGroup,
                    hintVisible
            );

            ViewBindings.bindVisibleOrGone(
                    this.imageSecond,
                    imageSecondVisible
            );

            // imageSecond gets both its visibility and the photo URI; loadImage is called even
            // when the URI is null.
            ImageBinding.loadImage(
                    this.imageSecond,
                    photoUri,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false
            );

            // imageThird only receives the placeholder drawable; its visibility is not changed
            // here.
            ImageViewBindingAdapter.setImageDrawable(
                    this.imageThird,
                    imagePlaceholderDrawable
            );

            // A resource id of 0 means no title, and the text is cleared.
            if (defaultTitleRes != 0) {
                this.textLabel.setText(defaultTitleRes);
            } else {
                this.textLabel.setText(null);
            }

            // getThemeColor resolves this colour from itemColor outside the model null check, so
            // it also runs with itemColor 0.
            this.textLabel.setTextColor(highlightColor);
        }

        // Bind Listeners (Event handling is independent of model data)
        if ((dirtyState & 4L) != 0) {

            // Only full invalidation sets 0x4. setUploadButtonUi sets 0x1, and 1 & 4 = 0, so a new
            // model rebinds the data block but not the listeners, which read the model and
            // callback at click time.
            ViewGroupBindings.bindClickListener(
                    this.innerLayout,
                    this.cardClickListener
            );

            this.imageFirst.setOnClickListener(
                    this.reuploadClickListener
            );
        }
    }

    public void setUploadButtonUi(@Nullable UploadPhotoButtonUI uploadButtonUi) {
        this.uploadPhotoButtonModel = uploadButtonUi;
        synchronized (this) {
            // Bit 0x1 matches mask 5 (1 & 5 = 1), so the next pass recomputes every value from the
            // new model.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void clickItem(int index, View view) {
        // An unknown index falls through and does nothing.
        switch (index) {
            case 1:
                // The model is read when the click arrives and may be null; it is passed to the
                // callback unchanged.
                UploadPhotoButtonUI model1 = this.uploadPhotoButtonModel;
                UploadPhotoButtonUI.UploadPhotoButtonView callback1 = this.uploadPhotoButtonView;
                // Without a callback the click is dropped.
                if (callback1 != null) {
                    callback1.onCardClick(model1);
                }
                return;

            case 2:
                UploadPhotoButtonUI model2 = this.uploadPhotoButtonModel;
                UploadPhotoButtonUI.UploadPhotoButtonView callback2 = this.uploadPhotoButtonView;
                if (callback2 != null) {
                    callback2.onReuploadClick(model2);
                }
                return;
        }
    }

    public void setViewCallback(@Nullable UploadPhotoButtonUI.UploadPhotoButtonView viewCallback) {
        this.uploadPhotoButtonView = viewCallback;
        synchronized (this) {
            // 0x2 is in neither mask, so the rebind requested here changes no view; clickItem
            // reads the callback directly.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
}
