/*
 * Holds the password reset form as LiveData. The new password feeds derived rule flags for length,
 * digit, special character and letters that the screen can observe, while isFormValid reads their
 * current values on submit. passwordMismatch is set from outside and mapped to a localized
 * message. buildRequest packages the argument's validationToken, stored as userEmail, with both
 * passwords.
 */
package app.passwordreset

import android.content.res.Resources
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.consent.ConsentViewModel
import app.data.observable.NonNullLiveData
import app.util.booleanOrFalse
import app.util.hasDigit
import app.util.hasLowerCase
import app.util.hasSpecialChar
import app.util.hasUpperCase
import cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.login.passwordreset.PasswordResetFragmentArgs

class PasswordResetFormState constructor(
        args: PasswordResetFragmentArgs,
        private val resources: Resources
) : ViewModelState, ConsentViewModel {

    private val userEmail = args.validationToken
    val newPassword = NonNullLiveData("")
    val confirmPassword = NonNullLiveData("")

    private val loading = NonNullLiveData(false)

    // Password validation

    val newPasswordNotEmpty = newPassword.map { it.isNotEmpty() }

    // 1. Password should contain at least 8 characters.
    val minLengthValid = newPassword.map { it.length >= 8 }

    val digitsValid = newPassword.map { it.hasDigit }

    val symbolsValid = newPassword.map { it.hasSpecialChar }

    /**
     * Either a lowercase or an uppercase letter satisfies this rule; mixed case is not required.
     */
    val charsetValid = newPassword.map { it.hasLowerCase || it.hasUpperCase }

    // Password Mismatch
    val passwordMismatch = NonNullLiveData(false)
    /**
     * Emits null while no mismatch is flagged, so a bound error view can clear; true yields the
     * localized text.
     */
    val mismatchMessage = passwordMismatch
            .map { error ->
                resources
                        .getString(R.string.password_reset_password_not_match)
                        .takeIf { error }
            }

    override val consent = NonNullLiveData(false)
    val busy = NonNullLiveData(false)
    val notBusy = busy.map { !it }

    /**
     * Reads current values instead of observing them. A mapped LiveData stays null until it has an
     * active observer, so each rule only counts once the UI observes it. The two passwords must
     * also be equal.
     */
    val isFormValid: Boolean
        get() = minLengthValid.value.booleanOrFalse &&
                digitsValid.value.booleanOrFalse &&
                symbolsValid.value.booleanOrFalse &&
                charsetValid.value.booleanOrFalse &&
                newPassword.value == confirmPassword.value


    fun buildRequest(): cz.telsatia.smilecarweb.data.model.request.PasswordChangeRequest {
        return PasswordChangeRequest(userEmail, newPassword.value, confirmPassword.value)
    }

}
