/*
 * Describes an upload-photo button row for the Epoxy library, bound to the layout
 * list_item_upload_photo_button through two variables: a view callback and an UploadPhotoButtonUI
 * item. uploadButton and buttonView fill these after onMutation, addTo registers the model with a
 * controller, and the pre-bind and post-bind hooks check that the model was not changed after
 * being added. setDataBindingVariables binds both variables or only the changed ones. equals and
 * hashCode compare the item by content but the view only by nullness.
 */
package cz.telsatia.smilecarweb;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI;
import gardezo.UploadPhotoModelBuilder;

public class UploadPhotoButtonBindingModel extends DataBindingEpoxyModel implements UploadPhotoModelBuilder, GeneratedModel {
   private OnModelBoundListener<UploadPhotoButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
   /**
    * Compared only by whether it is null, so a different non-null view object neither changes
    * equality nor gets rebound by the diffing overload.
    */
   private UploadPhotoButtonUI.UploadPhotoButtonView view_DataBindingProperty;
   /**
    * Compared with UploadPhotoButtonUI.equals, so rebinding depends on how that type defines
    * equality.
    */
   private UploadPhotoButtonUI item_DataBindingProperty;

   @Override
   protected int getDefaultLayout() {
      return R.layout.list_item_upload_photo_button;
   }


   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof UploadPhotoButtonBindingModel)) {
         return false;
      } else if (!super.equals(o)) {
         return false;
      } else {
         UploadPhotoButtonBindingModel that = (UploadPhotoButtonBindingModel)o;
         if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if ((this.view_DataBindingProperty == null) != (that.view_DataBindingProperty == null)) {
            return false;
         } else {
            if (this.item_DataBindingProperty != null) {
               if (!this.item_DataBindingProperty.equals(that.item_DataBindingProperty)) {
                  return false;
               }
            } else if (that.item_DataBindingProperty != null) {
               return false;
            }

            return true;
         }
      }
   }

   @Override
   public void handlePreBind(EpoxyViewHolder epoxyController, Object view, int position) {
      this.warnChangedBeforeBind(epoxyController, (DataBindingEpoxyModel.DataBindingHolder)view, position);
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding) {
      if (!binding.setVariable(53, this.view_DataBindingProperty)) {
         throw new IllegalStateException("The attribute view was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      } else if (!binding.setVariable(20, this.item_DataBindingProperty)) {
         throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
   }

   @Override
   protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
      if (!(previousModel instanceof UploadPhotoButtonBindingModel)) {
         this.setDataBindingVariables(binding);
      } else {
         UploadPhotoButtonBindingModel that = (UploadPhotoButtonBindingModel)previousModel;
         if ((this.view_DataBindingProperty == null) != (that.view_DataBindingProperty == null)) {
            binding.setVariable(53, this.view_DataBindingProperty);
         }

         if (this.item_DataBindingProperty != null) {
            if (!this.item_DataBindingProperty.equals(that.item_DataBindingProperty)) {
               binding.setVariable(20, this.item_DataBindingProperty);
            }
         } else if (that.item_DataBindingProperty != null) {
            binding.setVariable(20, this.item_DataBindingProperty);
         }

      }
   }

   @Override
   public int hashCode() {
      int result = super.hashCode();
      result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
      // Multiplies by 923521 instead of 31; a superclass hash of 1 and no bound listener give 31 *
      // 923521 plus 1 when a view is present, wrapping on overflow.
      result = 923521 * result + (this.view_DataBindingProperty == null ? 0 : 1);
      result = 31 * result + (this.item_DataBindingProperty != null ? this.item_DataBindingProperty.hashCode() : 0);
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
   public UploadPhotoButtonBindingModel id(long l) {
      super.id(l);
      return this;
   }

   @Override
   public UploadPhotoButtonBindingModel id(CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public UploadPhotoButtonBindingModel uploadButton(UploadPhotoButtonUI item) {
      this.onMutation();
      this.item_DataBindingProperty = item;
      return this;
   }

   @Override
   public UploadPhotoButtonBindingModel buttonView(UploadPhotoButtonUI.UploadPhotoButtonView buttonView) {
      this.onMutation();
      this.view_DataBindingProperty = buttonView;
      return this;
   }

   @Override
   public void addTo(EpoxyController epoxyController) {
      super.addTo(epoxyController);
      this.addWithDebugValidation(epoxyController);
   }

   @Override
   public String toString() {
      return "UploadPhotoButtonBindingModel_{view=" + this.view_DataBindingProperty + ", item=" + this.item_DataBindingProperty + "}" + super.toString();
   }

   @Override
   public void handlePostBind(Object view, int position) {
      this.onPostBind((DataBindingEpoxyModel.DataBindingHolder)view, position);
   }
}
