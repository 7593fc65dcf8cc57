/*
 * Shows a handover's photos for review in an Epoxy list and turns the presenter's effects into
 * navigation or a toast. The presenter is built from the navigation arguments. Its state exposes
 * handover info, which recomputes the transaction type, and upload buttons, which rebuild the
 * list. Effect observers read the handover id, transaction type and owner flag from state when an
 * effect arrives, so those fields must already be set for destinations that need them. Tapping a
 * photo card opens a full-screen detail activity, while reupload and delete do nothing.
 */
package cz.telsatia.smilecarweb.ui.handover.review

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.HandoverPhotoReviewBindingModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.Photos
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import cz.telsatia.smilecarweb.ui.photodetail.PhotoDetailActivity
import app.databinding.ListScreenBinding2
import decoration.SpacingItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.handover.review.CloseEffect
import app.handover.review.ConfirmEffect
import app.handover.review.DeclineEffect
import app.handover.review.DefaultEffect
import app.handover.review.ErrorEffect
import app.handover.review.HandoverReviewListener
import app.handover.review.HandoverReviewPresenter
import app.handover.review.HandoverReviewViewModel
import app.handover.review.RetryEffect
import app.handover.review.ReviewEffect
import app.handover.review.SubmitEffect
import app.handover.review.VerificationEffect
import app.util.ContextUtilsKt.dpToPx
import app.util.navigateUp
import util.observeNonNull
import app.util.toast
import java.util.LinkedList

class HandoverReviewFragment :
    ViewModelIdsFragment<HandoverReviewPresenter, HandoverReviewViewModel, ListScreenBinding2>(),
    HandoverReviewListener,
    UploadPhotoButtonUI.UploadPhotoButtonView {

    private companion object {}

    override val bindingLayoutId = R.layout.fragment_handover_review
    override val viewModel: HandoverReviewPresenter by viewModel {
        // requireArguments throws if the fragment was created without arguments, so this screen
        // can only be opened through its navigation action.
        parametersOf(HandoverReviewFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each observer on the shared state holder sees every emitted value but acts only on one
        // effect type. A new effect therefore needs its own observer, or a branch added to one of
        // these.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is CloseEffect) navigateUp()
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? ErrorEffect)?.let { effect ->
                toast(effect.message)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is RetryEffect) {
                navigateTo(
                    HandoverReviewFragmentDirections.actionToSupportScreen(
                        screenType = SupportScreenType.HANDOVER
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is DeclineEffect) {
                // Declining sends the user back to photo editing for the same handover, flagged as
                // coming from the review screen.
                navigateTo(
                    HandoverReviewFragmentDirections.actionToEditPhotos(
                        hashCodeTrip = state.handoverId,
                        transactionType = state.transactionType,
                        fromReviewScreen = true
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ConfirmEffect) {
                // Confirming moves on to mileage and fuel editing and carries the same trip,
                // transaction type and review flag.
                navigateTo(
                    HandoverReviewFragmentDirections.actionToEditMileageFuel(
                        hashCodeTrip = state.handoverId,
                        transactionType = state.transactionType,
                        fromReviewScreen = true
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is DefaultEffect) {
                // The owner flag is passed on as isOwner.
                navigateTo(
                    HandoverReviewFragmentDirections.actionToSuccessHandinScreen(
                        isOwner = state.asOwner
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is VerificationEffect) {
                navigateTo(
                    HandoverReviewFragmentDirections.actionToSuccessHandoutScreen(
                        tripHashCode = state.handoverId
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is SubmitEffect) {
                // Submitting passes the owner flag in addition to the trip and transaction type,
                // because the verification destination takes all four values.
                navigateTo(
                    HandoverReviewFragmentDirections.actionToHandoverIdVerification(
                        hashCodeTrip = state.handoverId,
                        transactionType = state.transactionType,
                        fromReviewScreen = true,
                        isOwner = state.asOwner
                    )
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ReviewEffect) {
                // analyticsType is a plain string that the destination must recognise.
                navigateTo(
                    HandoverReviewFragmentDirections.actionToWaitingForConfirmation(
                        handoverType = state.transactionType,
                        analyticsType = "edit"
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // The 8 dp spacing is converted to pixels for the current display density before it is
            // applied between items.
            addItemDecoration(SpacingItemDecoration(dpToPx(context, 8)))
            setController(controller)
        }
    }

    override fun onDestroyView() {
        // The lazy controller belongs to the fragment and outlives each view, so the adapter is
        // detached here before the base class tears the view down.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStateReady(state: HandoverReviewViewModel) {
        state.handoverInfo.observeNonNull(viewLifecycleOwner) {
            onHandoverInfoChanged(it)
        }
        // Every change to the upload buttons triggers a model rebuild and may cause a scroll to
        // the list.
        state.uploadButtons.observeNonNull(viewLifecycleOwner) {
            onPhotosChanged(it)
        }
    }

    /**
     * The controller is created on first access in onViewCreated and captures state at that
     * moment. The builder reads uploadButtons.value at build time, so a null value builds no
     * items. Ids come from list positions.
     */
    val controller: EpoxyController by lazy {
        createFragmentController(state) { epoxyController, data ->
            data.uploadButtons.value?.forEachIndexed { index, button ->
                epoxyController.add(
                    HandoverPhotoReviewBindingModel()
                        .id("item#${index}}")
                        .uploadButton(button)
                        .buttonView(this)
                )
            }
        }
    }

    /**
     * Only the card click does anything, and it opens the photo detail only when the button has a
     * non-blank photo URI.
     */
    override fun onCardClick(item: UploadPhotoButtonUI) = openPhotoDetail(item.photoUri, item.documentType)
    override fun onReuploadClick(item: UploadPhotoButtonUI) = Unit
    override fun onDeleteClick(item: UploadPhotoButtonUI) = Unit

    private fun onHandoverInfoChanged(info: HandoverInfo?) {
        // The info argument itself is not read; any change recomputes the transaction type from
        // the current state flags.
        submitHandoverType()
    }

    private fun onPhotosChanged(buttons: List<UploadPhotoButtonUI>) {
        // The rebuild uses whatever uploadButtons value the state holds at build time, not the
        // list passed in here.
        binding.recyclerView.requestModelBuild()
        // Scroll to the photo list when any of the photos has an error
        buttons.firstOrNull { it.showError }?.let {
            binding.scrollView.smoothScrollTo(0, binding.recyclerView.top)
        }
    }

    // Derives the transaction type from the handover direction and the user's role
    private fun submitHandoverType() {
        // When neither flag is set, the transaction type keeps its previous value. Photo upload
        // takes precedence over detail editing. For example, canUploadPhotos false, canEditDetails
        // true and asOwner false give HANDOUT_AS_DRIVER, while canUploadPhotos true with asOwner
        // true gives HANDIN_AS_OWNER.
        if (state.canUploadPhotos || state.canEditDetails) {
            val asOwner = state.asOwner
            state.transactionType =
                if (state.canUploadPhotos) {
                    if (asOwner) HandoverTransactionType.HANDIN_AS_OWNER
                    else HandoverTransactionType.HANDIN_AS_DRIVER
                } else {
                    if (asOwner) HandoverTransactionType.HANDOUT_AS_OWNER
                    else HandoverTransactionType.HANDOUT_AS_DRIVER
                }
        }
    }

    private fun openPhotoDetail(
        uploadImage: String?,
        documentType: BaseDocumentType
    ) {
        (uploadImage?.ifBlank { null })?.let { photo ->
            PhotoDetailActivity.start(
                context = requireContext(),
                hashValue = state.handoverId,
                screenTitle = resources.getString(documentType.vehiclePhotosCameraScreenTitle),
                screenDescription = "",
                documentType = documentType,
                photos = Photos(LinkedList()),
                url = photo,
                objectType = Constants.DocumentObjectType.HANDOVER_VEHICLE
            )
        }
    }
}
