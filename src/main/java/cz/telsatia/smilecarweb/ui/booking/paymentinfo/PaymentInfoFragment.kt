/*
 * Runs the payment step of a booking. It creates a Braintree drop-in client whose authorization
 * comes from the shared state, then observes view model events to launch payment, navigate or show
 * errors. Whenever a client token arrives, it also prepares a separate BraintreeClient for
 * collecting device data. The drop-in client is created in onViewCreated and used later, when a
 * PayTripEvent asks for a payment that is not Google Pay.
 */
package cz.telsatia.smilecarweb.ui.booking.paymentinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base4.ViewModelIdsFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DropInClient
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import app.databinding.PaymentInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.payment.NavigateBackEvent
import app.payment.NavigateToBookingSuccessEvent
import app.payment.PayTripEvent
import app.payment.PaymentInfoState
import app.payment.PaymentViewModel
import app.payment.ShowErrorEvent
import app.util.hideKeyboard
import app.util.hideKeyboardDelayed
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class PaymentInfoFragment : ViewModelIdsFragment<PaymentViewModel, PaymentInfoState, PaymentInfoBinding>() {

    /**
     * Assigned in createBraintreeClient; reading it before onViewCreated runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var braintreeClient: DropInClient

    override val bindingLayoutId: Int = R.layout.fragment_payment_info

    override val viewModel: PaymentViewModel by viewModel {
        parametersOf(PaymentInfoFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
        hideKeyboardDelayed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createBraintreeClient()
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToBookingSuccessEvent -> {
                    hideKeyboard()
                    // The success payload from the event becomes the "data" argument of the
                    // booking-completed screen.
                    navigateTo(
                            BookingSuccessDirections.toBookingCompleted(event.success)
                    )
                }
                else -> {
                }
            }
        }

        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is PayTripEvent -> {
                    // Google Pay payments go to onPaymentFinished instead of launching the
                    // drop-in.
                    if (event.googlePay) {
                        onPaymentFinished()
                    } else {
                        // Loading is raised before the payment starts, and the listener is
                        // attached before the request is handed to launchDropIn.
                        state.loading.value = true

                        braintreeClient.setListener(viewModel.getGooglePayListener())

                        // Prepare for Braintree payment
                        val paymentRequest = state.request

                        braintreeClient.launchDropIn(paymentRequest)
                    }
                }
                else -> {
                }
            }
        }

        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateBackEvent -> {
                    navigateUp()
                }
                else -> {
                }
            }
        }

        viewModel.getStateHolder().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowErrorEvent -> {
                    showFragmentSnackbar(this@PaymentInfoFragment, event.message)
                }
                else -> {
                }
            }
        }
    }

    private fun createBraintreeClient() {
        braintreeClient = DropInClient(this) { callback ->
            val token = state.clientToken
            if (token != null) {
                callback.onSuccess(token)
            } else {
                callback.onFailure(Exception("No client token"))
            }
        }
    }

    private fun onPaymentFinished() {
    }

    override fun onStateReady(state: PaymentInfoState) {
        state.clientTokenData.observe(
            viewLifecycleOwner,
            Observer<BraintreeClientToken> { token ->
                val state = state
                // Every emitted token builds a fresh BraintreeClient that replaces the one held in
                // state.
                val braintreeClient = BraintreeClient(requireContext(), token.token)
                // Device data arrives asynchronously and is stored only when handleError returns
                // null for the callback's error. The client is assigned to state below without
                // waiting for this result.
                DataCollector(braintreeClient).collectDeviceData(requireContext()) { nonceInfoText, error ->
                    if (viewModel.handleError(error) == null) {
                        state.deviceData = nonceInfoText
                    }
                }
                state.braintreeClient = braintreeClient
            }
        )
    }
}
