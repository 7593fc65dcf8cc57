/*
 * Abstract binding for a list screen with a toolbar, a list, an empty-state text, a loading
 * indicator and cancel, confirm and retry buttons. A subclass hands in the inflated views. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding and
 * then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.cyvonia.CyvoNiaState;
import app.cyvonia.CyvoNiaViewModel;
import app.cyvonia.PrimaryActionState;
import cz.telsatia.smilecarweb.ui.common.button.LoadingButton;

public abstract class ListScreenBinding5 extends ViewDataBinding {

  public final MaterialButton cancelButton;

  public final CircularProgressIndicator loadingIndicator;

  public final MaterialToolbar screenToolbar;

  public final LoadingButton confirmButton;

  public final MaterialButton retryButton;

  public final EpoxyRecyclerView itemList;

  public final TextView emptyText;

  /**
   * The constructor never sets these, so they stay null until a subclass assigns them.
   */
  protected CyvoNiaViewModel secondaryActionState;
  protected PrimaryActionState primaryActionState;
  protected CyvoNiaState listActionState;

  /**
   * Views are matched to fields by position, so a subclass must pass them in this order. Swapping
   * two MaterialButton arguments would still compile but leave cancelButton and retryButton
   * pointing at each other's views.
   */
  protected ListScreenBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, CircularProgressIndicator loadingIndicator,
      MaterialToolbar screenToolbar, LoadingButton confirmButton, MaterialButton retryButton,
      EpoxyRecyclerView itemList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.loadingIndicator = loadingIndicator;
    this.screenToolbar = screenToolbar;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }
}
