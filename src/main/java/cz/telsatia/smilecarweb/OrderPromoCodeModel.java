/*
 * Builds a list row that shows a promo code and carries a click listener, and pushes both into the
 * promo-code layout through data binding. The builder setters call onMutation and then store the
 * value, after which the model is added to a controller. When the row is rebound against an older
 * model of this type, only the variables that differ are set again. Otherwise every variable is
 * set, and a layout that lacks one of them raises an IllegalStateException. equals and hashCode
 * compare the listener by presence and the code by value, and that same hash drives the pre-bind
 * and post-bind change checks.
 */
package cz.telsatia.smilecarweb;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

public class OrderPromoCodeModel extends DataBindingEpoxyModel implements GeneratedModel {

   /**
    * Compared and hashed only by whether it is null, never by which listener object it is.
    */
   private View.OnClickListener actionListener;
   /**
    * Compared with its own equals, so a String and a different CharSequence type holding the same
    * text may not count as equal.
    */
   private CharSequence promoCode;
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;


   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_order_promo_code;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderPromoCodeModel)) return false;
      if (!super.equals(o)) return false;
      OrderPromoCodeModel that = (OrderPromoCodeModel) o;
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }

      if ((actionListener == null) != (that.actionListener == null)) {
         return false;
      }
      if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // Multiplies by 31^4 before adding the listener flag. With a super hash of 0, no bound
      // listener, a listener set and a null code, the result goes 0, then 1, then 31*1+0=31.
      // Overflow wraps silently, as usual for int hashes.
      result = 31 * 31 * 31 * 31 * result + (actionListener== null ? 0 : 1);
      result = 31 * result + (promoCode != null ? promoCode.hashCode() : 0);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      if (!(previousModel instanceof OrderPromoCodeModel)) {
         setDataBindingVariables(binding);
         return;
      }
      // The instanceof test above guarantees this cast succeeds.
      OrderPromoCodeModel that = (OrderPromoCodeModel) previousModel;
      // Only a change between null and non-null sets the listener again. A different non-null
      // listener leaves the value already held by the binding.
      if ((actionListener == null) != (that.actionListener == null)) {
         binding.setVariable(1, actionListener);
      }
      if (promoCode != null ? !promoCode.equals(that.promoCode) : that.promoCode != null) {
         binding.setVariable(30, promoCode);
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // setVariable returns false when the layout declares no variable with this id. That is
      // turned into an exception, so a layout mismatch fails on the first full bind.
      if (!binding.setVariable(1, actionListener)) {
         throw new IllegalStateException("The attribute actionListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(30, promoCode)) {
         throw new IllegalStateException("The attribute promoCode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   public OrderPromoCodeModel actionListener(View.OnClickListener actionListener) {
      // onMutation runs before the assignment, so under Epoxy's validation a change to an
      // already-added model fails before the field is overwritten.
      onMutation();
      this.actionListener = actionListener;
      return this;
   }
   public OrderPromoCodeModel promoCode(CharSequence promoCode) {
      onMutation();
      this.promoCode = promoCode;
      return this;
   }
   @Override
   public OrderPromoCodeModel id(long id) {
      super.id(id);
      return this;
   }

   public OrderPromoCodeModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      return "OrderPromoCodeBindingModel_{"
         + "actionListener="+ actionListener
         + ", promoCode=" + promoCode
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // Compares the current hashCode with the value recorded in addTo, so it also catches a
      // change the bound listener above just made.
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
