/*
 * Collects a payment card number, expiry and CVV, reformats the first two while the user types,
 * validates all three, tokenizes them with the Braintree CardClient and hands the resulting nonce
 * to the view model's saveCard. The shared state.saving flag stops each formatting watcher from
 * reacting to its own setText. state.loading is set before tokenizing and cleared when a nonce or
 * exception comes back. Observers on the view model's state holder navigate up on CardAddedEvent
 * and show a snackbar on ErrorEvent.
 */
package cz.telsatia.smilecarweb.ui.paymentcardadd

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import app.base4.ViewModelIdsFragment
import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.Card
import com.braintreepayments.api.CardClient
import app.core.FragmentObserver
import app.core.KeyboardPickerSnackbar
import app.core.SnackbarHelper
import cz.telsatia.smilecarweb.R.layout
import cz.telsatia.smilecarweb.design.l10n.R.string
import app.databinding.AccountFormBinding
import logging.Logger2
import logging.Logger2.AppLogger
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.payment2.BraintreePaymentViewModel
import app.payment2.CardAddedEvent
import app.payment2.ErrorEvent
import app.payment2.ErrorListener
import app.payment2.PaymentCardAddState
import app.util.ContextUtilsKt
import app.util.addBackPressedCallback
import app.util.navigateUp
import app.util.parseMonthYear
import app.util.setMutableValue
import util.observeNonNull

internal class AddPaymentCardFragment : ViewModelIdsFragment<BraintreePaymentViewModel, PaymentCardAddState, AccountFormBinding>(), ErrorListener {

    /**
     * The view model is resolved with the navigation arguments parsed in createScope as its Koin
     * parameters.
     */
    override val viewModel: BraintreePaymentViewModel by viewModel { createScope(this@AddPaymentCardFragment) }

    override fun onViewReady() {
        super.onViewReady()
        // Both observers watch the same holder, and each reacts only to its own event type, so the
        // order they are registered in does not matter.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is CardAddedEvent)
                dismissFragment(this@AddPaymentCardFragment)
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ErrorEvent)?.let {
                SnackbarHelper.showSimple(binding.rootLayout, it.message)
            }
        }
    }

    private val navigator: FragmentObserver by inject()
    private val cardScanner: KeyboardPickerSnackbar by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback { dismissFragment(this) }
        setupListeners()
    }

    private fun setupListeners() {
        navigator.attachFragment(this)
        cardScanner.attachLifecycle(this, binding.rootLayout)
        binding.submitButton.setOnClickListener { onSubmitClicked(this, it) }
        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The flag keeps the reformatting below from re-entering this watcher
                if (!state.saving) {
                    state.saving = true
                    // Spaces are removed and re-inserted every fifth position, e.g. "12345678"
                    // becomes "1234 5678" (a space at index 4, then the loop stops at index 9
                    // because that equals the length).
                    val sb = StringBuilder((s ?: "").toString().trim().replace(" ", ""))
                    var iterator = 4
                    while (iterator < sb.length) {
                        if ((sb[iterator] != ' ')) {
                            sb.insert(iterator, " ")
                        }
                        iterator += 5
                    }
                    binding.passwordInput.setText(sb.toString())
                    binding.passwordInput.setSelection(sb.length)
                    // Sixteen digits plus three spaces make 19 characters, which is the length
                    // validateInputs requires.
                    if (sb.length == 19)
                        binding.nameInput.requestFocus()
                    state.saving = false
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!state.saving) {
                    state.saving = true
                    // The slash is added only when the text grows to two characters, so deleting
                    // back to two characters leaves them alone; "12" becomes "12/".
                    if (s?.length == 2 && count > before) {
                        val sb = StringBuilder(s.toString().trim().replace("/", ""))
                        if (sb.length > 1) {
                            sb.insert(2, '/')
                        }
                        binding.nameInput.setText(sb.toString())
                        binding.nameInput.setSelection(sb.length)
                    }
                    // A full "MM/YY" value is five characters, so focus moves to emailInput, whose
                    // text is sent as the CVV.
                    if (s?.length == 5) {
                        binding.emailInput.requestFocus()
                    }
                    state.saving = false
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This watcher never rewrites its text, so it does not need the saving guard;
                // three characters is the length validateInputs requires.
                if (s?.length == 3) {
                    ContextUtilsKt.hideKeyboard(requireContext(), binding.emailInput)
                }
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Fields are checked in order and the method stops at the first failure, so only that field's
     * layout gets an error; lengths must be exactly 19, 5 and 3.
     */
    private fun validateInputs(): Boolean {
        if (binding.passwordInput.text.toString().isEmpty() || binding.passwordInput.text?.length != 19) {
            binding.passwordLayout.error = (getString(string.msg_required_input_field))
            return false
        }

        if (binding.nameInput.text.toString().isEmpty() || binding.nameInput.text?.length != 5 || !isExpirationDateValid(binding.nameInput.text.toString())) {
            binding.nameLayout.error = (getString(string.msg_required_input_field))
            return false
        }

        if (binding.emailInput.text.toString().isEmpty() || binding.emailInput.text?.length != 3) {
            binding.emailLayout.error = (getString(string.msg_required_input_field))
            return false
        }
        return true
    }

    /**
     * A null nonce only clears loading, and nothing is saved.
     */
    private fun handleNonce(nonce: CardNonce?) {
        AppLogger.d("nonce received: ${nonce != null}")
        state.loading.setMutableValue(false)
        nonce?.string?.let {
            viewModel.saveCard(it)
        }
    }

    private fun onError(error: Exception?) {
        val exp = (error as? ErrorWithResponse)
        val errors = exp?.fieldErrors
        val firstError =
            errors?.let {
                // Only the first top-level field error is inspected, and its first nested message
                // is taken, so this can be null even when later entries carry messages.
                errors.map { error -> error.fieldErrors?.map { it.message }?.firstOrNull() }.firstOrNull()
            }

        AppLogger.e(error)
        state.loading.setMutableValue(false)

        // Falls back from the field message to the exception's message, then to the generic
        // string.
        SnackbarHelper.Companion.showSimple(
            binding.rootLayout,
            firstError ?: error?.localizedMessage ?: getString(string.msg_something_went_wrong),
        )
    }

    /**
     * An unparseable value counts as invalid; the current month is accepted, e.g. with the current
     * month 3 of the same year, month 3 passes and month 2 fails.
     */
    private fun isExpirationDateValid(expirationDateText: String): Boolean {
        // Parse the entered expiration date
        val enteredDate = parseMonthYear(expirationDateText) ?: return false

        // Get the current date
        val today = DateTime.now()

        // Compare the entered date with today
        return if (today.year == enteredDate.year) {
            today.monthOfYear().get() <= enteredDate.monthOfYear().get()
        } else {
            today.year < enteredDate.year // True if entered year is greater than current year
        }
    }

    companion object {
        /**
         * Reads the arguments from the fragment's bundle; requireArguments throws if the fragment
         * was created without any.
         */
        private fun createScope(fragment: Fragment) =
            parametersOf(
                AddPaymentCardFragmentArgs.fromBundle(fragment.requireArguments()),
            )

        /**
         * Called both from the back-press callback and on CardAddedEvent.
         */
        private fun dismissFragment(fragment: AddPaymentCardFragment) = fragment.navigateUp()

        private fun onSubmitClicked(fragment: AddPaymentCardFragment, view: View) {
            if (!fragment.validateInputs()) {
                return
            }

            val cardInput = Card().apply {
                setNumber(fragment.binding.passwordInput.text.toString())
                setExpirationDate(fragment.binding.nameInput.text.toString())
                setCvv(fragment.binding.emailInput.text.toString())
            }

            // Loading is cleared in handleNonce or onError, depending on which result the callback
            // receives.
            fragment.state.loading.setMutableValue(true)

            // A nonce takes priority over an exception; if both are null, only the generic
            // snackbar is shown.
            CardClient(fragment.state.paymentClient).tokenize(cardInput) { nonce: CardNonce?, e: Exception? ->
                nonce?.let { fragment.handleNonce(it) } ?: kotlin.run {
                    Logger2.AppLogger.e(e)
                    e?.let { fragment.onError(it) } ?: kotlin.run {
                        SnackbarHelper.showSimple(fragment.binding.rootLayout, fragment.getString(string.msg_something_went_wrong))
                    }
                }
            }
        }
    }

    /**
     * Selects the layout that the base class inflates into the AccountFormBinding.
     */
    override val bindingLayoutId: Int
        get() = layout.fragment_add_payment_card
}
