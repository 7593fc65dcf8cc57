/*
 * A price row model for an Epoxy controller that adds a bound listener and chainable setters for
 * title, divider and price. Each setter calls onMutation before changing state and returns this,
 * so calls can be chained before the model is added with addTo. The untyped handlePreBind and
 * handlePostBind overloads cast to PriceRowModel.Holder and forward to the typed ones. Those check
 * that the model has not changed since it was added, and post-bind first notifies any listener.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import cz.telsatia.smilecarweb.data.model.Price;
/**
 * equals and hashCode cover listener presence, title, getPrice() and showDivider. A change to any
 * of these makes the row compare as changed.
 */
public class ProlongPricingModel extends PriceRowModel
  implements GeneratedModel, ProlongPricingBuilder {

  private OnModelBoundListener boundListener;

  @Override
  public void unbind(PriceRowModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    handlePostBind((PriceRowModel.Holder) object, position);
  }

  public void handlePostBind(PriceRowModel.Holder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBuiltModelForPosition, Object object, int count) {
    handlePreBind(previouslyBuiltModelForPosition, (PriceRowModel.Holder) object, count);
  }

  public void handlePreBind(EpoxyViewHolder previouslyBuiltModelForPosition, PriceRowModel.Holder holder, int count) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", count);
  }

  @Override
  public ProlongPricingModel title(CharSequence title) {
    // The title is written to the field directly, while the divider flag and price go through the
    // parent's setters; equals, hashCode and toString read those two back through the getters.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ProlongPricingModel showDivider(boolean showDivider) {
    onMutation();
    super.setShowDivider(showDivider);
    return this;
  }

  @Override
  public ProlongPricingModel price(Price price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  @Override
  protected PriceRowModel.Holder createNewHolder(ViewParent parent) {
    return new PriceRowModel.Holder();
  }

  @Override
  public ProlongPricingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof ProlongPricingModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    ProlongPricingModel that = (ProlongPricingModel) object;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // The title is compared with the CharSequence's own equals, so the same text held in different
    // types, such as a String and a StringBuilder, may compare as unequal.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null)) {
      return false;
    }
    if (getShowDivider() != that.getShowDivider()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // The cube of 31 scales the listener term before the field terms, e.g. 218 becomes 6494438.
    // Each field then adds to 31 times the running value, with null and false counting as 0.
    result = 31 * 31 * 31 * result;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getShowDivider() ? 1 : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation runs only after the parent has added the model to the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "ProlongPricing_{"
       + "title=" + title
       + ", price=" + getPrice()
       + ", showDivider=" + getShowDivider()
       + "}"
       + super.toString();
  }

}
