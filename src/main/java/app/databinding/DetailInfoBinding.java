/*
 * Abstract binding for a detail screen that holds the seven views it receives as public final
 * fields, each set once in the constructor. It also keeps protected slots for a DetailViewModel, a
 * CertificateIntroPresenter and CertificateIntroArgs, which stay null here. The constructor
 * forwards the binding component, root view and local field count unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import registration.certificate.CertificateIntroArgs;
import registration.certificate.CertificateIntroPresenter;
import registration.certificate.DetailViewModel;

public abstract class DetailInfoBinding extends ViewDataBinding {

  protected DetailViewModel viewModel;

  protected CertificateIntroPresenter actions;

  protected CertificateIntroArgs state;

  public final MaterialButton confirmButton;

  public final TextView detailText;

  public final TextView footerText;

  public final TextView statusText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView valueText;

  protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, MaterialButton confirmButton, TextView valueText, TextView subtitleText,
      TextView detailText, TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
