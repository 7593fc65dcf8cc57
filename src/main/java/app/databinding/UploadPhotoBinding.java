/*
 * Abstract binding for an upload-photo item holding three image views, a text label and a
 * constraint Group. It also has two protected fields for the button view and model, which
 * subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;

public abstract class UploadPhotoBinding extends ViewDataBinding {

    public final ImageView imageFirst;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so the grouped
     * views can be shown or hidden together.
     */
    public final Group photoGroup;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final TextView textLabel;

    protected UploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageFirst, Group photoGroup, ImageView imageSecond, ImageView imageThird,
            TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.photoGroup = photoGroup;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.textLabel = textLabel;
    }

    protected UploadPhotoButtonUI.UploadPhotoButtonView uploadPhotoButtonView;

    protected UploadPhotoButtonUI uploadPhotoButtonModel;

}
