/*
 * Abstract data-binding holder that exposes no views, only a CountryUI slot and a
 * CountrySelectListener slot named phoneViewModel, both null until a subclass sets them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;

public abstract class PhoneCountryBindingBase
  extends ViewDataBinding
{
  protected CountryUI country;
  protected CountrySelectListener phoneViewModel;
  
  protected PhoneCountryBindingBase(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
