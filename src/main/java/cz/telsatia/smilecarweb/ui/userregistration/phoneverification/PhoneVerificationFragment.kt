/*
 * Shows the phone verification step and turns its view-model events into navigation, snackbars or
 * a step back. Five observers watch viewModel.stateHolder for the view's lifecycle; each acts on
 * one event type and ignores the rest. A CountryUI passed to onResult goes to the view model, and
 * the fragment attaches itself to the injected FragmentObserver once its view is created.
 */
package cz.telsatia.smilecarweb.ui.userregistration.phoneverification

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.core.FragmentObserver
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.CountryUI
import app.databinding.FormFieldBinding
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import common.BindingAware
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.signup.PhoneVerificationEventListener
import app.signup.PhoneVerificationNavigateBackEvent
import app.signup.PhoneVerificationShowDialogEvent
import app.signup.PhoneVerificationShowErrorEvent
import app.signup.PhoneVerificationShowMessageEvent
import app.signup.PhoneVerificationShowPrefixEvent
import app.signup.PhoneVerificationState
import app.signup.PhoneVerificationViewModel

class PhoneVerificationFragment : ViewModelIdsFragment<PhoneVerificationViewModel,
        PhoneVerificationState, FormFieldBinding>(), PhoneVerificationEventListener, BindingAware {

    override val viewModel: PhoneVerificationViewModel by viewModel()

    override val bindingLayoutId: Int = R.layout.fragment_user_registration_phone_verification

    private val sharedViewModel: FragmentObserver by inject()

    override fun onViewReady() {
        // Only PhoneVerificationNavigateBackEvent matches here; every other value falls through
        // the when untouched.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PhoneVerificationNavigateBackEvent ->
                    navigateUp()
            }
        }

        // A PhoneVerificationShowPrefixEvent opens the support screen through an action without
        // arguments.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PhoneVerificationShowPrefixEvent ->
                    navigateTo(PhoneVerificationFragmentDirections.actionToSupportScreen())
            }
        }

        // The prefix picker gets the event's selectedCountry, and requestCode stays at its default
        // of 0.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? PhoneVerificationShowMessageEvent)?.let { showMes ->
                navigateTo(
                    PhoneVerificationFragmentDirections.actionToPhonePrefixSelect(
                        selectedCountry = showMes.selectedCountry
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? PhoneVerificationShowDialogEvent)?.let { show ->
                showFragmentSnackbar(show.msgRes)
            }
        }

        // The event's phone number travels to the confirmation screen under the "phone" key.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? PhoneVerificationShowErrorEvent)?.let { showErr ->

                navigateTo(
                    PhoneVerificationFragmentDirections.actionToPhoneConfirm(
                        phone = showErr.phone
                    )
                )
            }
        }
    }


    /**
     * Only a CountryUI result is used; null or any other data is dropped, and requestCode is not
     * read.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (data) {
            is CountryUI -> viewModel.selectCountry(data)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This call comes after super.onViewCreated, so the base setup runs before the fragment is
        // attached.
        sharedViewModel.attachFragment(this)
    }

}
