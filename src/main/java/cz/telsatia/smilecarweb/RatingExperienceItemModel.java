/*
 * Describes a list row that binds a RatingExperience and an optional Float star value into a
 * data-binding layout, under variable ids 31 and 41. rating, stars and listener each call
 * onMutation before storing, so the model is fixed once added to a controller. On a rebind over an
 * earlier model of this type, only the variables whose values differ are set again. Otherwise both
 * are set, and a layout missing either one raises IllegalStateException. equals and hashCode cover
 * both values and whether a listener exists, and the bind hooks check this state has not changed
 * since addTo.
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
import cz.telsatia.smilecarweb.data.model.RatingExperience;
import gardezo.RatingModelBuilder;

public class RatingExperienceItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RatingModelBuilder {
  private OnModelBoundListener<RatingExperienceItemModel, DataBindingEpoxyModel.DataBindingHolder> listener;
  /**
   * Marked non-null in the setter but null until rating is called.
   */
  private RatingExperience rating;
  /**
   * Nullable, and a null is passed straight to the layout variable.
   */
  private Float stars;

  public RatingExperienceItemModel() {
    super();
  }

  @CallSuper
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Set in order, rating first. If the layout lacks the rating variable, the exception is thrown
    // before stars is touched.
    if (!dataBinding.setVariable(31, rating)) {
      throw new IllegalStateException("The attribute rating was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(41, stars)) {
      throw new IllegalStateException("The attribute stars was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    OnModelBoundListener<RatingExperienceItemModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.listener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // A listener that calls rating, stars or listener during onModelBound is caught here as a
    // change made during the bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_rating_experience_item;
  }

  @Override
  public RatingExperienceItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RatingExperienceItemModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  @Override
  public RatingExperienceItemModel rating(@NonNull RatingExperience rating) {
    onMutation();
    this.rating = rating;
    return this;
  }

  @NonNull
  public RatingExperienceItemModel stars(@Nullable Float stars) {
    onMutation();
    this.stars = stars;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {

    // A different or absent previous model gives no basis for a diff, so both variables are set.
    if (!(previousModel instanceof RatingExperienceItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    RatingExperienceItemModel that = (RatingExperienceItemModel) previousModel;
    // Each variable is compared on its own, using the value types' equals. Changing only stars
    // from 4.0f to 4.5f re-sets variable 41 and leaves 31 alone.
    if((rating != null ? !rating.equals(that.rating) : that.rating != null)) {
      dataBinding.setVariable(31, rating);
    }
    if((stars != null ? !stars.equals(that.stars) : that.stars != null)) {
      dataBinding.setVariable(41, stars);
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
    if (!(o instanceof RatingExperienceItemModel)) return false;
    if (!super.equals(o)) return false;
    RatingExperienceItemModel that = (RatingExperienceItemModel) o;
    // Listeners are compared only by presence, so replacing one listener with another does not
    // make the models differ.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((rating != null ? !rating.equals(that.rating) : that.rating != null)) {
      return false;
    }
    if ((stars != null ? !stars.equals(that.stars) : that.stars != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (listener != null ? 1 : 0);
    // Rating is weighted by 31 to the fourth power (923521), and stars by 31 on the next line. For
    // a base hash h with no listener and both values null, the result is 31 * (923521 * 31h).
    _result = 923521 * _result + (rating != null ? rating.hashCode() : 0);
    _result = 31 * _result + (stars != null ? stars.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "RatingExperienceItemBindingModel_{"
        + "rating=" + rating
        + ", stars=" + stars
        + "}"
        + super.toString();
  }

  /**
   * The stored listener is invoked from handlePostBind. Setting it counts as a mutation and is
   * rejected after the model is added.
   */
  @Override
  public RatingExperienceItemModel listener(
      OnModelBoundListener<RatingExperienceItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }
}
