/*
 * Abstract ViewDataBinding base for a layout with one promo-code TextInputLayout, holding three
 * bound variables for subclasses to set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.search.vm.SearchState;
import app.search.vm.SearchViewModel;
import cz.telsatia.smilecarweb.ui.booking.promocode.OrderPromoCodeFragment;

public abstract class PromoCodeFragmentBinding extends ViewDataBinding {
  public final TextInputLayout promoCodeInputLayout;

  protected SearchState viewModel;

  protected OrderPromoCodeFragment fragment;

  protected SearchViewModel presenter;

  protected PromoCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout promoCodeInputLayout) {
    // The local field count goes straight to ViewDataBinding, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.promoCodeInputLayout = promoCodeInputLayout;
  }
}
