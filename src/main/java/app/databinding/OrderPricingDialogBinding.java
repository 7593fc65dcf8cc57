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

/**
 * Abstract base for the pricing dialog layout. It holds the view references and three variable
 * fields, and does no binding itself.
 */
public abstract class OrderPricingDialogBinding extends ViewDataBinding {

    public final EpoxyRecyclerView recyclerView;

    public final TextView h4;

    public final MaterialToolbar toolbar;

    public final LoadingButton button19;

    public final ImageView close;

    public final TextView info1;

    public final Guideline vGuidelineB;

    public final Guideline vGuidelineE;

    public final TextView vInfo1Icon;

    public final TextView vInfo2Icon;

    public final Group vSubtitleGroup1;

    public final TextView price;

    public final TextView total;

    public final TextView vDetail1;

    /**
     * The variable fields start null, and nothing in this class assigns them, so readers must
     * allow null.
     */
    protected PriceDetailItem mItem;

    protected PriceDetailViewModel mViewModel;

    protected OrderPricingDialogFragment mListener;

    protected OrderPricingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EpoxyRecyclerView recyclerView
        , TextView h4
        , MaterialToolbar toolbar
        , LoadingButton button19
        , ImageView close
        , TextView info1
        , Guideline vGuidelineB
        , Guideline vGuidelineE
        , TextView vInfo1Icon
        , TextView vInfo2Icon
        , Group vSubtitleGroup1
        , TextView price
        , TextView total
        , TextView vDetail1
    ) {
        // Each view is assigned once here and is final. The local field count is passed straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.h4 = h4;
        this.toolbar = toolbar;
        this.button19 = button19;
        this.close = close;
        this.info1 = info1;
        this.vGuidelineB = vGuidelineB;
        this.vGuidelineE = vGuidelineE;
        this.vInfo1Icon = vInfo1Icon;
        this.vInfo2Icon = vInfo2Icon;
        this.vSubtitleGroup1 = vSubtitleGroup1;
        this.price = price;
        this.total = total;
        this.vDetail1 = vDetail1;
    }
}
