/*
 * Builds a list row for the refundable-deposit box that shows one text and reacts to clicks. Both
 * values reach the layout as data binding variables. The model fills the subtitle-header builder
 * interface, whose subtitle setter supplies the deposit text. The usual order is setters, then
 * addTo on a controller, then Epoxy's handlePreBind, the bind and handlePostBind. Both hooks
 * compare the hash taken at add time with the current one, so every field that feeds hashCode must
 * stay fixed after the model is added.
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

import gardezo.SubtitleHeaderModelBuilder;

public class OrderRefundableDepositBoxModel extends DataBindingEpoxyModel implements GeneratedModel, SubtitleHeaderModelBuilder {

   /**
    * Tracked only by presence in equals, hashCode and the partial rebind.
    */
   private View.OnClickListener clickListener;
   /**
    * The only value compared by content, through its own equals and hashCode.
    */
   private CharSequence refundableDepositText;
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;


   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_order_refundable_deposit_box;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof OrderRefundableDepositBoxModel)) return false;
      if (!super.equals(o)) return false;
      OrderRefundableDepositBoxModel that = (OrderRefundableDepositBoxModel) o;
      // A bound listener on just one of the two models makes them unequal, even when the row data
      // matches.
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }

      if ((clickListener == null) != (that.clickListener == null)) {
         return false;
      }
      if (refundableDepositText != null ? !refundableDepositText.equals(that.refundableDepositText) : that.refundableDepositText != null) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // Example: with a super hash of 1 and no bound listener, the result is 31. A click listener
      // then gives 31*923521+1=28629152, and a null text gives 31*28629152=887503712.
      result = 31 * 31 * 31 * 31 * result + (clickListener== null ? 0 : 1);
      result = 31 * result + (refundableDepositText != null ? refundableDepositText.hashCode() : 0);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Registers the model with the controller first, then records the hash used by the later
      // bind checks when debug validation is on.
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // A view last bound to another model type may hold stale values, so every variable is set.
      if (!(previousModel instanceof OrderRefundableDepositBoxModel)) {
         setDataBindingVariables(binding);
         return;
      }
      OrderRefundableDepositBoxModel that = (OrderRefundableDepositBoxModel) previousModel;
      // Sets the listener again only when it changes between null and non-null.
      if ((clickListener == null) != (that.clickListener == null)) {
         binding.setVariable(5, clickListener);
      }
      // The text is set again only when it differs by equals from the previous model's text, which
      // spares unneeded binding work.
      if (refundableDepositText != null ? !refundableDepositText.equals(that.refundableDepositText) : that.refundableDepositText != null) {
         binding.setVariable(33, refundableDepositText);
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // A false return means the layout has no variable with this id; the exception makes that
      // mismatch visible at the first full bind.
      if (!binding.setVariable(5, clickListener)) {
         throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(33, refundableDepositText)) {
         throw new IllegalStateException("The attribute refundableDepositText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public OrderRefundableDepositBoxModel clickListener(View.OnClickListener clickListener) {
      onMutation();
      this.clickListener = clickListener;
      return this;
   }
   @Override
   public OrderRefundableDepositBoxModel subtitle(CharSequence refundableDepositText) {
      onMutation();
      this.refundableDepositText = refundableDepositText;
      return this;
   }
   @Override
   public OrderRefundableDepositBoxModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public OrderRefundableDepositBoxModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      // Joins this model's fields with the base model's own text.
      return "OrderRefundableDepositBoxBindingModel_{"
         + "clickListener="+ clickListener
         + ", refundableDepositText=" + refundableDepositText
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // Runs after the optional bound listener, so a change made inside that callback also fails
      // the check.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void notifyChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      // The holder passed here is cast to the data binding holder this model type works with.
      notifyChangedBeforeBind(viewHolder, (DataBindingHolder) holder, position);
   }
}
