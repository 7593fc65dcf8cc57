/*
 * Describes one row of a trip list for the Epoxy library, bound to the data-binding layout
 * list_item_trip_by_type. Fluent setters store values in the private binding fields, calling
 * onMutation before each write. addTo registers the model with a controller and records it for
 * debug validation. At bind time, handlePreBind checks that nothing changed since the model was
 * added. Then one setDataBindingVariables overload writes either every layout variable or only
 * those that differ from the previous model, and handlePostBind runs an optional bound listener
 * and checks again. equals and hashCode cover the same fields, so Epoxy's diffing can tell which
 * rows need rebinding.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.model.TripDetail;
import cz.telsatia.smilecarweb.ui.trip.mybytype.TripHistoryListener;
import gardezo.TripDetailModelBuilder;

public class TripByTypeBindingModel extends DataBindingEpoxyModel implements TripDetailModelBuilder, GeneratedModel {
   /**
    * Only whether this listener is null takes part in equals and hashCode, so two models with
    * different listener instances still compare equal; onPostBind calls it when it is set.
    */
   private OnModelBoundListener<TripByTypeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
   /**
    * Compared with TripDetail.equals, so a new TripDetail instance with equal content does not
    * count as a change and is not rebound by the diffing overload.
    */
   private TripDetail trip_DataBindingProperty;
   /**
    * Compared only by nullness, like the bound listener; replacing one non-null callback with
    * another leaves equals true and is not pushed to an already bound view by the diffing
    * overload.
    */
   private TripHistoryListener view_DataBindingProperty;
   /**
    * Boxed Booleans here may be null, and null is then handed to the layout variable as is;
    * equality treats two nulls as equal and null against false as different.
    */
   private Boolean showAcceptedButtons_DataBindingProperty;
   private Boolean showStateConfirmed_DataBindingProperty;
   private Boolean showStateOther_DataBindingProperty;
   /**
    * Written to the layout as the stateOtherText variable and included in equals, hashCode and
    * toString like the other fields.
    */
   private String stateOtherText_DataBindingProperty;
   private Boolean showStateActive_DataBindingProperty;
   private String whenText_DataBindingProperty;
   private String whereText_DataBindingProperty;
   private String priceText_DataBindingProperty;
   /**
    * Primitive, so it starts as false and is compared with != rather than equals.
    */
   private boolean showProlongBadge_DataBindingProperty;

   @Override
   protected int getDefaultLayout() {
      return R.layout.list_item_trip_by_type;
   }


   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof TripByTypeBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         TripByTypeBindingModel that = (TripByTypeBindingModel)o;
         // Compares nullness only, for example a listener-bearing model against one without
         // differs here, but two models with different listeners do not.
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            if (this.trip_DataBindingProperty != null) {
               if (!this.trip_DataBindingProperty.equals(that.trip_DataBindingProperty)) {
                  return false;
               }
            } else if (that.trip_DataBindingProperty != null) {
               return false;
            }

            if ((this.view_DataBindingProperty == null) != (that.view_DataBindingProperty == null)) {
               return false;
            } else {
               if (this.showAcceptedButtons_DataBindingProperty != null) {
                  if (!this.showAcceptedButtons_DataBindingProperty.equals(that.showAcceptedButtons_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.showAcceptedButtons_DataBindingProperty != null) {
                  return false;
               }

               if (this.showStateConfirmed_DataBindingProperty != null) {
                  if (!this.showStateConfirmed_DataBindingProperty.equals(that.showStateConfirmed_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.showStateConfirmed_DataBindingProperty != null) {
                  return false;
               }

               if (this.showStateOther_DataBindingProperty != null) {
                  if (!this.showStateOther_DataBindingProperty.equals(that.showStateOther_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.showStateOther_DataBindingProperty != null) {
                  return false;
               }

               if (this.stateOtherText_DataBindingProperty != null) {
                  if (!this.stateOtherText_DataBindingProperty.equals(that.stateOtherText_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.stateOtherText_DataBindingProperty != null) {
                  return false;
               }

               if (this.showStateActive_DataBindingProperty != null) {
                  if (!this.showStateActive_DataBindingProperty.equals(that.showStateActive_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.showStateActive_DataBindingProperty != null) {
                  return false;
               }

               if (this.whenText_DataBindingProperty != null) {
                  if (!this.whenText_DataBindingProperty.equals(that.whenText_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.whenText_DataBindingProperty != null) {
                  return false;
               }

               if (this.whereText_DataBindingProperty != null) {
                  if (!this.whereText_DataBindingProperty.equals(that.whereText_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.whereText_DataBindingProperty != null) {
                  return false;
               }

               if (this.priceText_DataBindingProperty != null) {
                  if (!this.priceText_DataBindingProperty.equals(that.priceText_DataBindingProperty)) {
                     return false;
                  }
               } else if (that.priceText_DataBindingProperty != null) {
                  return false;
               }

               // The last field decides the result once every earlier field matched.
               if (this.showProlongBadge_DataBindingProperty != that.showProlongBadge_DataBindingProperty) {
                  return false;
               } else {
                  return true;
               }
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
      // setVariable returns false when the layout has no variable with that id, which is what each
      // branch turns into an exception naming the attribute.
      if (!binding.setVariable(46, this.trip_DataBindingProperty)) {
         throw new IllegalStateException("The attribute trip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(53, this.view_DataBindingProperty)) {
         throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(34, this.showAcceptedButtons_DataBindingProperty)) {
         throw new IllegalStateException("The attribute showAcceptedButtons was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(39, this.showStateConfirmed_DataBindingProperty)) {
         throw new IllegalStateException("The attribute showStateConfirmed was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(40, this.showStateOther_DataBindingProperty)) {
         throw new IllegalStateException("The attribute showStateOther was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(42, this.stateOtherText_DataBindingProperty)) {
         throw new IllegalStateException("The attribute stateOtherText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(38, this.showStateActive_DataBindingProperty)) {
         throw new IllegalStateException("The attribute showStateActive was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(57, this.whenText_DataBindingProperty)) {
         throw new IllegalStateException("The attribute whenText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(58, this.whereText_DataBindingProperty)) {
         throw new IllegalStateException("The attribute whereText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(29, this.priceText_DataBindingProperty)) {
         throw new IllegalStateException("The attribute priceText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(37, this.showProlongBadge_DataBindingProperty)) {
         throw new IllegalStateException("The attribute showProlongBadge was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      // A previous model of another type gives nothing to compare against, so everything is bound
      // through the full overload, which can throw.
      if (!(previousModel instanceof TripByTypeBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         TripByTypeBindingModel that = (TripByTypeBindingModel)previousModel;
         // Null-safe change test repeated per field; for example, this trip null and previous trip
         // non-null writes null to the layout, while both null writes nothing.
         if (this.trip_DataBindingProperty != null) {
            if (!this.trip_DataBindingProperty.equals(that.trip_DataBindingProperty)) {
               binding.setVariable(46, this.trip_DataBindingProperty);
            }
         } else if (that.trip_DataBindingProperty != null) {
            binding.setVariable(46, this.trip_DataBindingProperty);
         }

         // Rebinds the callback only when it appears or disappears; a different non-null callback
         // replacing an old one leaves the layout holding the old one.
         if ((this.view_DataBindingProperty == null) != (that.view_DataBindingProperty == null)) {
            binding.setVariable(53, this.view_DataBindingProperty);
         }

         if (this.showAcceptedButtons_DataBindingProperty != null) {
            if (!this.showAcceptedButtons_DataBindingProperty.equals(that.showAcceptedButtons_DataBindingProperty)) {
               binding.setVariable(34, this.showAcceptedButtons_DataBindingProperty);
            }
         } else if (that.showAcceptedButtons_DataBindingProperty != null) {
            binding.setVariable(34, this.showAcceptedButtons_DataBindingProperty);
         }

         if (this.showStateConfirmed_DataBindingProperty != null) {
            if (!this.showStateConfirmed_DataBindingProperty.equals(that.showStateConfirmed_DataBindingProperty)) {
               binding.setVariable(39, this.showStateConfirmed_DataBindingProperty);
            }
         } else if (that.showStateConfirmed_DataBindingProperty != null) {
            binding.setVariable(39, this.showStateConfirmed_DataBindingProperty);
         }

         if (this.showStateOther_DataBindingProperty != null) {
            if (!this.showStateOther_DataBindingProperty.equals(that.showStateOther_DataBindingProperty)) {
               binding.setVariable(40, this.showStateOther_DataBindingProperty);
            }
         } else if (that.showStateOther_DataBindingProperty != null) {
            binding.setVariable(40, this.showStateOther_DataBindingProperty);
         }

         if (this.stateOtherText_DataBindingProperty != null) {
            if (!this.stateOtherText_DataBindingProperty.equals(that.stateOtherText_DataBindingProperty)) {
               binding.setVariable(42, this.stateOtherText_DataBindingProperty);
            }
         } else if (that.stateOtherText_DataBindingProperty != null) {
            binding.setVariable(42, this.stateOtherText_DataBindingProperty);
         }

         if (this.showStateActive_DataBindingProperty != null) {
            if (!this.showStateActive_DataBindingProperty.equals(that.showStateActive_DataBindingProperty)) {
               binding.setVariable(38, this.showStateActive_DataBindingProperty);
            }
         } else if (that.showStateActive_DataBindingProperty != null) {
            binding.setVariable(38, this.showStateActive_DataBindingProperty);
         }

         if (this.whenText_DataBindingProperty != null) {
            if (!this.whenText_DataBindingProperty.equals(that.whenText_DataBindingProperty)) {
               binding.setVariable(57, this.whenText_DataBindingProperty);
            }
         } else if (that.whenText_DataBindingProperty != null) {
            binding.setVariable(57, this.whenText_DataBindingProperty);
         }

         if (this.whereText_DataBindingProperty != null) {
            if (!this.whereText_DataBindingProperty.equals(that.whereText_DataBindingProperty)) {
               binding.setVariable(58, this.whereText_DataBindingProperty);
            }
         } else if (that.whereText_DataBindingProperty != null) {
            binding.setVariable(58, this.whereText_DataBindingProperty);
         }

         if (this.priceText_DataBindingProperty != null) {
            if (!this.priceText_DataBindingProperty.equals(that.priceText_DataBindingProperty)) {
               binding.setVariable(29, this.priceText_DataBindingProperty);
            }
         } else if (that.priceText_DataBindingProperty != null) {
            binding.setVariable(29, this.priceText_DataBindingProperty);
         }

         // The primitive flag is autoboxed by setVariable and rebound only when it flips.
         if (this.showProlongBadge_DataBindingProperty != that.showProlongBadge_DataBindingProperty) {
            binding.setVariable(37, this.showProlongBadge_DataBindingProperty);
         }

      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // This step multiplies by 923521 instead of 31; for example, a superclass hash of 1 and no
      // bound listener give 31 before this line, then 31 * 923521 plus the trip hash, with int
      // overflow wrapping silently.
      result = 923521 * result + (this.trip_DataBindingProperty != null ? this.trip_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.view_DataBindingProperty == null ? 0 : 1);
      result = 31 * result + (this.showAcceptedButtons_DataBindingProperty != null ? this.showAcceptedButtons_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.showStateConfirmed_DataBindingProperty != null ? this.showStateConfirmed_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.showStateOther_DataBindingProperty != null ? this.showStateOther_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.stateOtherText_DataBindingProperty != null ? this.stateOtherText_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.showStateActive_DataBindingProperty != null ? this.showStateActive_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.whenText_DataBindingProperty != null ? this.whenText_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.whereText_DataBindingProperty != null ? this.whereText_DataBindingProperty.hashCode() : 0);
      result = 31 * result + (this.priceText_DataBindingProperty != null ? this.priceText_DataBindingProperty.hashCode() : 0);
      // The primitive flag adds 1 when true and 0 when false.
      result = 31 * result + (this.showProlongBadge_DataBindingProperty ? 1 : 0);
      return result;
   }

   @Override
   public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
   }

   /**
    * Runs after the view is bound; the listener goes first so that the following check also
    * catches changes the listener itself makes to this model.
    */
   public void onPostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      if (this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
      }

      this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   /**
    * The controller and holder arguments are unused; only the position reaches the validation
    * message.
    */
   public void warnChangedBeforeBind(EpoxyViewHolder epoxyController, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
      this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
   }

   @Override
   public TripByTypeBindingModel id(long l) {
      super.id(l);
      return this;
   }

   @Override
   public TripByTypeBindingModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public TripByTypeBindingModel tripDetail(TripDetail tripDetail) {
      this.onMutation();
      this.trip_DataBindingProperty = tripDetail;
      return this;
   }

   @Override
   public TripByTypeBindingModel tripByTypeCallback(TripHistoryListener tripByTypeCallback) {
      this.onMutation();
      this.view_DataBindingProperty = tripByTypeCallback;
      return this;
   }

   @Override
   public TripByTypeBindingModel isExpanded(Boolean isExpanded) {
      this.onMutation();
      this.showAcceptedButtons_DataBindingProperty = isExpanded;
      return this;
   }

   @Override
   public TripByTypeBindingModel isCancelable(Boolean isCancelable) {
      this.onMutation();
      this.showStateConfirmed_DataBindingProperty = isCancelable;
      return this;
   }

   @Override
   public TripByTypeBindingModel isSelected(Boolean isSelected) {
      this.onMutation();
      this.showStateOther_DataBindingProperty = isSelected;
      return this;
   }

   @Override
   public TripByTypeBindingModel isVisible(Boolean isVisible) {
      this.onMutation();
      this.showStateActive_DataBindingProperty = isVisible;
      return this;
   }

   @Override
   public TripByTypeBindingModel status(String status) {
      this.onMutation();
      this.whenText_DataBindingProperty = status;
      return this;
   }

   @Override
   public TripByTypeBindingModel carName(String carName) {
      this.onMutation();
      this.whereText_DataBindingProperty = carName;
      return this;
   }

   @Override
   public TripByTypeBindingModel tripDate(String tripDate) {
      this.onMutation();
      this.priceText_DataBindingProperty = tripDate;
      return this;
   }

   @Override
   public TripByTypeBindingModel showDivider(boolean showDivider) {
      this.onMutation();
      this.showProlongBadge_DataBindingProperty = showDivider;
      return this;
   }

   @Override
   public void addTo(EpoxyController epoxyController) {
      super.addTo(epoxyController);
      this.addWithDebugValidation(epoxyController);
   }

   @Override
   public String toString() {
      return "TripByTypeBindingModel_{trip=" + this.trip_DataBindingProperty + ", view=" + this.view_DataBindingProperty + ", showAcceptedButtons=" + this.showAcceptedButtons_DataBindingProperty + ", showStateConfirmed=" + this.showStateConfirmed_DataBindingProperty + ", showStateOther=" + this.showStateOther_DataBindingProperty + ", stateOtherText=" + this.stateOtherText_DataBindingProperty + ", showStateActive=" + this.showStateActive_DataBindingProperty + ", whenText=" + this.whenText_DataBindingProperty + ", whereText=" + this.whereText_DataBindingProperty + ", priceText=" + this.priceText_DataBindingProperty + ", showProlongBadge=" + this.showProlongBadge_DataBindingProperty + "}" + super.toString();
   }

   @Override
   public void handlePostBind(Object view, int position) {
      this.onPostBind((DataBindingEpoxyModel.DataBindingHolder)view, position);
   }
}
