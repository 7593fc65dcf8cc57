/*
 * An Epoxy list model for one feed tip that holds a FeedItem.FeedTip and an optional click
 * listener. The setters call onMutation() and return this for chaining through
 * FeedTipModelBuilder. addTo() registers the model for debug validation. handlePreBind() and
 * handlePostBind() check before and after each bind that the hash code has not changed since
 * adding. It implements raw GeneratedModel, so the bind callbacks receive Object and cast it to
 * FeedTipHolder.
 */
package cz.telsatia.smilecarweb.ui.feed;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.FeedItem;

public class FeedTipModel2 extends FeedTipModel implements GeneratedModel, FeedTipModelBuilder {
  /**
   * Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<FeedTipModel2, FeedTipModel.FeedTipHolder> boundListener;

  @Override
  public void unbind(FeedTipModel.FeedTipHolder holder) {
    // Goes through bindHolder, which only calls the superclass unbind.
    bindHolder(holder);
  }

  @Override
  protected FeedTipModel.FeedTipHolder createNewHolder(ViewParent parent) {
    return new FeedTipHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FeedTipModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    FeedTipModel2 that = (FeedTipModel2) o;

    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Null-safe: two null tips are equal, but one null tip is not.
    if (feedTip != null ? !feedTip.equals(that.feedTip) : that.feedTip != null) {
      return false;
    }
    // Only listener presence is compared, so replacing one non-null listener with another leaves
    // the models equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // The cast assumes Epoxy passes this model's own holder; any other type throws
    // ClassCastException.
    warnChangedBeforeBind(holder, (FeedTipModel.FeedTipHolder) object, position);
  }

  /**
   * Notifies the bound listener and checks that the model was not changed while binding.
   */
  public void notifyBound(FeedTipModel.FeedTipHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that the model was not changed between being added to the controller and being bound.
   */
  public void warnChangedBeforeBind(EpoxyViewHolder holder, FeedTipModel.FeedTipHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeedTipModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 equals 31 to the fourth power, so the result is scaled as if four more zero-valued
    // 31-steps were taken. Because validation compares these hashes, a field missing from this sum
    // can change unnoticed.
    result = 923521 * result;
    result = 31 * result + (feedTip != null ? feedTip.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public FeedTipModel2 setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedTipModel2 setClickListener(
      OnModelClickListener<FeedTipModel2, FeedTipModel.FeedTipHolder> clickListener) {
    // onMutation() runs before the listener field changes, the same as in every other setter.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // A null argument clears the listener. Any other listener is wrapped so that a click can
      // pass this model, its holder and its position.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Reads the same field that setTip writes, with no copy.
   */
  public FeedItem.FeedTip getTip() {
    return feedTip;
  }

  @Override
  public FeedTipModel2 setTip(FeedItem.FeedTip feedTip) {
    // onMutation() runs before the tip is replaced.
    onMutation();
    this.feedTip = feedTip;
    return this;
  }

  public void bindHolder(FeedTipModel.FeedTipHolder holder) {
    // Only calls the superclass unbind and does no binding.
    super.unbind(holder);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so debug validation starts from the model's state once it is in
    // the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "FeedTipModel_{" +
        "tip=" + feedTip +
        ", listener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Same cast as in handlePreBind; a holder of another type throws.
    notifyBound((FeedTipModel.FeedTipHolder) holder, position);
  }
}
