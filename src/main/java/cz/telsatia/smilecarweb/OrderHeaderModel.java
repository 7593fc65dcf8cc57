/*
 * Holds the vehicle name, the vehicle image and the trip from and to texts for the order header
 * row, and binds them into the header layout. Values come through the
 * gardezo.TextFieldModelBuilder setters, which store them by position rather than by name: label
 * fills tripFromText, inputText fills tripToText, hint fills vehicleImage and errorText fills
 * vehicleName. equals, hashCode and the diffing bind compare the same four fields by equals, with
 * null equal only to null. A caller therefore fills the header only through those builder names.
 */
package cz.telsatia.smilecarweb;

/**
 * Epoxy data binding model for the order header with the vehicle and the trip.
 */
public class OrderHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object>, gardezo.TextFieldModelBuilder {

  /**
   * Counts only by null-ness in equals and hashCode; onBind calls it from handlePostBind when it
   * is set.
   */
  private com.airbnb.epoxy.OnModelBoundListener<OrderHeaderModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Filled by errorText and bound as variable 52.
   */
  private String vehicleName;

  /**
   * Filled by label and bound as variable 48.
   */
  private CharSequence tripFromText;

  /**
   * Filled by inputText and bound as variable 49.
   */
  private CharSequence tripToText;

  /**
   * Filled by hint and bound as variable 51; it is a String like vehicleName, while the trip texts
   * are CharSequence.
   */
  private String vehicleImage;

  @Override
  protected int getDefaultLayout() {
    // The binding for this layout must declare ids 52, 48, 49 and 51, or the full bind throws.
    return AppResources.layout.list_item_order_header;
  }

  /**
   * Binds all four in full. A false return from setVariable for any id throws IllegalStateException.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // The numbers are the layout's data binding variable ids.
    if (!binding.setVariable(52, vehicleName)) {
      throw new IllegalStateException("The attribute vehicleName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(48, tripFromText)) {
      throw new IllegalStateException("The attribute tripFromText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(49, tripToText)) {
      throw new IllegalStateException("The attribute tripToText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(51, vehicleImage)) {
      throw new IllegalStateException("The attribute vehicleImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gets a full setDataBindingVariables(binding) bind. Otherwise only the differing variables
    // are set again, with null equal only to null.
    if (!(previousModel instanceof OrderHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }

    OrderHeaderModel that = (OrderHeaderModel) previousModel;

    // Example: previous vehicleName "Sedan" and new null sets null; both null or both "Sedan"
    // skip. The return value of setVariable is not checked in this path.
    if (vehicleName != null ? !vehicleName.equals(that.vehicleName) : that.vehicleName != null) {
      binding.setVariable(52, vehicleName);
    }
    if (tripFromText != null ? !tripFromText.equals(that.tripFromText) : that.tripFromText != null) {
      binding.setVariable(48, tripFromText);
    }
    if (tripToText != null ? !tripToText.equals(that.tripToText) : that.tripToText != null) {
      binding.setVariable(49, tripToText);
    }
    if (vehicleImage != null ? !vehicleImage.equals(that.vehicleImage) : that.vehicleImage != null) {
      binding.setVariable(51, vehicleImage);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    // The holder is cast to DataBindingHolder, so another holder type throws ClassCastException.
    onBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object holder, int position) {
    bindHolder(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }


  /**
   * Returns this type so the builder setters stay reachable in a chain.
   */
  @Override
  public OrderHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderHeaderModel label(CharSequence label) {
    // Like the other three setters, calls onMutation before assigning and returns this for
    // chaining.
    onMutation();
    this.tripFromText = label;
    return this;
  }

  @Override
  public OrderHeaderModel inputText(CharSequence inputText) {
    onMutation();
    this.tripToText = inputText;
    return this;
  }

  @Override
  public OrderHeaderModel hint(String hint) {
    onMutation();
    // The hint argument becomes the vehicle image string, passed to the layout as is.
    this.vehicleImage = hint;
    return this;
  }

  @Override
  public OrderHeaderModel errorText(String errorText) {
    onMutation();
    // The errorText argument becomes the vehicle name.
    this.vehicleName = errorText;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, then the controller goes to addWithDebugValidation.
    addWithDebugValidation(controller);
  }

  public void onBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes any of the four fields makes this
    // check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindHolder(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails if any field changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Prints the fields under their own names, not the builder names that set them.
    return "OrderHeaderBindingModel_{"
            + "vehicleName=" + vehicleName
        + ", tripFromText=" + tripFromText
        + ", tripToText=" + tripToText
        + ", vehicleImage=" + vehicleImage
        + "}"
        + super.toString();
  }

  /**
   * Compares the same four fields that setDataBindingVariables(binding, previousModel) diffs, after the superclass check, so a model equal to
   * the previous one rebinds nothing.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderHeaderModel)) return false;
    if (!super.equals(o)) return false;
    OrderHeaderModel that = (OrderHeaderModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (vehicleName != null ? !vehicleName.equals(that.vehicleName) : that.vehicleName != null) {
      return false;
    }
    if (tripFromText != null ? !tripFromText.equals(that.tripFromText) : that.tripFromText != null) {
      return false;
    }
    if (tripToText != null ? !tripToText.equals(that.tripToText) : that.tripToText != null) {
      return false;
    }
    if (vehicleImage != null ? !vehicleImage.equals(that.vehicleImage) : that.vehicleImage != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31 to the fourth power. Example: superclass hash h and no bound listener give
    // 923521 × 31h plus the vehicleName hash, and each later field multiplies by 31 first.
    result = 923521 * result + (vehicleName != null ? vehicleName.hashCode() : 0);
    result = 31 * result + (tripFromText != null ? tripFromText.hashCode() : 0);
    result = 31 * result + (tripToText != null ? tripToText.hashCode() : 0);
    result = 31 * result + (vehicleImage != null ? vehicleImage.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Adds nothing to the superclass unbind.
    super.unbind(holder);
  }
}
