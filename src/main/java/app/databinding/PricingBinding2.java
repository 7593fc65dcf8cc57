/*
 * Abstract binding for a pricing screen that holds a list, a toolbar, a continue button, a logo,
 * several texts, two guidelines and a group. The constructor forwards the binding component, root
 * view and local field count to ViewDataBinding and then stores each view in a final field. The
 * three protected fields hold a ProlongPricingViewModel, a PricingEvent and a PricingDetailState,
 * and stay null until a subclass assigns them.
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
import cz.telsatia.smilecarweb.ui.prolong.pricing.PricingEvent;
import cz.telsatia.smilecarweb.ui.prolong.pricing.ProlongPricingViewModel;
import cz.telsatia.smilecarweb.ui.prolong.pricing.PricingDetailState;

public abstract class PricingBinding2 extends ViewDataBinding {

  public final EpoxyRecyclerView pricingList;

  public final TextView subtitleText;

  public final MaterialToolbar pricingToolbar;

  public final LoadingButton continueButton;

  public final ImageView logoImage;

  public final TextView priceText;

  /**
   * Guidelines take no content; they only give other views in the ConstraintLayout a fixed line to
   * align against.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final TextView discountText;

  public final TextView totalText;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   */
  public final Group summaryGroup;

  public final TextView currencyText;

  public final TextView footnoteText;

  protected ProlongPricingViewModel pricingState;
  protected PricingEvent pricingHandler;
  protected PricingDetailState pricingActions;

  /**
   * Arguments are assigned by position. Many share the TextView type and two share Guideline, so
   * passing them in the wrong order still compiles but binds fields to the wrong views.
   */
  protected PricingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView pricingList, TextView subtitleText, MaterialToolbar pricingToolbar,
      LoadingButton continueButton, ImageView logoImage, TextView priceText,
      Guideline startGuideline, Guideline endGuideline, TextView discountText, TextView totalText,
      Group summaryGroup, TextView currencyText, TextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricingList = pricingList;
    this.subtitleText = subtitleText;
    this.pricingToolbar = pricingToolbar;
    this.continueButton = continueButton;
    this.logoImage = logoImage;
    this.priceText = priceText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.discountText = discountText;
    this.totalText = totalText;
    this.summaryGroup = summaryGroup;
    this.currencyText = currencyText;
    this.footnoteText = footnoteText;
  }
}
