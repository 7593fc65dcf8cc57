/*
 * Builds a list row for one services-detail entry together with a callback, and binds both into
 * the services-detail item layout. Values come in through the price-builder setters. Each setter
 * calls onMutation and then stores the value, and the model is then added to a controller with
 * debug validation. On a rebind against an older model of this type, only changed variables are
 * set; otherwise both are set and a missing layout variable throws. Epoxy's pre-bind and post-bind
 * hooks compare the current hash with the one recorded at add time.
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

import gardezo.PriceModelBuilder;
import app.servicesdetail.ItemCallback;
import app.servicesdetail.OrderServicesDetailItem;

/**
 * Row for one services-detail entry. The item is compared with OrderServicesDetailItem.equals, and the
 * callback only by presence.
 */
public class OrderServicesDetailItemModel extends DataBindingEpoxyModel implements GeneratedModel, PriceModelBuilder {

   /**
    * Hashed by its own hashCode, so any field it includes in equality changes this model's hash
    * too.
    */
   private OrderServicesDetailItem item;
   /**
    * Only its presence is compared, hashed and diffed.
    */
   private ItemCallback listener;
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_order_services_detail_item;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderServicesDetailItemModel)) return false;
      if (!super.equals(o)) return false;
      OrderServicesDetailItemModel that = (OrderServicesDetailItemModel) o;
      // A bound listener on only one side makes the two models unequal.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }

      if ((listener == null) != (that.listener == null)) {
         return false;
      }
      if (item != null ? !item.equals(that.item) : that.item != null) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // The callback flag takes the 31^4 factor, and the item hash is added last. With a super
      // hash of 0, no bound listener, a callback set and a null item, the result goes 0, 1, then
      // 31.
      result = 31 * 31 * 31 * 31 * result + (listener== null ? 0 : 1);
      result = 31 * result + (item != null ? item.hashCode() : 0);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // The controller must receive the model before the hash is recorded, since the checks
      // compare later hashes with this one.
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof OrderServicesDetailItemModel)) {
         setDataBindingVariables(binding);
         return;
      }
      OrderServicesDetailItemModel that = (OrderServicesDetailItemModel) previousModel;
      // Sets the callback again only when it switches between null and set.
      if ((listener == null) != (that.listener == null)) {
         binding.setVariable(22, listener);
      }
      // The item is sent again only when it is unequal to the previous model's item.
      if (item != null ? !item.equals(that.item) : that.item != null) {
         binding.setVariable(20, item);
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with this id; both
      // variables must exist or the full bind throws.
      if (!binding.setVariable(22, listener)) {
         throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(20, item)) {
         throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public OrderServicesDetailItemModel priceClickCallback(OrderServicesDetailItem item) {
      onMutation();
      this.item = item;
      return this;
   }
   @Override
   public OrderServicesDetailItemModel priceItem(ItemCallback listener) {
      onMutation();
      this.listener = listener;
      return this;
   }
   @Override
   public OrderServicesDetailItemModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public OrderServicesDetailItemModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      // Prints the listener's own toString, then the item, then the base model's text.
      return "OrderServicesDetailItemBindingModel_{"
         + "listener="+ listener
         + ", item=" + item
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // Runs after any bound listener, so a change made by that callback is still detected here.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void notifyChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      // Casts the holder from Epoxy's untyped hook to the data binding holder the typed check
      // takes.
      notifyChangedBeforeBind(viewHolder, (DataBindingHolder) holder, position);
   }
}
