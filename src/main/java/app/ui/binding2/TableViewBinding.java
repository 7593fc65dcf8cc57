/*
 * Declares the views and variables of the table screen's data binding. A horizontal scroll view, a
 * recycler view and a toolbar are exposed as final fields, and three protected variables are left
 * for a subclass to set and read when binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import calendar2.CalendarState2;
import calendar2.CalendarView2;
import calendar2.CalendarViewModel;

public abstract class TableViewBinding extends ViewDataBinding {
    public final HorizontalScrollView horizontalScrollView;

    public final RecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    protected CalendarView2 eventHandler;

    protected CalendarState2 viewModel;

    protected CalendarViewModel presenter;

    /**
     * The first three arguments go to ViewDataBinding; the views are only stored here, so the
     * caller must already have found them.
     */
    protected TableViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, HorizontalScrollView horizontalScrollView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.horizontalScrollView = horizontalScrollView;
        this.toolbar = toolbar;
    }
}
