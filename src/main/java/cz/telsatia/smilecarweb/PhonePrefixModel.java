/*
 * Builds a list row for a phone-prefix country entry with a selection callback. Both are bound
 * into the phone-prefix layout. The country is compared by value, and the callback only by whether
 * it is set. That rule drives equals, hashCode and the partial rebind alike. Setters run first,
 * then addTo, where debug validation records the hash. Epoxy's bind hooks then check that the
 * recorded hash has not changed.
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

import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.ui.phone.CountrySelectListener;
import gardezo.CountryPickerModelBuilder;

public class PhonePrefixModel extends DataBindingEpoxyModel implements GeneratedModel, CountryPickerModelBuilder {

   /**
    * Compared with CountryUI.equals, so a country that equals the previous one does not rebind.
    */
   private CountryUI countryUI;
   /**
    * Tracked by presence only.
    */
   private CountrySelectListener phoneCountryCallback;
   private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

   @Override
   protected int getDefaultLayout() {
      return AppResources.layout.list_item_phone_prefix;
   }

   @Override
   public void unbind(DataBindingHolder dataBindingHolder) {
      super.unbind(dataBindingHolder);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof PhonePrefixModel)) return false;
      if (!super.equals(o)) return false;
      PhonePrefixModel that = (PhonePrefixModel) o;
      if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
         return false;
      }

      // Country is checked before the callback, after the base and bound-listener checks.
      if (countryUI != null ? !countryUI.equals(that.countryUI) : that.countryUI != null) return false;
      if ((phoneCountryCallback == null) != (that.phoneCountryCallback == null)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // The country hash takes the 31^4 factor. With a super hash of 0, no bound listener, a null
      // country and a callback set, the result goes 0, 0, then 1.
      result = 31 * 31 * 31 * 31 * result + (countryUI != null ? countryUI.hashCode() : 0);
      result = 31 * result + (phoneCountryCallback== null ? 0 : 1);
      return result;
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // Debug validation takes the hash here; the pre-bind and post-bind checks compare against
      // this value.
      addWithDebugValidation(controller);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
      // A previous model of another type cannot be diffed, so every variable is set.
      if (!(previousModel instanceof PhonePrefixModel)) {
         setDataBindingVariables(binding);
         return;
      }
      PhonePrefixModel that = (PhonePrefixModel) previousModel;
      // Re-sent only when the country is unequal to the previous model's country.
      if (countryUI != null ? !countryUI.equals(that.countryUI) : that.countryUI != null) {
         binding.setVariable(20, countryUI);
      }
      // Re-sent only on a change between null and set; replacing one set callback with another
      // sends nothing.
      if ((phoneCountryCallback == null) != (that.phoneCountryCallback == null)) {
         binding.setVariable(53, phoneCountryCallback);
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      // A false result means the layout lacks this variable, and the bind stops with an
      // IllegalStateException.
      if (!binding.setVariable(20, countryUI)) {
         throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
      if (!binding.setVariable(53, phoneCountryCallback)) {
         throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   public PhonePrefixModel country(CountryUI country) {
      onMutation();
      this.countryUI = country;
      return this;
   }
   @Override
   public PhonePrefixModel phoneCountryCallback(CountrySelectListener phoneCountryCallback) {
      onMutation();
      this.phoneCountryCallback = phoneCountryCallback;
      return this;
   }
   @Override
   public PhonePrefixModel id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public PhonePrefixModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public void handlePostBind(Object object, int position) {
      notifyChangedDuringBind((DataBindingHolder) object, position);
   }

   @Override
   public String toString() {
      // The labels item and view stand for the country and the callback.
      return "PhonePrefixBindingModel_{"
         + "item=" + countryUI
         + ", view=" + phoneCountryCallback
         + "}"
         + super.toString();
   }

   public void notifyChangedDuringBind(DataBindingHolder holder, int position) {
      OnModelBoundListener boundListener = onModelBoundListener_epoxyGeneratedModel;
      if (boundListener != null) {
         boundListener.onModelBound(this, holder, position);
      }

      // The bound listener runs first, so this check also catches a change that callback makes.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void notifyChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      // Converts Epoxy's untyped pre-bind call into the typed check by casting the holder.
      notifyChangedBeforeBind(viewHolder, (DataBindingHolder) holder, position);
   }
}
