package cz.telsatia.smilecarweb.ui.base.epoxy;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyHolder;

import logging.Logger2;

/**
 * bind and setDataBindingVariables(binding) are final; subclasses bind only through onBindDataBinding, which gets the context and
 * resources of the binding's root view.
 */
public abstract class DataBindingModel extends DataBindingEpoxyModel {



   @Override
   public final void bind(DataBindingEpoxyModel.DataBindingHolder holder) {
      // The cast yields null for a null binding, so this branch logs; the bound holder is still
      // the one passed to super.bind.
      super.bind(holder);
      ViewDataBinding dataBinding = (ViewDataBinding)holder.getDataBinding();
      if (dataBinding == null) {
         Logger2.AppLogger.d("Can't cast " + holder.getDataBinding().getClass().getSimpleName() + " to " + getClass().getSimpleName());
      }
   }

   @Override
   protected final void setDataBindingVariables(ViewDataBinding binding) {
      // A null binding skips the callback, so onBindDataBinding never receives null.
      if (binding == null) return;
      onBindDataBinding(binding, binding.getRoot().getContext(), binding.getRoot().getResources());
   }

   public abstract void onBindDataBinding(ViewDataBinding binding, Context context, Resources resources);

}
