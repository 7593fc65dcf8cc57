/*
 * Abstract binding that exposes one MaterialToolbar as a final field and keeps three protected
 * model fields, unset here, for subclasses to assign and bind.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.event.DetailsListener;
import app.event.HowToState;
import app.event.HowToViewModel;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {

    protected DetailsListener viewModel;
    protected HowToState eventModel;
    protected HowToViewModel stateModel;

    public final MaterialToolbar toolbar;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                             MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
