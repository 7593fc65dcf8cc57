/*
 * Shows a Braintree Drop-in card screen. When the view is created, a DropInClient is built whose
 * token provider reads the client token from the shared state. Each emission of the state's
 * combined token and permission value then launches Drop-in with a request built from that same
 * state. Drop-in results go to the view model's braintreeListener, and the view model's event
 * stream drives snackbars and back navigation. initBraintreeClient must run before combinedState
 * first emits, because submitPaymentRequest reads the lateinit braintreeClient.
 */
package cz.telsatia.smilecarweb.ui.paymentcards

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import com.braintreepayments.api.DropInClient
import cz.telsatia.smilecarweb.R
import app.databinding.PaymentCardsBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import paymentcards.CardListener
import paymentcards.InAppHelper
import paymentcards.NavigateBackEvent
import paymentcards.PaymentCardsViewModel
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class PaymentCardsFragment :
    ViewModelIdsFragment<PaymentCardsViewModel, PaymentCardsState, PaymentCardsBindingBase>(), CardListener {

    override val viewModel: PaymentCardsViewModel by viewModel()

    override val bindingLayoutId: Int = R.layout.fragment_payment_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBraintreeClient()
    }

    lateinit var braintreeClient: DropInClient

    private fun initBraintreeClient() {
        // Drop-in calls this provider when it needs a client token. It answers from
        // clientTokenData at that moment, so a token not loaded yet is reported as a failure
        // rather than awaited.
        braintreeClient = DropInClient(this) { braintreeResponseListener ->
            val token = state.clientTokenData.value?.token

            if (token != null) {
                braintreeResponseListener.onSuccess(token)
            } else {
                braintreeResponseListener.onFailure(Exception("Braintree token is null"))
            }
        }
    }

    override fun onStateReady(state: PaymentCardsState) {
        // Every emission relaunches Drop-in, so a new token or a changed delete permission each
        // opens a fresh Drop-in screen.
        state.combinedState.observe(viewLifecycleOwner) {
            submitPaymentRequest()
        }
    }

    private fun submitPaymentRequest() {
        val client = braintreeClient

        // The listener is set before every launch so the result of this launch reaches the view
        // model.
        client.setListener(viewModel.braintreeListener)

        // The request is built at launch time, so it reflects the current delete permission and
        // user data.
        val request = state.createCardRequest()

        client.launchDropIn(request)
    }

    override fun onViewReady() {
        super.onViewReady()

        // Three observers share one event stream, and each reacts only to its own event type; an
        // InAppHelper event becomes a snackbar.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is InAppHelper) {
                showFragmentSnackbar(it.message)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            // NavigateBackEvent leaves the card screen through navigateUp.
            if (it is NavigateBackEvent) {
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }
    }

}
