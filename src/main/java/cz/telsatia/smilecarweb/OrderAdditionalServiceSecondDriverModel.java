package cz.telsatia.smilecarweb;

import android.view.View;

/**
 * Epoxy data binding model for the second driver row of the order's additional services.
 */
public class OrderAdditionalServiceSecondDriverModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {

  /**
   * Only whether this listener is set counts in equals and hashCode; the listener itself is never
   * compared.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderAdditionalServiceSecondDriverModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private View.OnClickListener clickListener;

  private CharSequence description;

  private CharSequence name;

  private CharSequence price;

  private CharSequence buttonText;

  private Boolean isDriverFilled;


  @Override
  protected int x1() {
    return AppResources.layout.list_item_order_additional_service_second_driver;
  }

  /**
   * Binds all six variables in full. U returning false for any id throws IllegalStateException, so
   * each id here must match the variable with that name in the layout.
   */
  @Override
  protected void f2(androidx.databinding.ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.U(5, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(9, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(23, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(28, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(4, buttonText)) {
      throw new IllegalStateException("The attribute buttonText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.U(18, isDriverFilled)) {
      throw new IllegalStateException("The attribute isDriverFilled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type gets a full f2 bind. Otherwise only the variables whose
   * values differ from the previous model are set again.
   */
  @Override
  protected void g2(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof OrderAdditionalServiceSecondDriverModel)) {
      f2(binding);
      return;
    }

    OrderAdditionalServiceSecondDriverModel that = (OrderAdditionalServiceSecondDriverModel) previousModel;

    // The listener is compared by null-ness only, as in equals and hashCode. Replacing one
    // non-null listener with another therefore does not set variable 5 again.
    if ((clickListener == null) != (that.clickListener == null)) {
      binding.U(5, clickListener);
    }
    // Null equals only null, so a change from null to a value, or the reverse, counts as a change.
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.U(9, description);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      binding.U(23, name);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.U(28, price);
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      binding.U(4, buttonText);
    }
    // isDriverFilled is a boxed Boolean, so null is a third state that differs from both true and
    // false.
    if (isDriverFilled != null ? !isDriverFilled.equals(that.isDriverFilled) : that.isDriverFilled != null) {
      binding.U(18, isDriverFilled);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void u(Object holder, int position) {
    onBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void R1(Object holder) {
    i2((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void f1(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    bindHolder(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  /**
   * Every setter calls L1 before assigning and returns this for chaining; new attributes should
   * follow the same order.
   */
  public OrderAdditionalServiceSecondDriverModel clickListener(View.OnClickListener clickListener) {
    L1();
    this.clickListener = clickListener;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel description(CharSequence description) {
    L1();
    this.description = description;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel name(CharSequence name) {
    L1();
    this.name = name;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel price(CharSequence price) {
    L1();
    this.price = price;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel buttonText(CharSequence buttonText) {
    L1();
    this.buttonText = buttonText;
    return this;
  }
  public OrderAdditionalServiceSecondDriverModel isDriverFilled(Boolean isDriverFilled) {
    L1();
    this.isDriverFilled = isDriverFilled;
    return this;
  }


  @Override
  public OrderAdditionalServiceSecondDriverModel E1(long id) {
    super.E1(id);
    return this;
  }

  /**
   * This takes a CharSequence key and passes it to F1, while E1 takes a numeric id.
   */
  public OrderAdditionalServiceSecondDriverModel setId(CharSequence key) {
    super.F1(key);
    return this;
  }

  @Override
  public void r1(com.airbnb.epoxy.EpoxyController controller) {
    super.r1(controller);
    s1(controller);
  }

  /**
   * The bound listener, if set, runs before S1 is called with the position.
   */
  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }
    S1("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    S1("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "OrderAdditionalServiceSecondDriverBindingModel_{"
            + "clickListener=" + clickListener
        + ", description=" + description
        + ", name=" + name
        + ", price=" + price
        + ", buttonText=" + buttonText
        + ", isDriverFilled=" + isDriverFilled
        + "}"
        + super.toString();
  }

  /**
   * The superclass check comes first. The fields then compare the same way g2 diffs them, with
   * listeners by null-ness only, so equal models hash equally.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderAdditionalServiceSecondDriverModel)) return false;
    if (!super.equals(o)) return false;
    OrderAdditionalServiceSecondDriverModel that = (OrderAdditionalServiceSecondDriverModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (isDriverFilled != null ? !isDriverFilled.equals(that.isDriverFilled) : that.isDriverFilled != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power. For example, a result of 1 with no click listener becomes
    // 923521. Int overflow wraps silently, which a hash allows.
    result = 923521 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (isDriverFilled != null ? isDriverFilled.hashCode() : 0);
    return result;
  }

  @Override
  public void i2(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.i2(holder);
  }
}
