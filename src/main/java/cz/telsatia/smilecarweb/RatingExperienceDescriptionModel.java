/*
 * Describes a list row that shows a single description string through a data-binding layout,
 * passed under variable id 9. toggleText stores the string after calling onMutation, so it cannot
 * change once the model is in a controller. A full bind sets the variable and fails if the layout
 * lacks it. A rebind over an earlier model of this type sets it only when the string differs.
 * equals and hashCode include the string and whether a listener exists, which is the state the
 * pre- and post-bind checks compare.
 */
package cz.telsatia.smilecarweb;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import gardezo.ToggleModelBuilder;

public class RatingExperienceDescriptionModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToggleModelBuilder {
  private OnModelBoundListener<RatingExperienceDescriptionModel, DataBindingEpoxyModel.DataBindingHolder> listener;
  /**
   * Stays null until toggleText is called. A null is handed to the binding unchanged.
   */
  private String description;

  public RatingExperienceDescriptionModel() {
    super();
  }

  @CallSuper
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the inflated layout declares no variable with this id. That
    // is turned into an exception instead of leaving the row silently blank.
    if (!dataBinding.setVariable(9, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Read once into a local so a concurrent reset cannot null it between the check and the call.
    OnModelBoundListener<RatingExperienceDescriptionModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.listener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_rating_experience_description;
  }

  @Override
  public RatingExperienceDescriptionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingExperienceDescriptionModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public RatingExperienceDescriptionModel toggleText(@NonNull String description) {
    // Called before the write so that changing a model already added to a controller fails rather
    // than altering state that was already diffed.
    onMutation();
    this.description = description;
    return this;
  }

  /**
   * Lets Epoxy rebind a recycled view with only the changes relative to the model it showed
   * before.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {

    // Another model type, or none, means the view holds nothing reusable, so every variable is
    // set.
    if (!(previousModel instanceof RatingExperienceDescriptionModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    RatingExperienceDescriptionModel that = (RatingExperienceDescriptionModel) previousModel;
    // The comparison is null-aware: two nulls count as equal and skip the update. Going from "a"
    // to "b" re-sets variable 9, while "a" to "a" leaves the view untouched.
    if((description != null ? !description.equals(that.description) : that.description != null)) {
      dataBinding.setVariable(9, description);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RatingExperienceDescriptionModel)) return false;
    if (!super.equals(o)) return false;
    RatingExperienceDescriptionModel that = (RatingExperienceDescriptionModel) o;
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((description != null ? !description.equals(that.description) : that.description != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (listener != null ? 1 : 0);
    // 923521 is 31 to the fourth power. With a base hash of 1, no listener and a null description,
    // this gives 31 * 923521 + 0 = 28629151.
    _result = 923521 * _result + (description != null ? description.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RatingExperienceDescriptionBindingModel_{"
        + "description=" + description
        + "}"
        + super.toString();
  }
}
