/*
 * A loader row model for an Epoxy controller whose only own state is an optional bound listener.
 * Epoxy calls handlePreBind before a bind and handlePostBind after it. Each untyped overload casts
 * its object to a LoaderHolder and forwards to the typed one, which checks that the model has not
 * changed since it was added to a controller. When a listener is set, it is notified after
 * binding, before that check.
 */
package cz.telsatia.smilecarweb.ui.base.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
public class LoaderModel extends LoaderModelBase
  implements GeneratedModel {

  /**
   * Only whether this is set counts in equals and hashCode, not which listener it is, so swapping
   * one listener for another does not make the row compare as changed.
   */
  private OnModelBoundListener boundListener;

  public void unbind(LoaderModelBase.LoaderHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // A holder of any other type fails here with a ClassCastException.
    handlePostBind((LoaderModelBase.LoaderHolder) object, position);
  }

  public void handlePostBind(LoaderModelBase.LoaderHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBuiltModelForPosition, Object object, int count) {
    handlePreBind(previouslyBuiltModelForPosition, (LoaderModelBase.LoaderHolder) object, count);
  }

  public void handlePreBind(EpoxyViewHolder previouslyBuiltModelForPosition, LoaderModelBase.LoaderHolder holder, int count) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", count);
  }

  public LoaderModel setIdentifier(CharSequence identifier) {
    super.id(identifier);
    return this;
  }

  public LoaderModel setListener(OnModelBoundListener listener) {
    // onMutation runs before the assignment, so a change to a model already held by a controller
    // is caught before the field is altered.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  protected LoaderModelBase.LoaderHolder createNewHolder(ViewParent parent) {
    return new LoaderModelBase.LoaderHolder();
  }

  @Override
  public LoaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof LoaderModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    LoaderModel that = (LoaderModel) object;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // Worked example: with super.hashCode() of 7 and a listener set, 31*7+1 is 218, and 29791*218
    // is 6494438; larger values wrap around in int arithmetic.
    result = 31 * 31 * 31 * result;
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "LoaderModel_{"
       + "}"
       + super.toString();
  }

}
