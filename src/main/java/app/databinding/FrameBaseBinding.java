/*
 * Abstract data binding base that holds a single FrameLayout reference and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout mFrameLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFrameLayout = mFrameLayout;
    }

    public final FrameLayout mFrameLayout;

}
