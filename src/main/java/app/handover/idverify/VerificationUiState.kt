/*
 * Holds the identity verification screen's state: fixed values from the navigation arguments plus
 * observable fields that the view model fills and the view binds to. The four digit fields combine
 * into code, and canSubmit checks that code only after verification is requested.
 */
package app.handover.idverify

import androidx.lifecycle.MutableLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.booleanOrFalse
import app.util.combineFour
import app.util.combinePairsLazy
import app.util.startWithValue
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.UserRole
import cz.telsatia.smilecarweb.ui.handover.idverification.HandoverIdVerificationFragmentArgs

class VerificationUiState(args: HandoverIdVerificationFragmentArgs) : ViewModelState {
    val tripId = args.hashCodeTrip

    var handoverType = args.transactionType

    val reviewEnabled = args.fromReviewScreen

    val readOnly = args.isOwner

    val handoverInfo = MutableLiveData<HandoverInfo>()

    val userRole = MutableLiveData<UserRole>()

    val submitEnabled = NonNullLiveData(false)

    val verifyEnabled = NonNullLiveData(false)

    val digit1 = MutableLiveData<String>()
    val digit2 = MutableLiveData<String>()
    val digit3 = MutableLiveData<String>()
    val digit4 = MutableLiveData<String>()

    /**
     * Joins the digits in order, so "1", "2", "3", "4" gives "1234".
     */
    val code = digit1.combineFour(digit2, digit3, digit4) { a, b, c, d ->
        "$a$b$c$d"
    }

    val loading = NonNullLiveData(false)

    // The code is only required to be four characters long once verification has been requested
    val canSubmit = code.combinePairsLazy(verifyEnabled) { input, verifyEnabled ->
        val valid = if (input.isBlank() || input.length != 4) false else true
        // Example: with verifyEnabled true, "12" yields false and "1234" yields true; with
        // verifyEnabled false, any input yields true.
        valid || !verifyEnabled
    }.startWithValue(true)

    private companion object

    /**
     * Reads the review flag from the loaded handoverInfo; with no info loaded, the safe call
     * yields null, which is passed to booleanOrFalse.
     */
    fun isCurrentUserReviewing(): Boolean {
        return handoverInfo.value?.currentUserWillDoHandoverReview.booleanOrFalse()
    }
}
