/*
 * Abstract binding for a price-detail layout made of a ConstraintLayout container, two label and
 * value TextView pairs, a run of icon ImageViews and value TextViews, and five constraint Group
 * views. Every view is a public final field assigned once from the constructor, and one protected
 * field holds the CarRentalInfoModel.PriceDetailCarRentalInfoUIModel that a subclass binds into
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.order.epoxy.CarRentalInfoModel;

public abstract class GroupedItemsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView value2;

    /**
     * Group is a ConstraintLayout helper: changing a Group's visibility applies to every view it
     * references in the layout, not to a view of its own.
     */
    @NonNull
    public final Group group1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final Group group2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final Group group3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final TextView value5;

    @NonNull
    public final Group group4;

    @NonNull
    public final ImageView icon5;

    @NonNull
    public final TextView value6;

    @NonNull
    public final Group group5;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final TextView value7;

    /**
     * The single bound variable; a subclass setter must accept the nested
     * PriceDetailCarRentalInfoUIModel type.
     */
    protected CarRentalInfoModel.PriceDetailCarRentalInfoUIModel mItemState;

    /**
     * Twenty-one views arrive in declaration order; labels and values share the TextView type and
     * icons share ImageView, so a swapped argument still compiles and only shows up as wrong
     * content on screen.
     */
    protected GroupedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon1
        , ConstraintLayout container
        , TextView label1
        , TextView value1
        , TextView label2
        , TextView value2
        , Group group1
        , ImageView icon2
        , TextView value3
        , Group group2
        , ImageView icon3
        , TextView value4
        , Group group3
        , ImageView icon4
        , TextView value5
        , Group group4
        , ImageView icon5
        , TextView value6
        , Group group5
        , ImageView icon6
        , TextView value7
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.container = container;
        this.label1 = label1;
        this.value1 = value1;
        this.label2 = label2;
        this.value2 = value2;
        this.group1 = group1;
        this.icon2 = icon2;
        this.value3 = value3;
        this.group2 = group2;
        this.icon3 = icon3;
        this.value4 = value4;
        this.group3 = group3;
        this.icon4 = icon4;
        this.value5 = value5;
        this.group4 = group4;
        this.icon5 = icon5;
        this.value6 = value6;
        this.group5 = group5;
        this.icon6 = icon6;
        this.value7 = value7;
    }
}
