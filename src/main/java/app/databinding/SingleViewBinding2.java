/*
 * Abstract binding base that holds a forgot-password form state, its view model and a text input
 * editor as nullable variables for subclasses, plus one required view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forgotpassword.ForgotPasswordFormState;
import forgotpassword.ForgotPasswordViewModel;
import forgotpassword.TextInputEditor;

public abstract class SingleViewBinding2 extends ViewDataBinding {

	@Nullable
	protected ForgotPasswordViewModel mActionHandler;
	@Nullable
	protected ForgotPasswordFormState mViewModel;
	@Nullable
	protected TextInputEditor mListener;
	@NonNull
	public final View divider;

	/**
	 * fieldId is passed to ViewDataBinding as the count of observable local fields, and
	 * rootViewArg is stored as divider.
	 */
	protected SingleViewBinding2(Object binding, @NonNull View root, int fieldId, @NonNull View rootViewArg
	) {
		super(binding, root, fieldId);
		this.divider = rootViewArg;
	}
}
