/*
 * Abstract base for a binding that holds an EpoxyRecyclerView called languageList and three
 * protected variable fields that subclasses fill. The constructor only forwards its arguments to
 * ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.telsatia.smilecarweb.ui.language.LanguageListener;
import cz.telsatia.smilecarweb.ui.language.LanguageViewModel;
import cz.telsatia.smilecarweb.ui.language.LanguageState;

public abstract class LanguageListBinding extends ViewDataBinding {

  @NonNull
  public final EpoxyRecyclerView languageList;

  // variables
  protected LanguageListener languageAdapterFieldHolder;
  protected LanguageViewModel languageItemHolder;
  protected LanguageState languageFooterHolder;

  protected LanguageListBinding(Object bindingComponent, View root, int localFieldCount
        , EpoxyRecyclerView languageList
        ) {
    super(bindingComponent, root, localFieldCount);
    this.languageList = languageList;
  }

}
