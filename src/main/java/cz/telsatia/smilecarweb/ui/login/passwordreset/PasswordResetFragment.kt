/*
 * Shows the password-reset form and turns events from the view model's state holder into
 * navigation or a snackbar. The view model is built from this fragment's own arguments, so the
 * fragment must be opened with a validationToken argument, or creating the view model throws.
 * onViewCreated attaches the injected observer and the text watcher, and onViewReady sets up the
 * event subscriptions, each tied to viewLifecycleOwner so that it ends with the view. Typing in
 * the repeat-password field clears the mismatch flag in the shared form state.
 */
package cz.telsatia.smilecarweb.ui.login.passwordreset

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base4.ViewModelIdsFragment
import app.core.FragmentObserver
import app.databinding.FormInputBinding
import app.passwordreset.PasswordResetContract
import app.passwordreset.PasswordResetErrorEvent
import app.passwordreset.PasswordResetFormState
import app.passwordreset.PasswordResetIntroEvent
import app.passwordreset.PasswordResetCloseEvent
import app.passwordreset.PasswordResetSupportEvent
import app.passwordreset.PasswordResetViewModel
import app.util.navigateUp
import util.showFragmentSnackbar
import util.subscribe
import cz.telsatia.smilecarweb.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PasswordResetFragment :
    ViewModelIdsFragment<PasswordResetViewModel, PasswordResetFormState, FormInputBinding>(),
    PasswordResetContract {

    /**
     * The lambda runs when viewModel is first read. requireArguments throws if the fragment has no
     * arguments bundle, and fromBundle throws IllegalArgumentException if validationToken is
     * missing or null.
     */
    override val viewModel: PasswordResetViewModel by viewModel {
        parametersOf(PasswordResetFragmentArgs.fromBundle(requireArguments()))
    }
    override val bindingLayoutId: Int = R.layout.fragment_password_reset
    private val fragmentObserver: FragmentObserver by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentObserver.attachFragment(this)
        // Runs after super.onViewCreated, so the watcher is added to the view that was just
        // created.
        addInputWatcher()
    }

    override fun onViewReady() {

        // Each subscription's when has no else branch, so it acts only on its one event type and
        // ignores all others.
        subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
            when (event) {
                is PasswordResetCloseEvent -> navigateUp()
            }
        }

        subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
            when (event) {
                is PasswordResetIntroEvent -> navigateTo(
                    PasswordResetFragmentDirections.actionToSupportScreen()
                )
            }
        }

        subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
            when (event) {
                is PasswordResetSupportEvent -> navigateTo(PasswordResetFragmentDirections.actionToIntro())
            }
        }

        subscribe(viewModel.stateHolder, viewLifecycleOwner) { event ->
            when (event) {
                is PasswordResetErrorEvent -> showFragmentSnackbar(message = event.message)
            }
        }
    }

    private fun addInputWatcher() {
        binding.repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
            // Only onTextChanged does any work; the other two callbacks are required by
            // TextWatcher and are left empty.
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Fires on every edit, including deletions and pastes. It only ever sets the flag to
            // false, so a shown mismatch clears as soon as the user changes the repeat field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                state.passwordMismatch.value = false
            }
        })
    }
}
