/*
 * Abstract binding for a screen built on a single EpoxyRecyclerView. It exposes that view to
 * callers and declares three bindable values, footerBinder, headerBinder and itemBinder, whose
 * setters and binding logic a subclass provides.
 */
package app.databinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cz.telsatia.smilecarweb.ui.test.Marker;
import cz.telsatia.smilecarweb.ui.test.TestState;
import cz.telsatia.smilecarweb.ui.test.TestViewModel;

public abstract class TestScreenBinding extends ViewDataBinding {
    public final EpoxyRecyclerView recyclerView;
    @Bindable
    protected TestState footerBinder;
    @Bindable
    protected Marker headerBinder;
    @Bindable
    protected TestViewModel itemBinder;

    protected TestScreenBinding(Object object, View view, int localFieldCount, EpoxyRecyclerView recyclerView) {
        super(object, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
