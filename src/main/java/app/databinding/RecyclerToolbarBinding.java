/*
 * Abstract ViewDataBinding base for a layout with a toolbar, an action button, a content
 * ConstraintLayout and an Epoxy recycler view, holding three bound variables that subclasses set
 * and bind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.sydenix.ReservationSummary;
import app.sydenix.GalnoLixState;
import app.sydenix.SydeNixViewModel;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout contentLayout;

  public final EpoxyRecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  protected SydeNixViewModel recyclerModel;

  protected ReservationSummary recyclerHandler;

  protected GalnoLixState recyclerListener;

  protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ConstraintLayout contentLayout, EpoxyRecyclerView recyclerView,
      MaterialToolbar toolbar) {
    // A subclass finds the views in its bindings array and passes them in; they are kept as public
    // finals, so callers reach them without lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
