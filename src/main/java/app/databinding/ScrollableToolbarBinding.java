/*
 * Abstract binding holder that keeps a title TextView, a LoadingButton, a RecyclerView, a
 * NestedScrollView and a MaterialToolbar as final view fields. It also declares three protected
 * handler fields, typed as a list handler and two filter view models, which nothing in this class
 * assigns. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.search3.FilterViewModel;
import app.search3.ListHandlerOne;
import app.search3.SearchFilterViewModel;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class ScrollableToolbarBinding extends ViewDataBinding {

    public final LoadingButton actionButton;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final MaterialToolbar toolbar;

    protected ListHandlerOne firstHandler;

    protected SearchFilterViewModel secondHandler;

    protected FilterViewModel thirdHandler;

    /**
     * Parameter order differs from field order: textView becomes titleText, loadingButton becomes
     * actionButton, and the toolbar parameter comes before the scroll view.
     */
    protected ScrollableToolbarBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, LoadingButton loadingButton, RecyclerView recyclerView, MaterialToolbar materialToolbar, NestedScrollView nestedScrollView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = textView;
        this.actionButton = loadingButton;
        this.recyclerView = recyclerView;
        this.toolbar = materialToolbar;
        this.scrollView = nestedScrollView;
    }
}
