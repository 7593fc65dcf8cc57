/*
 * Holds the data for one language row. language stores the AppLanguage that is bound as layout
 * variable 20, and languageCallback stores the LanguageListener bound as variable 53. listener
 * stores an OnModelBoundListener, which finishBind calls after each bind with this model, the
 * holder and the position. Before and after each bind, validateStateHasNotChangedSinceAdded checks
 * that nothing changed after addTo, so every setter belongs before the model is added.
 */
package cz.telsatia.smilecarweb;

import cz.telsatia.smilecarweb.data.ui.AppLanguage;
import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import gardezo.LanguageModelBuilder;

/**
 * Epoxy data-binding model for one language row. The language is compared by value; the callback is
 * compared only by whether it is set.
 */
public class LanguageBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, LanguageModelBuilder {

  /**
   * Set through listener(). It is typed to this model and DataBindingHolder, so finishBind can
   * pass itself and the holder without a cast.
   */
  private com.airbnb.epoxy.OnModelBoundListener<LanguageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;


  private AppLanguage language;

  /**
   * Despite its name, this field holds the LanguageListener from languageCallback, and it is bound
   * under id 53.
   */
  private LanguageListener view;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LanguageBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LanguageBindingModel that = (LanguageBindingModel) o;
    // A model with a bound listener never equals one without, even when both show the same
    // language.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    // Languages are compared by value, so changing only the language counts as a change.
    if (language != null ? !language.equals(that.language) : that.language != null) {
      return false;
    }
    if ((view == null) != (that.view == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object savedState,
      int position) {
    // The holder argument is not used by the check; only the position reaches the message.
    validateNotChangedBeforeBind(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) savedState, position);
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // The language is set first. If its variable is missing, the exception is thrown before view
    // is set.
    if (!binding.setVariable(20, language)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(53, view)) {
      throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // When the previous model is of another type, all variables are set and the layout checks in
    // the single-argument overload apply.
    if (!(previousModel instanceof LanguageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LanguageBindingModel that = (LanguageBindingModel) previousModel;

    // Each variable is set again only when it changes, using the same test that equals uses.
    if (language != null ? !language.equals(that.language) : that.language != null) {
      binding.setVariable(20, language);
    }
    if ((view == null) != (that.view == null)) {
      binding.setVariable(53, view);
    }
  }

  @Override
  public int hashCode() {
    // Example: with a super hash of 0, no bound listener, and both a language and a callback set,
    // the steps give 31*0+0 = 0, then 923521*0+1 = 1, then 31*1+1 = 32. Two different non-null
    // languages share this hash, and equals then tells them apart.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 is 31^4. The null-ness tests here stay consistent with equals.
    result = 923521 * result + (language != null ? 1 : 0);
    result = 31 * result + (view != null ? 1 : 0);
    return result;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  public void finishBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // The field is read once into a local, so the null check and the call use the same value.
    com.airbnb.epoxy.OnModelBoundListener<LanguageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // This check runs after the listener, so a setter called from inside the listener is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder previouslyBoundModel,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder view, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public LanguageBindingModel id(long id) {
    // Each id overload returns this, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public LanguageBindingModel id(Number... ids) {
    // The varargs go straight to the base id, which builds one id from all of them.
    super.id(ids);
    return this;
  }


  @Override
  public LanguageBindingModel language(AppLanguage language) {
    // onMutation() comes before the write, in the same order as the other setters.
    onMutation();
    this.language = language;
    return this;
  }


  @Override
  public LanguageBindingModel listener(com.airbnb.epoxy.OnModelBoundListener<LanguageBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // Although the parameter is named clickListener, it becomes the bound listener that finishBind
    // invokes, not the layout's view variable.
    this.boundListener = clickListener;
    return this;
  }

  @Override
  public LanguageBindingModel languageCallback(LanguageListener callback) {
    onMutation();
    // The callback goes into the field bound as variable 53.
    this.view = callback;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The model is added to the controller first, then registered for the later debug-validation
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    // The language is printed under the label item. The bound listener is not printed.
    return "LanguageBindingModel_{"
        + "item=" + language
        + ", view=" + view
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // The holder is cast to DataBindingHolder so that finishBind can pass it to the typed
    // listener.
    finishBind((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both variables set in setDataBindingVariables(binding), or binding
    // throws.
    return AppResources.layout.list_item_language;
  }
}
