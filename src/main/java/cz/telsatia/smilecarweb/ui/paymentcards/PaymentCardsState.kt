/*
 * Holds the LiveData inputs for the card screen and turns them into Braintree requests.
 * clientTokenData and canDeleteData are combined into BraintreeInfo for the fragment to observe.
 * createCardRequest instead reads canDeleteData, userInfoData and userOauthData directly at the
 * moment it is called.
 */
package cz.telsatia.smilecarweb.ui.paymentcards

import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import com.braintreepayments.api.ThreeDSecureRequest
import com.braintreepayments.api.DropInRequest
import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.booleanOrFalse
import app.util.configureRequest
import app.util.fillPaymentDetails

class PaymentCardsState : ViewModelState {

    data class BraintreeInfo(
        val token: String,
        val canDeleteCard: Boolean
    )

    val clientTokenData: MutableLiveData<BraintreeClientToken> = MutableLiveData()

    val canDeleteData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each combined value keeps only the token string taken out of BraintreeClientToken, together
     * with the delete flag.
     */
    val combinedState = clientTokenData.combinePairsLazy(canDeleteData) { token, canDelete ->
        combineState(token, canDelete)
    }

    private fun combineState(token: BraintreeClientToken, canDelete: Boolean): BraintreeInfo {
        return BraintreeInfo(token = token.token, canDeleteCard = canDelete)
    }

    fun createCardRequest(): DropInRequest {
        // canDeleteData.value is null until something sets it, so it goes through booleanOrFalse
        // to give the Boolean that canDelete expects.
        return DropInRequest().configureRequest(buildPaymentParams(), canDelete = canDeleteData.value.booleanOrFalse)
    }

    private fun buildPaymentParams(): ThreeDSecureRequest {
        // Either user value may still be null here and is passed on as is; the ThreeDSecureRequest
        // built here is handed to configureRequest.
        return ThreeDSecureRequest().fillPaymentDetails(userOauth = userOauthData.value, userInfo = userInfoData.value)
    }

    val userInfoData: MutableLiveData<UserInfo> = MutableLiveData()

    val userOauthData: MutableLiveData<UserOauth> = MutableLiveData()

    /**
     * Starts as false.
     */
    val loadingState = NonNullLiveData(false)
}
