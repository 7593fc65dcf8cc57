/*
 * Prepares Braintree card entry for the signed-in user. At creation it loads the user's documents,
 * maps the OAuth record to a country and stores it. Only after that does it fetch a client token
 * for that country's ISO code. A non-empty token is stored and used to build the BraintreeClient
 * kept in the view state, while an empty token or a failed request becomes an ErrorEvent. saveCard
 * sends a payment nonce together with the stored country and pushes CardAddedEvent on success.
 */
package app.payment2

import app.account.LoginRepository
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.prefs.AppPreferences
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import com.braintreepayments.api.BraintreeClient
import cz.telsatia.smilecarweb.data.model.Country
import android.content.Context
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class BraintreePaymentViewModel(
    view: PaymentCardAddState,
    private val tokenRepository: LoginRepository,
    private val userRepository: ProfileUpdateApi,
    sessionStore: AppPreferences,
    private val paymentsStore: EventSink,
    private val context: Context
) : BaseViewModel() {

    private val viewState: PaymentCardAddState = view

    override fun getViewState(): PaymentCardAddState = viewState

    init {
        // The token request starts only once a country arrives, because it reads
        // viewState.country.iso. There is no error handler here, so a failed country lookup,
        // including a null OAuth record, loads no token.
        collectFlow(buildCountryFlow().showLoadingWhile(viewState.loading)) {
            setOnSuccess {
                viewState.setCountry(it)
                loadBraintreeToken()
            }
        }
    }

    private fun buildCountryFlow(): Flow<Country> = OauthCountryFlow(userRepository.loadDocuments())

    private fun loadBraintreeToken() = collectFlow(tokenRepository.getBenefits(viewState.country.iso)
        .also { Timber.i("Load ${viewState.country} braintree token") }
        .showLoadingWhile(viewState.loading)) {
            setOnSuccess { result ->
                result.successData?.let {
                    // A response without a token is reported as an error and no payment client is
                    // built.
                    val token = result.successData?.token
                    if (token.isNullOrEmpty()) {
                        pushState(ErrorEvent("No braintree client token"))
                        return@let
                    }
                    viewState.setClientToken(token)
                    // Reads clientToken back from the view state, so setClientToken must run
                    // first.
                    viewState.setPaymentClient(BraintreeClient(context, viewState.clientToken))
                } ?: Timber.d("No result from loadBraintreeClientToken!")
            }

            setOnError {
                Timber.e(it)
                pushState(ErrorEvent(it.messageOrEmpty()))
            }
        }

    fun clearCard() = pushState(CardAddedEvent)

    fun saveCard(nonce: String) = collectFlow(tokenRepository.updateProfile(nonce, viewState.country)
        .also { Timber.i("Save ${viewState.country} braintree card") }
        .showLoadingWhile(viewState.loading)) {
            setOnSuccess {
                pushState(CardAddedEvent)
            }

            setOnError {
                Timber.e(it)
                pushState(ErrorEvent(it.messageOrEmpty()))
            }
        }
}
