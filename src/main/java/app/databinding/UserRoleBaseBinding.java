/*
 * Abstract data binding base that keeps final references to a check image and a title text passed
 * in by a concrete binding, and declares a UserRegistrationRoleUI variable and a UserRoleListener
 * variable for concrete setters to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI;
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleListener;

public abstract class UserRoleBaseBinding extends ViewDataBinding {

    protected UserRoleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView checkImage
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkImage = checkImage;
        this.titleText = titleText;
    }

    public final ImageView checkImage;
    public final TextView titleText;

    protected UserRegistrationRoleUI mUi;

    protected UserRoleListener mCallback;
}
