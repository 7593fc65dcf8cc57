/*
 * Shows a handover's photo upload buttons as an Epoxy list and turns view model events into
 * navigation. Koin creates the view model from arguments parsed out of the fragment bundle.
 * onStateReady observes handoverInfo and photoButtons: a change to the info recomputes the
 * transaction type, and a change to the buttons rebuilds the list. Card clicks open the camera
 * with items built from the current documents and post an analytics event. The reservation id,
 * transaction type and documents all come from the shared state object, so that state must be
 * ready before the controller is first used in onViewCreated.
 */
package cz.telsatia.smilecarweb.ui.handover

import android.os.Bundle
import android.view.View

import app.analytics.events.HandoverEvent
import app.base4.ViewModelIdsFragment
import common.BindingAware
import app.databinding.ListScreenBinding
import decoration.SpacingItemDecoration
import app.handover.HandoverViewModel
import app.handover.HandoverViewModel2
import app.handover.ListViewModel
import handover.NavigateUpEvent
import handover.OpenCameraEvent
import handover.OpenHowtoEvent
import handover.OpenMileageFuelEvent
import handover.OpenSupportEvent
import handover.OpenTakeoverEvent
import handover.ShowSnackbarEvent
import app.util.ContextUtilsKt.dpToPx
import app.util.TripStates.getHandoverTransactionType
import app.util.buildCameraItems
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

import com.airbnb.epoxy.EpoxyController

import cz.telsatia.smilecarweb.R as AppResources
import cz.telsatia.smilecarweb.HandoverPhotoModel
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverDocumentType
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.PhotoDocument
import cz.telsatia.smilecarweb.data.ui.HandoverCameraItemUI
import cz.telsatia.smilecarweb.data.ui.HandoverCameraUI
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements UploadPhotoButtonView so that each HandoverPhotoModel can call back into this
 * fragment for card, delete and reupload clicks.
 */
class HandoverPhotosFragment : ViewModelIdsFragment<HandoverViewModel2, HandoverViewModel, ListScreenBinding>(), ListViewModel,
    BindingAware, UploadPhotoButtonUI.UploadPhotoButtonView {

    override val bindingLayoutId = AppResources.layout.fragment_handover_photos

    /**
     * The arguments are parsed only when the view model is first resolved; a bundle missing a
     * required argument throws at that point.
     */
    override val viewModel: HandoverViewModel2 by viewModel { resolveArgs(this) }

    /**
     * Lazy, so createController reads state and builds the controller on its first use in
     * onViewCreated, and the same controller is reused for each later view.
     */
    val controller: EpoxyController by lazy { createController(this) }

    /**
     * Changes transactionType only when photos or the signature are shown and otherwise keeps the
     * previous value. Photos take precedence and select a HANDIN type; the signature alone selects
     * HANDOUT. Ownership picks OWNER or DRIVER, so signature shown with photos hidden for an owner
     * gives HANDOUT_AS_OWNER.
     */
    private fun updateTransactionType() {
        state.apply {
            if (isShowPhotos || isShowSignature) {
                val isCurrentUserOwner = state.isCurrentUserOwner
                transactionType = if (isShowPhotos) {
                    if (isCurrentUserOwner) HandoverTransactionType.HANDIN_AS_OWNER else HandoverTransactionType.HANDIN_AS_DRIVER
                } else {
                    if (isCurrentUserOwner) HandoverTransactionType.HANDOUT_AS_OWNER else HandoverTransactionType.HANDOUT_AS_DRIVER
                }
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each observer on stateHolder reacts to one event class and ignores all others, so a
        // single event reaches only its matching branch.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateUpEvent -> navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is ShowSnackbarEvent -> showFragmentSnackbar(event.message)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OpenSupportEvent -> navigateTo(HandoverDirections.toSupportScreen(SupportScreenType.HANDOVER))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OpenHowtoEvent -> navigateTo(HandoverDirections.toHowto())
            }
        }

        // Opens the camera for the generic PHOTO type without selecting a document, using an empty
        // list when documents has no value yet.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OpenCameraEvent -> openCamera(
                    documentIdent = null,
                    type = HandoverDocumentType.PHOTO,
                    documents = state.documents.value ?: listOf()
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OpenMileageFuelEvent -> navigateTo(
                    HandoverDirections.toMileageFuel(
                        state.reservationId,
                        state.transactionType
                    )
                )
            }
        }

        // The dialog's transaction type is derived from the handover state and the user's
        // ownership, and falls back to HANDIN_AS_DRIVER when the info or its state is null.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is OpenTakeoverEvent -> navigateTo(
                    HandoverDirections.toTakeoverDialog(
                        state.isCurrentUserOwner,
                        state.handoverInfo.value?.state?.let { getHandoverTransactionType(it, state.isCurrentUserOwner) }
                            ?: HandoverTransactionType.HANDIN_AS_DRIVER
                    )
                )
            }
        }
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they are removed with the view and
     * registered again when it is recreated.
     */
    override fun onStateReady(state: HandoverViewModel) = with(state) {
        handoverInfo.observeNonNull(viewLifecycleOwner) { onHandoverInfoChanged(this@HandoverPhotosFragment, it) }
        photoButtons.observeNonNull(viewLifecycleOwner) { onPhotosChanged(this@HandoverPhotosFragment, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // The 8dp spacing is converted to pixels for the current display density.
            addItemDecoration(SpacingItemDecoration(dpToPx(context, 8)))
            setController(controller)
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding is still usable. Clearing the adapter
        // detaches the fragment-scoped controller from a view that is about to be discarded.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Opens the camera at the item's document cdnIdent, which is null when the item has no
     * document. It then posts a view-detail event for items already in the IMAGE state and a
     * take-photo event for all others, using an empty role string when no info is loaded.
     */
    override fun onCardClick(item: UploadPhotoButtonUI) {
        openCamera(
            documentIdent = item.document?.cdnIdent,
            type = item.documentType,
            documents = state.documents.value ?: listOf()
        )

        viewModel.postEvent(
            when (item.itemState) {
                HandoverCameraItemUI.ItemState.IMAGE -> HandoverEvent.HandoverTakenPhotoViewDetailBtn(item.documentType.toString())
                else -> HandoverEvent.HandoverPhotoTakePhotoBtn(state.handoverInfo.value?.userRole?.toString().orEmpty(), item.documentType.toString())
            }
        )
    }

    override fun onDeleteClick(item: UploadPhotoButtonUI) {
        // no op
    }

    /**
     * Unlike onCardClick, no document ident is passed, so the camera items are built without
     * selecting the existing document.
     */
    override fun onReuploadClick(item: UploadPhotoButtonUI) {
        openCamera(
            documentIdent = null,
            type = item.documentType,
            documents = state.documents.value ?: listOf()
        )
    }

    /**
     * type must be a HandoverDocumentType, or the cast throws ClassCastException before navigation
     * starts.
     */
    private fun openCamera(documentIdent: String?, type: BaseDocumentType, documents: List<PhotoDocument>) {
        navigateTo(
            HandoverDirections.toCamera(
                HandoverCameraUI(
                    state.reservationId,
                    buildCameraItems(documents, type as HandoverDocumentType, documentIdent),
                    state.transactionType,
                )
            )
        )
    }

    /**
     * Only the mileage alert request code is handled, and data must be a Boolean. A true result
     * submits the note, and any other request code is ignored.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            REQUEST_CODE_MILEAGE_ALERT_DIALOG -> {
                if (data as Boolean) {
                    viewModel.submitNote()
                }
            }
        }
    }

    private companion object {

        private const val REQUEST_CODE_MILEAGE_ALERT_DIALOG = 3501

        /**
         * createFragmentController receives the fragment's state and a builder lambda that
         * supplies the models on each build.
         */
        private fun createController(context: HandoverPhotosFragment) = context.createFragmentController(
            context.state,
            { controller, state -> buildPhotoItems(context, controller, state) }
        )

        private fun buildPhotoItems(
            context: HandoverPhotosFragment,
            controller: EpoxyController,
            state: HandoverViewModel
        ) {
            // Adds one model per button with an id based on the list position, so three buttons
            // produce ids from indices 0, 1 and 2. A null list adds no models.
            state.photoButtons.value?.forEachIndexed { index, item ->
                controller.add(
                    HandoverPhotoModel()
                        .id("item#$index}")
                        .uploadButton(item)
                        .buttonView(context)
                )
            }
        }

        private fun onHandoverInfoChanged(context: HandoverPhotosFragment, info: HandoverInfo?) {
            context.updateTransactionType()
        }

        /**
         * The rebuild is requested through the recycler view, and the error check runs on the new
         * list that was passed in.
         */
        private fun onPhotosChanged(context: HandoverPhotosFragment, items: List<UploadPhotoButtonUI>) {
            context.binding.recyclerView.requestModelBuild()

            // scroll to the top if is some error regarding upload
            items.firstOrNull { it.showError }?.let {
                // Scrolls the outer content to the recycler view's top edge, which brings the
                // first card into view.
                context.binding.scrollContent.smoothScrollTo(0, context.binding.recyclerView.top)
            }
        }

        /**
         * Wraps the parsed arguments as Koin parameters for the view model's constructor.
         */
        private fun resolveArgs(context: HandoverPhotosFragment) =
            parametersOf(HandoverPhotosArgs.fromBundle(context.requireArguments()))
    }
}
