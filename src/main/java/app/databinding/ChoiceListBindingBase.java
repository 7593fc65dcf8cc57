/*
 * Abstract data-binding holder for a list of options shown in one EpoxyRecyclerView, plus three
 * variable slots a subclass may fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoiceListener;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerState;
import cz.telsatia.smilecarweb.ui.common.choice.MultipleChoicePickerViewModel;

public abstract class ChoiceListBindingBase
  extends ViewDataBinding
{
  public final EpoxyRecyclerView optionsRecycler;
  /**
   * The variable fields are not assigned here and stay null until a subclass sets them;
   * choiceCallback holds a MultipleChoicePickerViewModel and item a MultipleChoicePickerState,
   * whatever their names suggest.
   */
  protected MultipleChoiceListener choiceListener;
  protected MultipleChoicePickerViewModel choiceCallback;
  protected MultipleChoicePickerState item;
  
  protected ChoiceListBindingBase(Object bindingComponent, View root, int localFieldCount, EpoxyRecyclerView epoxyRecyclerView)
  {
    super(bindingComponent, root, localFieldCount);
    optionsRecycler = epoxyRecyclerView;
  }
}
