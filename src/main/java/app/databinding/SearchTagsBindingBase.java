package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * The search screen's app bar: the toolbar, the where/when row that opens the place and date
 * search, and the filter and sort actions (included layouts).
 */
public abstract class SearchTagsBindingBase extends ViewDataBinding {
    public final BaseCardRowBinding filterAction;
    public final CardBaseBinding orderAction;
    public final TextView dateText;
    public final TextView locationText;
    public final LinearLayout searchButton;
    public final MaterialToolbar toolbar;

    protected SearchTagsBindingBase(Object bindingComponent, View root, int localFieldCount, BaseCardRowBinding filterAction, CardBaseBinding orderAction, TextView dateText, TextView locationText, LinearLayout searchButton, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.filterAction = filterAction;
        this.orderAction = orderAction;
        this.dateText = dateText;
        this.locationText = locationText;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
    }
}
