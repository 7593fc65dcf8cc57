/*
 * Builds a list row that inflates the payment-after-confirm-reservation layout and binds no data
 * of its own. Its equality rests only on what the base model compares and on whether a bound
 * listener is set. Epoxy calls addTo when the row is added, then handlePreBind before the view is
 * bound and handlePostBind after it. Both hooks check that the hash recorded at add time still
 * matches, so the model must not change once added.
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

import gardezo.DividerModelBuilder;

public class OrderPaymentAfterConfirmReservationModel extends DataBindingEpoxyModel implements GeneratedModel, DividerModelBuilder {

   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_order_payment_after_confirm_reservation;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderPaymentAfterConfirmReservationModel)) return false;
      if (!super.equals(o)) return false;
      OrderPaymentAfterConfirmReservationModel that = (OrderPaymentAfterConfirmReservationModel) o;
      // Listeners are compared only by whether they are set, so two models holding different
      // listener objects still count as equal.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // With no fields of its own, the tail only scales the result. For example, a super hash of 2
      // and no listener gives 2*31=62, then 62*29791=1847042.
      return result * 31 * 31 * 31;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // When debug validation is on, this records the current hashCode, which both bind hooks
      // later compare against.
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // A previous model of another type gets a full bind. One of this type needs nothing more,
      // because there are no variables to diff.
      if (!(previousModel instanceof OrderPaymentAfterConfirmReservationModel)) {
         setDataBindingVariables(binding);
         return;
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
   }

   @Override
   public OrderPaymentAfterConfirmReservationModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public OrderPaymentAfterConfirmReservationModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      return "OrderPaymentAfterConfirmReservationBindingModel_{"
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // The bound listener runs first, so a change it makes to this model is caught by this check
      // too.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void notifyChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      notifyChangedBeforeBind(viewHolder, (DataBindingHolder) holder, position);
   }
}
