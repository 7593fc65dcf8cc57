/*
 * Abstract binding exposing an EpoxyRecyclerView, a logo image and a MaterialToolbar, plus
 * protected slots typed FirstItemHandler, ImageListState and ImageListParams. It declares no
 * setters, so filling and binding those slots is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.imagemodel.FirstItemHandler;
import app.imagemodel.ImageListParams;
import app.imagemodel.ImageListState;

public abstract class EpoxyToolbarBinding extends ViewDataBinding {
  public final EpoxyRecyclerView recyclerView;

  public final ImageView logo;

  public final MaterialToolbar toolbar;

  protected FirstItemHandler mPrimaryHandler;

  protected ImageListState mSecondaryHandler;

  protected ImageListParams mTertiaryHandler;

  protected EpoxyToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView recyclerView, ImageView logo, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.logo = logo;
    this.toolbar = toolbar;
  }
}
