/*
 * Describes a rental-contract row for the Epoxy library, bound to the layout
 * list_item_trip_detail_rental_contract_item with three variables: title, url and an item click
 * listener. The value, label and listener setters fill these fields, each after onMutation, and
 * addTo registers the model and records it for validation. At bind time handlePreBind checks for
 * changes since adding, setDataBindingVariables writes all variables or only changed ones, and
 * handlePostBind runs an optional bound listener and checks again. equals and hashCode compare the
 * strings by content and both listeners only by nullness.
 */
package cz.telsatia.smilecarweb;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import gardezo.ProfileFieldModelBuilder;

public class TripDetailRentalContractItemBindingModel extends DataBindingEpoxyModel implements ProfileFieldModelBuilder, GeneratedModel {
   /**
    * Only its presence affects equals and hashCode; onPostBind invokes it when set.
    */
   private OnModelBoundListener<TripDetailRentalContractItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
   private String title_DataBindingProperty;
   private String url_DataBindingProperty;
   /**
    * Holds the wrapped click listener passed to the layout; equality sees only whether it is null,
    * so swapping one listener for another does not mark the model as changed.
    */
   private View.OnClickListener itemListener_DataBindingProperty;

   @Override
   protected int getDefaultLayout() {
      return R.layout.list_item_trip_detail_rental_contract_item;
   }


   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TripDetailRentalContractItemBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         TripDetailRentalContractItemBindingModel that = (TripDetailRentalContractItemBindingModel)o;
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if (this.title_DataBindingProperty != null) {
               if (!this.title_DataBindingProperty.equals(that.title_DataBindingProperty)) {
                  return false;
               }
            } else if (that.title_DataBindingProperty != null) {
               return false;
            }

            if (this.url_DataBindingProperty != null) {
               if (!this.url_DataBindingProperty.equals(that.url_DataBindingProperty)) {
                  return false;
               }
            } else if (that.url_DataBindingProperty != null) {
               return false;
            }

            // Nullness is the whole comparison for the click listener.
            if ((this.itemListener_DataBindingProperty == null) != (that.itemListener_DataBindingProperty == null)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyController, Object view, int position) {
      this.warnChangedBeforeBind(epoxyController, (DataBindingEpoxyModel.DataBindingHolder)view, position);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(45, this.title_DataBindingProperty)) {
         throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(50, this.url_DataBindingProperty)) {
         throw new IllegalStateException("The attribute url was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(21, this.itemListener_DataBindingProperty)) {
         throw new IllegalStateException("The attribute itemListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      if (!(previousModel instanceof TripDetailRentalContractItemBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         TripDetailRentalContractItemBindingModel that = (TripDetailRentalContractItemBindingModel)previousModel;
         if (this.title_DataBindingProperty != null) {
            if (!this.title_DataBindingProperty.equals(that.title_DataBindingProperty)) {
               binding.setVariable(45, this.title_DataBindingProperty);
            }
         } else if (that.title_DataBindingProperty != null) {
            binding.setVariable(45, this.title_DataBindingProperty);
         }

         if (this.url_DataBindingProperty != null) {
            if (!this.url_DataBindingProperty.equals(that.url_DataBindingProperty)) {
               binding.setVariable(50, this.url_DataBindingProperty);
            }
         } else if (that.url_DataBindingProperty != null) {
            binding.setVariable(50, this.url_DataBindingProperty);
         }

         // The listener is rebound only when it goes from null to non-null or back, so a new
         // non-null listener replacing an old one is not written here.
         if ((this.itemListener_DataBindingProperty == null) != (that.itemListener_DataBindingProperty == null)) {
            binding.setVariable(21, this.itemListener_DataBindingProperty);
         }

      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // Multiplies by 923521 rather than 31; with a superclass hash of 2 and no bound listener,
      // this gives 62 * 923521 plus the title hash, wrapping on int overflow.
      result = 923521 * result + (this.title_DataBindingProperty != null ? this.title_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.url_DataBindingProperty != null ? this.url_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.itemListener_DataBindingProperty == null ? 0 : 1);
      return result;
   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
   }

   public void onPostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   public void warnChangedBeforeBind(EpoxyViewHolder epoxyController, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public TripDetailRentalContractItemBindingModel id(long l) {
      super.id(l);
      return this;
   }

   @Override
   public TripDetailRentalContractItemBindingModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public TripDetailRentalContractItemBindingModel value(String title) {
      this.onMutation();
      this.title_DataBindingProperty = title;
      return this;
   }

   @Override
   public TripDetailRentalContractItemBindingModel label(String url) {
      this.onMutation();
      this.url_DataBindingProperty = url;
      return this;
   }

   public String getUrl() {
      return this.url_DataBindingProperty;
   }

   @Override
   public TripDetailRentalContractItemBindingModel listener(OnModelClickListener<TripDetailRentalContractItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
      this.onMutation();
      if (listener == null) {
         this.itemListener_DataBindingProperty = null;
      } else {
         this.itemListener_DataBindingProperty = new WrappedEpoxyModelClickListener(listener);
      }

      return this;
   }

   @Override
   public void addTo(EpoxyController epoxyController) {
      super.addTo(epoxyController);
      this.addWithDebugValidation(epoxyController);
   }

   @Override
   public String toString() {
      return "TripDetailRentalContractItemBindingModel_{title=" + this.title_DataBindingProperty + ", url=" + this.url_DataBindingProperty + ", itemListener=" + this.itemListener_DataBindingProperty + "}" + super.toString();
   }

   @Override
   public void handlePostBind(Object view, int position) {
      this.onPostBind((DataBindingEpoxyModel.DataBindingHolder)view, position);
   }
}
