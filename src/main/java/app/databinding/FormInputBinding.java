/*
 * Abstract binding for a password-reset form layout: a divider, two TextInputEditTexts, a
 * TextInputLayout and the root CoordinatorLayout are public final fields. Three protected fields
 * hold the bound controller and state objects, and subclasses supply the resolved views through
 * the constructor and decide how the variables reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.passwordreset.PasswordResetContract;
import app.passwordreset.PasswordResetFormState;
import app.passwordreset.PasswordResetViewModel;

public abstract class FormInputBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText passwordEditText;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText repeatPasswordEditText;

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Declared types, not field names, decide what may be stored: mEmailController takes a
     * PasswordResetContract and mPhoneController a PasswordResetFormState.
     */
    protected PasswordResetViewModel mPasswordController;

    protected PasswordResetContract mEmailController;

    protected PasswordResetFormState mPhoneController;

    /**
     * Positional view arguments; passwordEditText and repeatPasswordEditText share a type, so
     * swapping them still compiles.
     */
    protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextInputEditText passwordEditText
        , TextInputLayout emailLayout
        , TextInputEditText repeatPasswordEditText
        , CoordinatorLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.passwordEditText = passwordEditText;
        this.emailLayout = emailLayout;
        this.repeatPasswordEditText = repeatPasswordEditText;
        this.rootLayout = rootLayout;
    }
}
