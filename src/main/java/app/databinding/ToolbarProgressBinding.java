/*
 * Abstract binding for a screen frame made of an app bar with a toolbar and title, a circular
 * progress indicator and a frame layout for content. The constructor stores each view as a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ToolbarProgressBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CircularProgressIndicator progressIndicator;

    public final TextView textTitle;

    public final MaterialToolbar toolbar;

    public final FrameLayout contentLayout;

    /**
     * The views arrive already found by the subclass; this constructor only stores them and passes
     * the component, root and field count to ViewDataBinding.
     */
    protected ToolbarProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, CircularProgressIndicator progressIndicator, TextView textTitle,
            MaterialToolbar toolbar, FrameLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.progressIndicator = progressIndicator;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
    }
}
