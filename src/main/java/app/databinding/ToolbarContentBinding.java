/*
 * Base binding for a layout with one MaterialToolbar. It keeps the toolbar as a public field, plus
 * three protected listener slots for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.base3.DataListener;
import app.base3.HandlerListener;
import app.base3.PresenterListener;

public abstract class ToolbarContentBinding extends ViewDataBinding {

  protected DataListener contentModel;
  protected PresenterListener headerModel;
  protected HandlerListener footerModel;
  public final MaterialToolbar toolbar;

  protected ToolbarContentBinding(Object bindingComponent, View root, int
          localFieldCount, MaterialToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
  }
}
