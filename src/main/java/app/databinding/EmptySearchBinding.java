package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The empty state of the search results: an image and a title.
 */
public abstract class EmptySearchBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView title;

    protected EmptySearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.title = title;
    }
}
