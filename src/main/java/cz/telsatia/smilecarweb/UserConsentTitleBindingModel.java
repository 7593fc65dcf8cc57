/*
 * Describes a title row for list_item_user_consent_title holding one CharSequence, set through
 * paragraph and pushed into the layout as variable title. equals and hashCode compare title with
 * its own equals and count the bound listener only by presence. Binding goes through
 * handlePreBind's change check, a full or partial push of title, then handlePostBind, which runs
 * the listener before a final change check.
 */
package cz.telsatia.smilecarweb;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import gardezo.SubtitleModelBuilder;

public class UserConsentTitleBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, SubtitleModelBuilder {
  private OnModelBoundListener onModelBoundListener;

  private CharSequence title;


  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UserConsentTitleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserConsentTitleBindingModel that = (UserConsentTitleBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    // title uses its own equals; two different CharSequence types with the same characters need
    // not compare equal, and a mismatch then causes a rebind.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Object dataBindingModel,
      final int position) {
    // The cast throws ClassCastException if the object is not a
    // DataBindingEpoxyModel.DataBindingHolder; only position reaches the check.
    validateNotChangedSinceAdded(holder, (DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }

  /**
   * Full bind. A false result from setVariable for id 45 throws, so the layout must declare that variable.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // Layout variable id: title = 45
    if (!binding.setVariable(45, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (" +
          "com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind. Another model type, or null, gets setDataBindingVariables(binding). Otherwise title is pushed only when equals
   * reports a change.
   */
  @Override
  protected void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, final EpoxyModel previousModel) {
    if (!(previousModel instanceof UserConsentTitleBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    UserConsentTitleBindingModel that = (UserConsentTitleBindingModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      // setVariable's result is ignored here; only the full bind checks that id 45 exists.
      binding.setVariable(45, title);
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    // Worked example: with super.hashCode() = h, no listener and a null title, the result is 31h *
    // 923521; a listener adds 1 before that multiply.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  public void notifyBound(DataBindingEpoxyModel.DataBindingHolder viewDataBinding, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, viewDataBinding, position);
    }
    // Running after the listener lets this check catch a listener that changes the model during
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void validateNotChangedSinceAdded(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserConsentTitleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserConsentTitleBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserConsentTitleBindingModel paragraph(CharSequence title) {
    // onMutation runs before the write, so if it throws the old title stays.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare variable id 45 for title, or the full bind throws.
    return R.layout.list_item_user_consent_title;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController modelCache) {
    super.addTo(modelCache);
    // addWithDebugValidation runs after super.addTo, with the same controller.
    addWithDebugValidation(modelCache);
  }

  @Override
  public String toString() {
    // Prints title, then appends the base model's toString.
    return "UserConsentTitleBindingModel_{title=" + title+ "}"
     + super.toString();
  }

  @Override
  public void handlePostBind(final Object dataBindingModel, int position) {
    notifyBound((DataBindingEpoxyModel.DataBindingHolder)dataBindingModel, position);
  }
}
