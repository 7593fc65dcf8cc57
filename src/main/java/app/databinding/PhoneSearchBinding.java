package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import event.navigation.OauthUiState;
import event.navigation.OauthViewModel;
import app.oauth.PhoneSearchViewModel;

/**
 * Views of the phone search layout; they are final, so fixed for the binding's life. The three
 * protected variables stay null until set.
 */
public abstract class PhoneSearchBinding extends ViewDataBinding {
  public final View rootView;

  public final TextInputEditText searchInput;

  public final TextInputEditText inputText;

  public final CoordinatorLayout coordinatorLayout;

  protected PhoneSearchViewModel viewModel;

  protected OauthViewModel handler;

  protected OauthUiState listener;

  /**
   * searchInput and inputText share a type, so passing them swapped still compiles.
   */
  protected PhoneSearchBinding(Object _descr, View _decorView, int _localFieldCount,
      View rootView, TextInputEditText searchInput,
      TextInputEditText inputText, CoordinatorLayout coordinatorLayout) {
    super(_descr, _decorView, _localFieldCount);
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.inputText = inputText;
    this.coordinatorLayout = coordinatorLayout;
  }
}
