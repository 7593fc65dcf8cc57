/*
 * Abstract data-binding base for a login screen layout. Its constructor forwards the binding
 * component, root and observable-slot count to ViewDataBinding. It keeps the FacebookButton, the
 * GoogleButton, the skip, registration and dismiss buttons, the logo, the root layout, and the
 * title and message text as public final fields. The three protected model references are not set
 * here and stay null after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import cz.telsatia.smilecarweb.ui.common.button.FacebookButton;
import cz.telsatia.smilecarweb.ui.common.button.GoogleButton;
import event.auth.IntroView;
import event.auth.LoginState;
import event.auth.LoginViewModel;

abstract public class LoginBinding extends ViewDataBinding {

    public final FacebookButton facebookButton;

    public final GoogleButton googleButton;

    public final MaterialButton skipLoginButton;

    public final MaterialButton registrationButton;

    public final ImageView logoImage;

    public final MaterialButton dismissButton;

    public final CoordinatorLayout rootLayout;

    public final TextView titleText;

    public final TextView messageText;

    // variables
    protected IntroView loginViewModel;

    protected LoginState resetPasswordModel;

    protected LoginViewModel socialAuthModel;

    /**
     * Each view argument is stored as given with no null check, so a null argument leaves a null
     * public field.
     */
    protected LoginBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FacebookButton facebookButton,
            GoogleButton googleButton,
            MaterialButton skipLoginButton,
            MaterialButton registrationButton,
            ImageView logoImage,
            MaterialButton dismissButton,
            CoordinatorLayout rootLayout,
            TextView titleText,
            TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facebookButton = facebookButton;

        this.googleButton = googleButton;

        this.skipLoginButton = skipLoginButton;

        this.registrationButton = registrationButton;

        this.logoImage = logoImage;

        this.dismissButton = dismissButton;

        this.rootLayout = rootLayout;

        this.titleText = titleText;

        this.messageText = messageText;
    }
}
