package cz.telsatia.smilecarweb.ui.base.epoxy;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.n_2;

import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.q_2;

import logging.Logger;

/**
 * b2 and f2 are final; subclasses bind only through onBindDataBinding, which gets the context and
 * resources of the binding's root view.
 */
public abstract class DataBindingModel extends i_2 {

   @Override
   public void T1(q_2 holder) {
      b2((i_2.a_2)holder);
   }

   @Override
   public void t1(Object object) {
      b2((i_2.a_2)object);
   }

   @Override
   public final void b2(i_2.a_2 holder) {
      // The cast yields null for a null binding, so this branch logs; the bound holder is still
      // the one passed to super.b2.
      super.b2(holder);
      n_2 dataBinding = (n_2)holder.c();
      if (dataBinding == null) {
         Logger.AppLogger.d("Can't cast " + holder.c().getClass().getSimpleName() + " to " + getClass().getSimpleName());
      }
   }

   @Override
   protected final void f2(n_2 binding) {
      // A null binding skips the callback, so onBindDataBinding never receives null.
      if (binding == null) return;
      onBindDataBinding(binding, binding.getRoot().getContext(), binding.getRoot().getResources());
   }

   public abstract void onBindDataBinding(n_2 binding, Context context, Resources resources);

}
