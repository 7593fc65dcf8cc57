/*
 * Abstract binding for a photo layout with a button, a zoomable PhotoView from the PhotoView
 * library, a text view, an image view and a toolbar. All of these are kept as final fields set
 * once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.session.ModelHolder;
import app.session.PhotoViewHandler;
import app.session.SessionHolder;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoViewBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final PhotoView photoView;

    public final TextView textView;

    public final ImageView imageView;

    public final MaterialToolbar toolbar;

    protected PhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button, PhotoView photoView, TextView textView, ImageView imageView,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.photoView = photoView;
        this.textView = textView;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    /**
     * This class never assigns the three handler fields, so they start null; subclasses set and
     * read them.
     */
    protected PhotoViewHandler photoViewHandler;

    protected SessionHolder toolbarHandler;

    protected ModelHolder buttonHandler;
}
