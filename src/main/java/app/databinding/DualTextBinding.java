/*
 * Abstract binding for a layout with two text views, stored as textFirst and textSecond; the
 * constructor forwards the component, root and field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {

    protected DualTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonAnnotate, TextView buttonDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = buttonAnnotate;
        this.textSecond = buttonDelete;
    }
    public final TextView textFirst;

    public final TextView textSecond;

}
