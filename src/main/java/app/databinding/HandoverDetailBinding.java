/*
 * Holds the views of a handover detail layout as public final fields, set once through the
 * protected constructor. It also has three protected variable fields, typed
 * HandoverDetailViewModel, HandoverDetailState and HandoverDetailFragment, that subclasses fill
 * and read.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailFragment;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailState;
import cz.telsatia.smilecarweb.ui.handover.detail.HandoverDetailViewModel;

public abstract class HandoverDetailBinding extends ViewDataBinding {
    public final android.widget.TextView amountView;
    /**
     * The constructor never sets this field or the other two protected variable fields, so they
     * stay null until a subclass assigns them.
     */
    protected HandoverDetailViewModel detailState;
    protected HandoverDetailState detailViewModel;
    public final View divider;
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.Group contentGroup;
    protected HandoverDetailFragment fragment;
    public final android.widget.TextView statusView;
    public final android.widget.TextView actionView;
    public final View separator;
    public final android.widget.TextView titleView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView noteView;
    public final com.airbnb.epoxy.EpoxyRecyclerView itemList;
    public final View bottomDivider;
    public final android.widget.TextView priceView;
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * The parameters come in a different order from the field declarations, and eight of them are
     * TextViews and three plain Views. A caller that passes views in the wrong order still
     * compiles but binds the wrong view.
     */
    protected HandoverDetailBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Group contentGroup, android.widget.TextView titleView, android.widget.TextView dateView, android.widget.TextView priceView, com.airbnb.epoxy.EpoxyRecyclerView itemList, View divider, android.widget.TextView subtitleView, android.widget.TextView statusView, android.widget.TextView noteView, View separator, android.widget.TextView amountView, View bottomDivider, android.widget.TextView actionView, androidx.core.widget.NestedScrollView scrollView) {
        // bindingComponent, root and localFieldCount go straight to ViewDataBinding, and the view
        // fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.contentGroup = contentGroup;
        this.titleView = titleView;
        this.dateView = dateView;
        this.priceView = priceView;
        this.itemList = itemList;
        this.divider = divider;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.noteView = noteView;
        this.separator = separator;
        this.amountView = amountView;
        this.bottomDivider = bottomDivider;
        this.actionView = actionView;
        this.scrollView = scrollView;
    }
}
