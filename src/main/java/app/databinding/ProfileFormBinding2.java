/*
 * Abstract binding for a form with a toolbar, a title, two labelled text inputs each paired with
 * an EpoxyRecyclerView, and a save button. It exposes these views as final fields. It also keeps
 * three protected handler slots, typed FirstFormHandler, LocationSearchViewModel and
 * NoOpVehicleState, for a concrete subclass to fill and bind. It declares no setters of its own,
 * so how the handlers reach the views is decided entirely below this type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.model.core.FirstFormHandler;
import app.model.core.LocationSearchViewModel;
import app.model.core.NoOpVehicleState;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final TextInputEditText firstInput;

  public final TextInputLayout firstInputLayout;

  public final TextView firstLabel;

  public final EpoxyRecyclerView firstList;

  public final TextInputEditText secondInput;

  public final TextInputLayout secondInputLayout;

  public final TextView secondLabel;

  public final EpoxyRecyclerView secondList;

  public final MaterialButton saveButton;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  protected LocationSearchViewModel mSecondFormHandler;

  protected NoOpVehicleState mThirdFormHandler;

  protected FirstFormHandler mFirstFormHandler;

  /**
   * The parameter order differs from the field declaration order. Each argument is stored into the
   * field of the same name, so a subclass must pass views in exactly this parameter order.
   */
  protected ProfileFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton saveButton, TextInputEditText firstInput,
      TextInputEditText secondInput, TextView firstLabel, TextView secondLabel,
      LinearLayout contentLayout, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, EpoxyRecyclerView firstList, EpoxyRecyclerView secondList,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.contentLayout = contentLayout;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.toolbar = toolbar;
  }
}
