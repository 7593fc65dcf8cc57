/*
 * Abstract data binding base that keeps a final TextInputLayout reference and declares three
 * variables for concrete setters to fill: a ReferralNavigator, an ApplyReferralViewModel held as
 * mActions and an ApplyReferralState held as mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.referral.apply.ApplyReferralState;
import app.referral.apply.ApplyReferralViewModel;
import app.referral.apply.ReferralNavigator;

public abstract class TextInputBaseBinding extends ViewDataBinding {

    protected TextInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextInputLayout codeInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInputLayout = codeInputLayout;
    }

    public final TextInputLayout codeInputLayout;

    protected ReferralNavigator mNavigator;

    protected ApplyReferralViewModel mActions;
    protected ApplyReferralState mViewModel;
}
