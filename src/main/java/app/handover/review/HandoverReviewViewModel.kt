/*
 * Holds the handover review screen state: fixed values from navigation arguments, the loaded
 * HandoverInfo, and LiveData derived from it. Documents, fuel and the energy title are mapped from
 * handoverInfo, with start values so the screen has content before the first load. canSubmit and
 * canSkipVerification combine the documents with verificationRequired, and uploadButtons combines
 * the documents with canSubmit. The presenter writes handoverInfo, note, resultLiveData and
 * verificationRequired; everything else follows from them.
 */
package app.handover.review

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.model.HandoverDocument
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI
import cz.telsatia.smilecarweb.design.l10n.R
import app.data.observable.NonNullLiveData
import app.util.TripStates
import app.util.buildUploadButton
import app.util.combinePairsLazy
import app.util.find
import app.util.hasRequiredPhotos
import app.util.orFalse
import app.util.orTrue
import app.util.startWithValue
import app.util.toPercent
import cz.telsatia.smilecarweb.ui.handover.review.HandoverReviewFragmentArgs

class HandoverReviewViewModel(
    handoverArgs: HandoverReviewFragmentArgs,
    private val resources: Resources
) : ViewModelState {

    val handoverId: String = handoverArgs.getHashCodeTrip()
    /**
     * Reassigning this later does not change asOwner, which is read once at construction.
     */
    var transactionType: HandoverTransactionType = handoverArgs.getTransactionType()
    val canUploadPhotos: Boolean = handoverArgs.isFromHandoverPush()
    val canEditDetails: Boolean = handoverArgs.isFromReturnPush()

    val handoverInfo = MutableLiveData<HandoverInfo>()
    val resultLiveData = MutableLiveData<Any>()
    private val documents: LiveData<List<HandoverDocument>> =
        handoverInfo.map { it.handoverDocuments }.startWithValue(emptyList())
    /**
     * Has no start value, so it stays empty until the first info arrives.
     */
    val mileageLabel: LiveData<String> = handoverInfo.map { it.mileage.toString() }
    val fuelLevelPercent: LiveData<Int> =
        handoverInfo.map { it.fuelLevel.toPercent() }.startWithValue(FUEL_MAX_PERCENT)
    /**
     * A percent of 75 shows as "75 %".
     */
    val fuelLevelText: LiveData<String> = fuelLevelPercent.map { "$it %" }
    val energyTitle: LiveData<String> = handoverInfo.map { info ->
        resources.getString(
            if (info.isElectric) R.string.handover_review_battery_title else R.string.handover_review_fuel_title
        )
    }.startWithValue(resources.getString(R.string.handover_review_fuel_title))
    val asOwner: Boolean = transactionType.asOwner

    val submitting = NonNullLiveData(false)
    val note = MutableLiveData<String?>()

    val verificationRequired = NonNullLiveData(false)

    /**
     * Always the negation of canSkipVerification. Example: required photos missing and
     * verification required gives canSubmit true and canSkipVerification false.
     */
    private val canSubmit: LiveData<Boolean> = documents.combinePairsLazy(verificationRequired) { docs, required ->
        !docs.hasRequiredPhotos() && required
    }.startWithValue(false)

    val canSkipVerification: LiveData<Boolean> = documents.combinePairsLazy(verificationRequired) { docs, required ->
        docs.hasRequiredPhotos() || !required
    }.startWithValue(true)

    /**
     * One button per required type comes first, built from its document or, if absent, an empty
     * button flagged as an error when enable is true. Every extra PHOTO document follows. The
     * start value is one plain button per required type.
     */
    val uploadButtons: LiveData<List<UploadPhotoButtonUI>> =
        documents.combinePairsLazy(canSubmit) { docs, enable ->
            HandoverDocumentType.handoverRequiredPhotos
                .map { docs.find(it)?.buildUploadButton(enable) ?: UploadPhotoButtonUI(it, showError = enable) } +
                docs.filter { it.type == HandoverDocumentType.PHOTO }
                    .map { UploadPhotoButtonUI(it.type, it, enable) }
        }.startWithValue(HandoverDocumentType.handoverRequiredPhotos.map(::UploadPhotoButtonUI))

    /**
     * The leading ! negates the whole orTrue result. This is true only for owners whose loaded
     * state is not a handout stage and whose verification number is not verified.
     */
    fun isVerificationRequired() =
        asOwner && !(handoverInfo.value?.state?.let { TripStates.isHandoutStage(it) }).orTrue() && !handoverInfo.value?.isVerificationNumberVerified.orFalse()

    /**
     * With no info loaded, orFalse makes this false.
     */
    fun isCurrentUserReviewer() =
        handoverInfo.value?.currentUserWillDoHandoverReview.orFalse()

    private companion object {
        // Start value, so fuel shows full until the first load.
        const val FUEL_MAX_PERCENT = 100
    }

}
