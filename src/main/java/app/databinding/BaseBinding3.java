/*
 * Abstract base for a generated view binding that keeps three views, one plain view and two text
 * views, in public final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseBinding3 extends androidx.databinding.ViewDataBinding {

    public final View firstView;
    public final TextView firstTextView;
    public final TextView secondTextView;

    protected BaseBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , View firstView
        , TextView firstTextView
        , TextView secondTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
