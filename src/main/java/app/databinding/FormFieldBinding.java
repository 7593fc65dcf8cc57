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

/**
 * Abstract base for a phone verification form field. It holds the view references and three
 * variable fields.
 */
public abstract class FormFieldBinding extends ViewDataBinding {

    public final View bindingItem;

    public final ImageView clearIcon;

    public final TextInputEditText inputField;

    public final TextView inputLayout;

    public final LinearLayout inputLayout1;

    public final MaterialButton vVerify;

    /**
     * These fields start null, and nothing in this class assigns them.
     */
    protected PhoneVerificationEventListener mHeaderListener;

    protected PhoneVerificationState mViewModel;

    protected PhoneVerificationViewModel mPresenter;

    protected FormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bindingItem
        , ImageView clearIcon
        , TextInputEditText inputField
        , TextView inputLayout
        , LinearLayout inputLayout1
        , MaterialButton vVerify
    ) {
        // Each view is assigned once here and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingItem = bindingItem;
        this.clearIcon = clearIcon;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.inputLayout1 = inputLayout1;
        this.vVerify = vVerify;
    }
}
