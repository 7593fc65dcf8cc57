/*
 * Abstract data binding base that holds a frame container, a coordinator layout and a nested
 * SearchTagsBindingBase for the app bar; subclasses pass all three to the constructor, which only
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final SearchTagsBindingBase appBar;
    public final CoordinatorLayout coordinator;
    public final FrameLayout frameContainer;

    /**
     * Parameters run frameContainer, coordinator, appBar, the reverse of the field order, so
     * callers must follow this list and not the fields.
     */
    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, CoordinatorLayout coordinator, SearchTagsBindingBase appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.coordinator = coordinator;
        this.appBar = appBar;
    }
}
