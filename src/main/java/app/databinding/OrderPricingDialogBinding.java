/*
 * Abstract binding for an order pricing dialog. It exposes the dialog's Epoxy list, toolbar,
 * title, info and price texts, guidelines, content group, close icon and a LoadingButton used for
 * submit. Three protected variables, typed PriceDetailItem, PriceDetailViewModel and
 * OrderPricingDialogFragment, are left for a subclass to fill and bind. This class holds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import cz.telsatia.smilecarweb.ui.order.pricing.OrderPricingDialogFragment;
import ui.pricing.PriceDetailItem;
import ui.pricing.PriceDetailViewModel;

public abstract class OrderPricingDialogBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public final TextView titleText;

    public final MaterialToolbar pricingToolbar;

    public final LoadingButton submitButton;

    public final ImageView close;

    public final TextView info1;

    /**
     * Guidelines are layout anchors that are never drawn, so they carry no content to bind.
     */
    public final Guideline vGuidelineB;

    public final Guideline vGuidelineE;

    public final TextView infoOneText;

    public final TextView vInfo2Icon;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding
     * contentGroup hides each member at once.
     */
    public final Group contentGroup;

    public final TextView priceText;

    public final TextView total;

    public final TextView messageText;

    protected PriceDetailItem mViewModel;

    protected PriceDetailViewModel mPricingListener;

    protected OrderPricingDialogFragment mFragment;

    protected OrderPricingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , TextView titleText
        , MaterialToolbar pricingToolbar
        , LoadingButton submitButton
        , ImageView close
        , TextView info1
        , Guideline vGuidelineB
        , Guideline vGuidelineE
        , TextView infoOneText
        , TextView vInfo2Icon
        , Group contentGroup
        , TextView priceText
        , TextView total
        , TextView messageText
    ) {
        // Only the component, the root and the observed-field count go to ViewDataBinding. The
        // fourteen views are stored as final references, set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.pricingToolbar = pricingToolbar;
        this.submitButton = submitButton;
        this.close = close;
        this.info1 = info1;
        this.vGuidelineB = vGuidelineB;
        this.vGuidelineE = vGuidelineE;
        this.infoOneText = infoOneText;
        this.vInfo2Icon = vInfo2Icon;
        this.contentGroup = contentGroup;
        this.priceText = priceText;
        this.total = total;
        this.messageText = messageText;
    }
}
