/*
 * Holds public final references to a toolbar, two LoadingButtons and the header, card, footer and
 * details views, plus three protected variable fields for a view model, a state object and a
 * fragment. A concrete subclass maps the views, passes them to the constructor here, and supplies
 * the variable setters and the binding logic. Nothing in this class reads the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import cz.telsatia.smilecarweb.ui.booking.paymentinfo.PaymentInfoFragment;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;
import app.payment.PaymentInfoState;
import app.payment.PaymentViewModel;

/**
 * Extends ViewDataBinding directly, so rebind scheduling and change listening come from the
 * library base, and this class adds only storage.
 */
public abstract class PaymentInfoBinding extends ViewDataBinding {

    // fields
    public final MaterialToolbar toolbar;
    /**
     * Each view field is final and assigned exactly once in the constructor, so callers read it
     * directly with no view lookup.
     */
    public final Barrier barrier;
    public final LoadingButton payButton;
    public final LoadingButton cancelButton;
    public final ImageView logoView;
    public final TextView titleView;
    public final Group groupHeader;
    public final Guideline guidelineStart;
    public final Guideline guidelineCenter;
    public final Guideline guidelineEnd;
    public final ImageView iconView;
    public final Group groupCard;
    public final ImageView cardIcon;
    public final TextView cardTitle;
    public final Group groupFooter;
    public final ImageView footerIcon;
    public final TextView footerTitle;
    public final Group detailsGroup;
    public final ImageView detailsIcon;
    public final TextView detailsTitle;
    public final LinearLayout detailsContainer;
    public final TextView detailsText;
    // variables
    protected PaymentViewModel paymentListener;
    /**
     * These fields stay null until something assigns them.
     */
    protected PaymentInfoState paymentInfo;
    protected PaymentInfoFragment fragment;

    // constructor
    protected PaymentInfoBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbarArg, Barrier barrierArg, LoadingButton payButtonArg, LoadingButton cancelButtonArg, ImageView logoViewArg, TextView titleViewArg, Group groupHeaderArg, Guideline guidelineStartArg, Guideline guidelineCenterArg, Guideline guidelineEndArg, ImageView iconViewArg, Group groupCardArg, ImageView cardIconArg, TextView cardTitleArg, Group groupFooterArg, ImageView footerIconArg, TextView footerTitleArg, Group detailsGroupArg, ImageView detailsIconArg, TextView detailsTitleArg, LinearLayout detailsContainerArg, TextView detailsTextArg) {
        // localFieldCount is the number of observable fields the subclass registers. It is passed
        // through unchanged.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow the parameter order one to one. Several neighbouring parameters share
        // a type; for example iconViewArg and cardIconArg are both ImageView. A subclass that
        // swaps two of them still compiles but puts the wrong view into the field.
        this.toolbar = toolbarArg;
        this.barrier = barrierArg;
        this.payButton = payButtonArg;
        this.cancelButton = cancelButtonArg;
        this.logoView = logoViewArg;
        this.titleView = titleViewArg;
        this.groupHeader = groupHeaderArg;
        this.guidelineStart = guidelineStartArg;
        this.guidelineCenter = guidelineCenterArg;
        this.guidelineEnd = guidelineEndArg;
        this.iconView = iconViewArg;
        this.groupCard = groupCardArg;
        this.cardIcon = cardIconArg;
        this.cardTitle = cardTitleArg;
        this.groupFooter = groupFooterArg;
        this.footerIcon = footerIconArg;
        this.footerTitle = footerTitleArg;
        this.detailsGroup = detailsGroupArg;
        this.detailsIcon = detailsIconArg;
        this.detailsTitle = detailsTitleArg;
        this.detailsContainer = detailsContainerArg;
        this.detailsText = detailsTextArg;
    }

}
