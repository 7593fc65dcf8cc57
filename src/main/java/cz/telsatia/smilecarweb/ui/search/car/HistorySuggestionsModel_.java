/*
 * Epoxy list model for one history suggestion, built on SearchHistoryModel and its Holder. Setters
 * record a mutation and return this for chaining. equals and hashCode decide when Epoxy's diffing
 * sees two models as changed. The bind hooks check that the model was not altered after being
 * added to a controller or during binding.
 */
package cz.telsatia.smilecarweb.ui.search.car;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import cz.telsatia.smilecarweb.data.model.HistorySuggestion;

public class HistorySuggestionsModel_ extends SearchHistoryModel implements GeneratedModel, HistorySuggestionsModelBuilder {
  /**
   * Notified after each bind when set; equality looks only at whether it is set.
   */
  private OnModelBoundListener boundListener;

  /**
   * A fresh holder every time; the parent view is not used.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void unbind(Holder object) {
    unbindHolder(object);
  }

  /**
   * Listeners count only by presence, so swapping one non-null click listener for another leaves
   * two models equal and diffing sees no change; the suggestion is compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HistorySuggestionsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HistorySuggestionsModel_ that = (HistorySuggestionsModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (historySuggestion != null ? !historySuggestion.equals(that.historySuggestion) : that.historySuggestion != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Before binding, only checks that the model still matches the state it had when added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder controller, Object object, int position) {
    bindFromController(controller, (Holder) object, position);
  }

  /**
   * After binding, notifies the bound listener first, then checks that the bind did not change the
   * model.
   */
  @Override
  public void handlePostBind(Object object, int index) {
    bindWithListener((Holder) object, index);
  }

  @Override
  public HistorySuggestionsModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Mirrors equals. For a super hash of 2, no bound listener, no suggestion and a click listener
   * set: (2*31+0)*923521 = 57258302, then 31*57258302+1 = 1775007363.
   */
  @Override
  public int hashCode() {
    // 923521 is 31^4
    int result = (super.hashCode() * 31 + (boundListener != null ? 1 : 0)) * 923521;
    result = result + (historySuggestion != null ? historySuggestion.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public HistorySuggestionsModel_ setIds(Number... value) {
    super.id(value);
    return this;
  }

  /**
   * onMutation runs before the field is replaced, so the base model's change checks see every
   * mutation.
   */
  @Override
  public HistorySuggestionsModel_ item(
      HistorySuggestion item) {
    onMutation();
    this.historySuggestion = item;
    return this;
  }

  /**
   * A null argument clears the click listener; a non-null one is stored wrapped, not as passed.
   */
  @Override
  public HistorySuggestionsModel_ listener(OnModelClickListener listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  /**
   * Adds normally, then runs the debug validation for the added model.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public void bindWithListener(Holder holder, int position) {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  
  public void bindFromController(EpoxyViewHolder controller, Holder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * unbind routes here, which forwards to the base model's unbind.
   */
  public void unbindHolder(
      SearchHistoryModel.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public String toString() {
    return "HistorySuggestionsModel_{"
        + "item=" + historySuggestion
        + ", "
        + "listener=" + clickListener
        + "}"
        + super.toString();
  }
}
