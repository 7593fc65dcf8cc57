package paymentcards

import app.account.LoginRepository
import app.account.ProfileUpdateApi
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.getCountry
import app.util.messageOrEmpty
import app.util.orFalse
import app.util.setValue
import app.util.showLoadingWhile
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import cz.telsatia.smilecarweb.data.model.BraintreeCanDeleteCard
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.Country
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.ui.paymentcards.PaymentCardsViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger2.AppLogger

class PaymentCardsViewModel(
        private val state: PaymentCardsViewState,
        private val countryRepository: LoginRepository,
        private val repository: ProfileUpdateApi
) : BaseViewModel() {

    init {
        loadPaymentCards()
        loadUserInfo()

        collectWith(countryRepository.settings, ::bindCanDeleteRequest)
    }

    override fun getViewState(): PaymentCardsViewState = state

    private fun loadUserInfo() {
        collectWith(
                repository.deleteProfilePhoto()
                        .showLoadingWhile(state.loadingState),
                ::bindUserInfoRequest
        )
    }

    private fun bindUserInfoRequest(collector: ResultCallbacks.Builder) = collector.run {
        onSuccess { result ->
            (result.successData as UserInfo?)?.run {
                state.userInfoData.value = this
                loadBraintreeToken()
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    private fun fetchStatesFlow(country: Country) = countryRepository.getBenefits(country.iso)

    private fun fetchCanDeleteFlow(): Flow<Country> {
        return repository.loadDocuments().map { response ->
            response?.let { source ->
                source.getCountry() ?: error("Unexpected state")
            } ?: error("Unexpected state")
        }
    }


    private fun bindCanDeleteRequest(collector: ResultCallbacks.Builder) = collector.run {
        onSuccess { result ->
            (result.successData as BraintreeCanDeleteCard?)?.let {
                setValue(state.canDeleteData, it.canBeDeleted.orFalse())
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    private fun loadBraintreeToken() {
        collectWith(
                fetchCanDeleteFlow()
                        .showLoadingWhile(state.loadingState)
                        .flatMapLatest { fetchStatesFlow(it).map { result -> result } },
                ::bindBraintreeTokenRequest
        )
    }

    private fun bindBraintreeTokenRequest(collector: ResultCallbacks.Builder) = collector.run {
        onSuccess { result ->
            (result.successData as BraintreeClientToken?)?.let {
                setValue(state.clientTokenData, it)
                setValue(state.loadingState, false)
            }
        }
        onError { error -> pushState(InAppHelper(error.messageOrEmpty)) }
    }

    fun onBraintreeSuccess() {
        pushState(BraintreeSuccess)
    }

    private fun loadPaymentCards() {
        collectWith(
                repository.loadRegistrationStatus()
                        .showLoadingWhile(state.loadingState),
                ::bindPaymentCardsRequest
        )
    }

    private fun bindPaymentCardsRequest(collector: ResultCallbacks.Builder) = collector.run {
        onSuccess { result -> setValue(state.userOauthData, result.successData)}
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
