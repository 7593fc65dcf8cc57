/*
 * Builds a list row that shows one additional-service product description and carries a
 * no-argument action. Both reach the services-detail description layout as binding variables.
 * equals and hashCode compare the description by value and the action only by whether it is set.
 * The partial rebind applies the same rule. Epoxy's pre-bind and post-bind hooks check that the
 * model's hash has not moved since addTo, so setters must finish before the model is added.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import cz.telsatia.smilecarweb.data.model.AdditionalServiceProductDescription;

import kotlin.jvm.functions.Function0;
import gardezo.ServiceProductModelBuilder;

public class OrderServicesDetailItemDescriptionModel extends DataBindingEpoxyModel implements GeneratedModel, ServiceProductModelBuilder {

   /**
    * Compared with AdditionalServiceProductDescription.equals, so its equality decides whether the
    * row rebinds it.
    */
   private AdditionalServiceProductDescription description;
   /**
    * A Kotlin no-argument function, tracked only by whether it is null.
    */
   private Function0 onAction;
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_order_services_detail_item_description;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderServicesDetailItemDescriptionModel)) return false;
      if (!super.equals(o)) return false;
      OrderServicesDetailItemDescriptionModel that = (OrderServicesDetailItemDescriptionModel) o;
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }

      // Description is checked before the action here, while the base check and the bound-listener
      // check run first.
      if (description != null ? !description.equals(that.description) : that.description != null) return false;
      if ((onAction == null) != (that.onAction == null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // Here the description takes the 31^4 factor and the action flag comes last. With a super
      // hash of 0, no bound listener, a null description and an action set, the result goes 0, 0,
      // then 1.
      result = 31 * 31 * 31 * 31 * result + (description != null ? description.hashCode() : 0);
      result = 31 * result + (onAction== null ? 0 : 1);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Records the hash once added, when debug validation is on; later checks compare against it.
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // Only a previous model of this type can be diffed, so anything else gets a full bind.
      if (!(previousModel instanceof OrderServicesDetailItemDescriptionModel)) {
         setDataBindingVariables(binding);
         return;
      }
      OrderServicesDetailItemDescriptionModel that = (OrderServicesDetailItemDescriptionModel) previousModel;
      if (description != null ? !description.equals(that.description) : that.description != null) {
         binding.setVariable(20, description);
      }
      if ((onAction == null) != (that.onAction == null)) {
         // Sent again only when the action changes between null and set; a different non-null
         // function is not pushed.
         binding.setVariable(22, onAction);
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable gives false when the layout lacks this variable, and that is raised as an
      // IllegalStateException.
      if (!binding.setVariable(20, description)) {
         throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(22, onAction)) {
         throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public OrderServicesDetailItemDescriptionModel description(AdditionalServiceProductDescription description) {
      // onMutation runs before storing, so Epoxy rejects a change to a model that is already added
      // before the field changes.
      onMutation();
      this.description = description;
      return this;
   }
   @Override
   public OrderServicesDetailItemDescriptionModel onAction(Function0 onAction) {
      onMutation();
      this.onAction = onAction;
      return this;
   }
   @Override
   public OrderServicesDetailItemDescriptionModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public OrderServicesDetailItemDescriptionModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      // Only the description is printed; the action is left out of the text.
      return "OrderServicesDetailItemDescriptionBindingModel_{"
         + "item=" + description
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // Checks the hash after the bound listener has run, so a change made in that callback is
      // reported.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void notifyChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      // Adapts Epoxy's untyped pre-bind hook to the typed check by casting the holder.
      notifyChangedBeforeBind(viewHolder, (DataBindingHolder) holder, position);
   }
}
