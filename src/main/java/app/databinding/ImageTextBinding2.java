/*
 * Abstract binding pairing an image view with a text label; the constructor passes the component,
 * root and field count to ViewDataBinding and keeps both views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView image;

    public final TextView textLabel;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.textLabel = textLabel;
    }
}
