/*
 * Abstract base for a binding whose layout holds a FrameLayout container and two bindable text
 * variables, title and subtitle. Subclasses implement the abstract setters that store and rebind
 * these values. The container is fixed once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

abstract public class FrameTitleBindingBase extends ViewDataBinding {

    public abstract void setTitle(@Nullable CharSequence _title);
    @Bindable
    protected CharSequence title;
    public abstract void setSubtitle(@Nullable CharSequence _subtitle);
    @Bindable
    protected CharSequence subtitle;

    public final FrameLayout container;

    protected FrameTitleBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout container
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
