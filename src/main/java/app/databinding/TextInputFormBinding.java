/*
 * Abstract holder for a sign-up form's divider, email and password inputs and the coordinator
 * root. Three protected layout variable fields are left for subclasses to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import signup.RegistrationFormViewModel;
import signup.SignUpContract;
import signup.SignUpPresenter;

public abstract class TextInputFormBinding  extends ViewDataBinding {

    public final View divider;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText passwordInput;
    public final CoordinatorLayout rootLayout;
    protected SignUpContract presenterFirst;
    protected SignUpPresenter presenterSecond;
    protected RegistrationFormViewModel presenterThird;

    /**
     * Both TextInputEditText arguments share a type, so their order decides which becomes
     * emailInput and which becomes passwordInput. Only the email input gets a TextInputLayout
     * field here.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout
        , TextInputEditText textInputEditText2, CoordinatorLayout coordinatorLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = view;
        this.emailInput = textInputEditText;
        this.emailLayout = textInputLayout;
        this.passwordInput = textInputEditText2;
        this.rootLayout = coordinatorLayout;
    }
}
