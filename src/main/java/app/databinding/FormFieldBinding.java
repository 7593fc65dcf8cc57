/*
 * Holds the views of a phone number form, namely a divider, country flag image, number input,
 * country code text, content layout and back button, so that layouts using Android data binding
 * can reach them. Three protected variable slots, typed PhoneVerificationEventListener,
 * PhoneVerificationState and PhoneVerificationViewModel, are left for subclasses to fill and read
 * when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.signup.PhoneVerificationEventListener;
import app.signup.PhoneVerificationState;
import app.signup.PhoneVerificationViewModel;

public abstract class FormFieldBinding extends ViewDataBinding {

    public final View divider;

    public final ImageView countryFlagImage;

    public final TextInputEditText phoneNumberInput;

    public final TextView countryCodeText;

    public final LinearLayout contentLayout;

    public final MaterialButton backButton;

    protected PhoneVerificationEventListener mNavigator;

    protected PhoneVerificationState mViewModel;

    protected PhoneVerificationViewModel mPresenter;

    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , ImageView countryFlagImage
        , TextInputEditText phoneNumberInput
        , TextView countryCodeText
        , LinearLayout contentLayout
        , MaterialButton backButton
    ) {
        // ViewDataBinding receives only the component, the root and the count of observed local
        // fields. The six view references are final and are set once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.countryFlagImage = countryFlagImage;
        this.phoneNumberInput = phoneNumberInput;
        this.countryCodeText = countryCodeText;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
    }
}
