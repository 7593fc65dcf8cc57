/*
 * Abstract data-binding base for an action sheet layout. It holds final references to the sheet's
 * barrier, action button, divider and four text views. It also keeps nullable protected slots for
 * four pieces of text, a click listener and a boxed enabled flag, which a concrete subclass sets
 * and applies to those views when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionSheetBinding extends ViewDataBinding {

  @Nullable
  protected CharSequence tertiaryText;

  @Nullable
  protected CharSequence quaternaryText;

  @Nullable
  protected CharSequence primaryText;

  @Nullable
  protected CharSequence secondaryText;

  @Nullable
  protected android.view.View.OnClickListener clickListener;

  @Nullable
  protected Boolean enabledFlag;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView detailView;

  /**
   * Every view is stored exactly as passed, with no checks. The parameter order (title, subtitle,
   * detail, extra) differs from the field order, so a caller must pass the views in this
   * constructor's order, not the field order.
   */
  protected ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier actionBarrier,
      MaterialButton actionButton, View dividerView, TextView titleView, TextView subtitleView,
      TextView detailView, TextView extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarrier = actionBarrier;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.extraView = extraView;
  }
}
