package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ui.profile.DrivingLicenseAddNavigation;
import ui.profile.DrivingLicenseAddState;
import ui.profile.UpdateProfileViewModel;

/**
 * Abstract base of the driving licence number screen's binding: the number field and the divider,
 * and the state, navigation and view model variables a subclass binds.
 */
public abstract class BaseSupportContactBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final TextInputEditText emailEditText;

    protected DrivingLicenseAddState addState;

    protected DrivingLicenseAddNavigation navigation;

    protected UpdateProfileViewModel viewModel;

    protected BaseSupportContactBinding(Object bindingComponent, View root, int localFieldCount,
            View divider, TextInputEditText emailEditText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.emailEditText = emailEditText;
    }
}
