/*
 * Abstract binding for a layout with one image view and one title view; subclasses hand both views
 * to the constructor and keep the three bound variables in the protected fields typed on the
 * prolong classes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import prolong.ImageHandler;
import prolong.ProlongCompletedState;
import prolong.ProlongCompletedViewModel;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final ImageView image;
    public final TextView title;

    protected ImageHandler mViewModel;

    protected ProlongCompletedViewModel mCallbacks;

    protected ProlongCompletedState mListener;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }

}
