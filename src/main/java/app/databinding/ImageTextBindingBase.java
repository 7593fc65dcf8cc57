/*
 * Abstract binding base for an image with a text beside it; it keeps both views plus protected
 * slots for a click listener and the image text, which a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final ImageView imageView;
    protected String imageText;
    public final TextView textView;

    protected ImageTextBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
