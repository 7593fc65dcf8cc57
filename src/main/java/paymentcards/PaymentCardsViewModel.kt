/*
 * Fills a shared PaymentCardsState from several flows, started from the constructor, and writes
 * each successful result into one of its fields. The client token request runs only after user
 * info succeeds: a documents response is turned into a Country, and that country's iso code is
 * used to request a BraintreeClientToken. Every error pushes an InAppHelper carrying the error
 * message. Several flows drive the same loadingState, and the DropIn listener pushes
 * NavigateBackEvent when checkout succeeds or fails.
 */
package paymentcards

import app.account.LoginRepository
import app.account.ProfileUpdateApi
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.UserOauthHelper
import app.util.messageOrEmpty
import app.util.orFalse
import app.util.showLoadingWhile
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger2.AppLogger

class PaymentCardsViewModel(
        private val state: PaymentCardsState,
        private val countryRepository: LoginRepository,
        private val repository: ProfileUpdateApi
) : BaseViewModel() {

    /**
     * The token load is not started here; it waits for a successful user info result in
     * bindUserInfoRequest.
     */
    init {
        loadPaymentCards()
        loadUserInfo()

        // This collection emits Result<BraintreeCanDeleteCard>, so it fills canDeleteData rather
        // than anything country related.
        collectFlow(countryRepository.getSettings(), ::bindCanDeleteRequest)
    }

    override fun getViewState(): PaymentCardsState = state

    private fun loadUserInfo() {
        collectFlow(
                repository.deleteProfilePhoto()
                        .showLoadingWhile(state.loadingState),
                ::bindUserInfoRequest
        )
    }

    private fun bindUserInfoRequest(collector: ResultCallbacks.Builder<Result<UserInfo>>) = collector.run {
        onSuccess { result ->
            result.successData?.run {
                state.userInfoData.value = this
                loadBraintreeToken()
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    private fun fetchStatesFlow(country: Country) = countryRepository.getBenefits(country.iso)

    /**
     * error() throws IllegalStateException from the map when the response is null or getCountry
     * returns null, so no token request is made for that emission.
     */
    private fun fetchCanDeleteFlow(): Flow<Country> {
        return repository.loadDocuments().map { response ->
            response?.let { source ->
                UserOauthHelper.getCountry(source) ?: error("Unexpected state")
            } ?: error("Unexpected state")
        }
    }


    private fun bindCanDeleteRequest(collector: ResultCallbacks.Builder<Result<BraintreeCanDeleteCard>>) = collector.run {
        onSuccess { result ->
            result.successData?.let {
                // A missing canBeDeleted counts as false, so null becomes false.
                state.canDeleteData.value = it.canBeDeleted.orFalse()
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    private fun loadBraintreeToken() {
        collectFlow(
                fetchCanDeleteFlow()
                        .showLoadingWhile(state.loadingState)
                        .flatMapLatest { fetchStatesFlow(it).map { result -> result } },
                ::bindBraintreeTokenRequest
        )
    }

    private fun bindBraintreeTokenRequest(collector: ResultCallbacks.Builder<Result<BraintreeClientToken>>) = collector.run {
        onSuccess { result ->
            result.successData?.let {
                state.clientTokenData.value = it
                // This is cleared here because showLoadingWhile wraps only the country lookup, not
                // the token request flattened from it; null data leaves the flag untouched.
                state.loadingState.value = false
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    fun onBraintreeSuccess() {
        pushState(NavigateBackEvent)
    }

    private fun loadPaymentCards() {
        collectFlow(
                repository.loadRegistrationStatus()
                        .showLoadingWhile(state.loadingState),
                ::bindPaymentCardsRequest
        )
    }

    private fun bindPaymentCardsRequest(collector: ResultCallbacks.Builder<Result<UserOauth>>) = collector.run {
        // Unlike the other handlers, a null successData is written straight through and clears
        // userOauthData.
        onSuccess { result -> state.userOauthData.value = result.successData }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty))}
    }

    // Both outcomes of the Braintree flow end it the same way; failures are logged first.
    val braintreeListener = object : DropInListener {

        override fun onDropInSuccess(nonce: DropInResult) = onBraintreeSuccess()

        override fun onDropInFailure(error: Exception) {
            AppLogger.e(error)
            onBraintreeSuccess()
        }
    }
}
