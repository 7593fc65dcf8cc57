/*
 * Turns a color resource id and a color name into an Epoxy list row on list_item_color, binding
 * them to the layout variables colorAttrRes and colorAttrName. The builder methods resId and url
 * set those two fields before the model is added. Binding then runs the pre-bind check, one
 * setDataBindingVariables overload and the post-bind check. Both bound fields are compared by
 * value, so a change to either one makes the library rebind the row.
 */
package cz.telsatia.smilecarweb;

import app.ui.builder.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.ColorBindingModelBuilder;

public class ColorBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ColorBindingModelBuilder {
  private OnModelBoundListener<ColorBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  /**
   * Set by resId and bound as colorAttrRes; as a primitive int it is 0 until set.
   */
  private int colorResId;

  private String colorName;

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ColorBindingModel)) return false;
    if (!super.equals(o)) return false;
    ColorBindingModel that = (ColorBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (colorResId != that.colorResId) {
      return false;
    }
    if (colorName != null ? !colorName.equals(that.colorName) : that.colorName != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // The full bind throws when the layout declares no variable for the id, so list_item_color
    // must declare both colorAttrRes and colorAttrName.
    if (!binding.setVariable(BR.colorAttrRes, colorResId)) {
      throw new IllegalStateException("The attribute colorAttrRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.colorAttrName, colorName)) {
      throw new IllegalStateException("The attribute colorAttrName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding,
      com.airbnb.epoxy.EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ColorBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ColorBindingModel that = (ColorBindingModel) previousModel;
    // Compared as a plain int, so any different id rebinds colorAttrRes.
    if (colorResId != that.colorResId) {
      binding.setVariable(BR.colorAttrRes, colorResId);
    }
    if (colorName != null ? !colorName.equals(that.colorName) : that.colorName != null) {
      binding.setVariable(BR.colorAttrName, colorName);
    }
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // Example: super hash 0, no bound listener, colorResId 5 and a null name give 0, then
    // 923521*0+5 = 5, then 31*5+0 = 155.
    result = 923521 * result + colorResId;
    result = 31 * result + (colorName != null ? colorName.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  @Override
  public ColorBindingModel url(String url) {
    onMutation();
    this.colorName = url;
    return this;
  }

  @Override
  public ColorBindingModel resId(int resId) {
    onMutation();
    this.colorResId = resId;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ColorBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ColorBindingModel id(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @androidx.annotation.LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_color;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // Labels the fields by their layout variable names, colorAttrRes and colorAttrName, rather
    // than by field names.
    return "ColorBindingModel_{colorAttrRes=" + colorResId + ", colorAttrName=" + colorName + "}" + super.toString();
  }
}
