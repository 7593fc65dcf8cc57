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
import cz.telsatia.smilecarweb.ui.handover.review.HandoverApproveArgs
import observable.DefaultLiveData
import util.buildUploadButton
import util.combineWith
import util.find
import util.hasRequiredPhotos
import util.isHandoutStage
import util.orFalse
import util.orTrue
import util.startWith
import util.toPercent

class HandoverReviewViewModel(
    handoverArgs: HandoverApproveArgs,
    private val resources: Resources
) : ViewModelState {

    val handoverId: String = handoverArgs.hashCodeTrip
    var transactionType: HandoverTransactionType = handoverArgs.transactionType
    val canUploadPhotos: Boolean = handoverArgs.isFromHandoverPush
    val canEditDetails: Boolean = handoverArgs.isFromReturnPush

    val handoverInfo = MutableLiveData<HandoverInfo>()
    val resultLiveData = MutableLiveData<Any>()
    private val documents: LiveData<List<HandoverDocument>> =
        handoverInfo.map { it.handoverDocuments }.startWith(emptyList())
    val mileageLabel: LiveData<String> = handoverInfo.map { it.mileage.toString() }
    val fuelLevelPercent: LiveData<Int> =
        handoverInfo.map { it.fuelLevel.toPercent() }.startWith(FUEL_MAX_PERCENT)
    val fuelLevelText: LiveData<String> = fuelLevelPercent.map { "$it %" }
    val energyTitle: LiveData<String> = handoverInfo.map { info ->
        resources.getString(
            if (info.isElectric) R.string.handover_review_battery_title else R.string.handover_review_fuel_title
        )
    }.startWith(resources.getString(R.string.handover_review_fuel_title))
    /**
     * Read once at construction; reassigning transactionType later does not change it.
     */
    val asOwner: Boolean = transactionType.asOwner

    val submitting = DefaultLiveData(false)
    val note = MutableLiveData<String?>()

    val verificationRequired = DefaultLiveData(false)

    private val canSubmit: LiveData<Boolean> = documents.combineWith(verificationRequired) { docs, required ->
        !docs.hasRequiredPhotos() && required
    }.startWith(false)

    /**
     * Skipping is allowed when every required photo is present or verification has not been
     * requested; starts true before documents load.
     */
    val canSkipVerification: LiveData<Boolean> = documents.combineWith(verificationRequired) { docs, required ->
        docs.hasRequiredPhotos() || !required
    }.startWith(true)

    /**
     * Required photo types come first, in handoverRequiredPhotos order, each with its uploaded
     * document if one exists; any extra PHOTO documents follow.
     */
    val uploadButtons: LiveData<List<UploadPhotoButtonUI>> =
        documents.combineWith(canSubmit) { docs, enable ->
            HandoverDocumentType.handoverRequiredPhotos
                .map { docs.find(it)?.buildUploadButton(enable) ?: UploadPhotoButtonUI(it, enabled = enable) } +
                docs.filter { it.type == HandoverDocumentType.PHOTO }
                    .map { UploadPhotoButtonUI(it.type, it, enable) }
        }.startWith(HandoverDocumentType.handoverRequiredPhotos.map(::UploadPhotoButtonUI))

    /**
     * With no HandoverInfo or no state, orTrue makes the handout check true, so verification is
     * not required.
     */
    fun isVerificationRequired() =
        asOwner && !(handoverInfo.value?.state?.let { isHandoutStage(it) }).orTrue() && !handoverInfo.value?.isVerificationNumberVerified.orFalse()

    fun isCurrentUserReviewer() =
        handoverInfo.value?.currentUserWillDoHandoverReview.orFalse()

    private companion object {
        const val FUEL_MAX_PERCENT = 100
    }

}
