package cz.telsatia.smilecarweb.ui.mycars.photos

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cyvonia.AnotherPhotoEvent
import app.cyvonia.CyvoNiaState
import app.cyvonia.CyvoNiaViewModel
import cyvonia.ChecklistEvent
import cyvonia.NavigateUpEvent
import app.cyvonia.PrimaryActionState
import cyvonia.SupportScreenEvent
import cyvonia.VerificationEvent
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.UploadPhotoButtonBindingModel
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.PhotoDocument
import cz.telsatia.smilecarweb.data.ui.UploadPhotoButtonUI
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import cz.telsatia.smilecarweb.ui.photodetail.PhotoDetailActivity
import cz.telsatia.smilecarweb.ui.takecarphoto.TakeCarPhotoActivity
import databinding.ListScreenBinding
import decoration.ItemSpacingDecoration
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoinScope
import app.util.FragmentHelper
import app.util.LiveDataCombiner
import util.dpToPx
import util.filterByType
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Lists one upload button per photo type and reacts to one-shot view model events. A button with a
 * non-blank stored photo opens the photo detail screen, otherwise the camera.
 */
class SetCyvoNiaFragment : ViewModelIdsFragment<CyvoNiaViewModel, CyvoNiaState, ListScreenBinding>(), PrimaryActionState, UploadPhotoButtonUI.UploadPhotoButtonView {

    // Resolved from the fragment's scope, with the navigation arguments as parameters
    override val viewModel: CyvoNiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            CyvoNiaViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = { parametersOf(SetCyvoNiaFragmentArgs.fromBundle(requireArguments())) }
        )
    }

    override val layoutResId = R.layout.fragment_set_car_photos

    /**
     * Built once per fragment instance and reused across view recreations. Each build adds one
     * model per button state, and no buttons renders an empty list.
     */
    val controller: EpoxyController by lazy {
        createFragmentController(state) { epoxyController, cyvoNiaState ->
            cyvoNiaState.buttons.omit()?.forEachIndexed { index, buttonState ->
                val model = UploadPhotoButtonBindingModel()
                model.id("item#$index}")
                model.uploadButton(buttonState)
                model.buttonView(this@SetCyvoNiaFragment)
                epoxyController.add(model)
            }
        }
    }

    override fun onStateReady(state: CyvoNiaState) {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and resume on the
        // next view.
        LiveDataCombiner.observeNonNull(state.buttons, viewLifecycleOwner) {
            onDocumentsLoaded(it)
        }
    }

    /**
     * Passes the stored photo's cdnIdent so an uploaded photo opens in detail; a null or blank
     * ident falls back to the camera. The description is parsed as a string resource id, so a
     * non-numeric value throws NumberFormatException, and a missing one becomes an empty string.
     */
    override fun onCardClick(item: UploadPhotoButtonUI) {
        launchPhotoScreen(
            item.document?.cdnIdent,
            state.requireCarId(),
            getString(item.cameraScreenTitle),
            item.cameraScreenDescription?.toInt()?.let { getString(it) } ?: "",
            item.documentType,
            state.photos.omit()
        )
    }

    /**
     * Always passes a null URL, so this opens the camera even when a photo already exists.
     */
    override fun onReuploadClick(item: UploadPhotoButtonUI) {
        launchPhotoScreen(
            null,
            state.requireCarId(),
            getString(item.cameraScreenTitle),
            item.cameraScreenDescription?.toInt()?.let { getString(it) } ?: "",
            item.documentType,
            state.photos.omit()
        )
    }

    override fun onDeleteClick(item: UploadPhotoButtonUI) {
        // Does nothing when the item has no document or the document has no hash.
        item.document?.hash?.let { viewModel.onPhotoTypeSelected(it) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each event type has its own observer on the same holder, and each ignores every other
        // event.
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is NavigateUpEvent) {
                FragmentHelper.navigateUp(this@SetCyvoNiaFragment)
            }
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ChecklistEvent) {
                FragmentHelper.popBackStackTo(this@SetCyvoNiaFragment, R.id.fragment_vehicle_registration_checklist, true)
            }
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is VerificationEvent) {
                navigateTo(
                    SetCyvoNiaFragmentDirections.actionToVerification(state.requireCarId())
                )
            }
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is SupportScreenEvent) {
                navigateTo(
                    SetCyvoNiaFragmentDirections.actionToSupportScreen()
                )
            }
        }
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { _ ->
        }
        // Uses a generic title and description with DocumentType.PHOTO and always opens the
        // camera.
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is AnotherPhotoEvent) {
                launchPhotoScreen(
                    null,
                    state.requireCarId(),
                    getString(L10nR.string.car_registration_photos_camera_another_title),
                    getString(L10nR.string.car_registration_photos_camera_another_description),
                    DocumentType.PHOTO,
                    state.photos.omit()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 8 dp of spacing, converted to pixels for the device density.
        binding.itemList.addItemDecoration(ItemSpacingDecoration(binding.itemList.context.dpToPx(8)))
        binding.itemList.controller = controller
    }

    override fun onDestroyView() {
        // The controller outlives the view, so the adapter is cleared before super to stop the old
        // list from staying attached to it.
        binding.itemList.removeAllViews()
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    private fun onDocumentsLoaded(list: List<UploadPhotoButtonUI>) {
        binding.itemList.X()
    }

    /**
     * A non-blank cdnUrl opens PhotoDetailActivity with that URL; null or blank opens
     * TakeCarPhotoActivity. Both receive only the uploaded files of the same document type.
     */
    private fun launchPhotoScreen(
        cdnUrl: String?,
        vehicleHash: String,
        title: String,
        description: String,
        documentType: DocumentType,
        uploadedFiles: List<PhotoDocument>?
    ) {
        cdnUrl?.takeIf(String::isNotBlank)?.let {
            PhotoDetailActivity.start(
                context = requireContext(),
                vehicleHash = vehicleHash,
                title = title,
                description = description,
                documentType = documentType,
                existingFiles = uploadedFiles.filterByType(documentType),
                cdnUrl = it,
                objectType = Constants.DocumentObjectType.VEHICLE
            )
        } ?: TakeCarPhotoActivity.start(
            context = requireContext(),
            vehicleHash = vehicleHash,
            title = title,
            description = description,
            documentType = documentType,
            existingFiles = uploadedFiles.filterByType(documentType),
            objectType = Constants.DocumentObjectType.VEHICLE
        )
    }
}
