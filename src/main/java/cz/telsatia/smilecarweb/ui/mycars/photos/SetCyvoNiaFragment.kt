/*
 * Shows one vehicle's photo-upload buttons and sends each tap to a photo detail screen or a camera
 * screen. The view model is resolved through Koin with the parsed navigation arguments. Its
 * `buttons` LiveData feeds an Epoxy controller that builds one binding model per button, with this
 * fragment as the click handler. A change to the buttons only asks the list to rebuild its models.
 * Events from `stateHolder` become navigation: going up, returning to the checklist, opening
 * verification or support, or opening the camera for one more photo.
 */
package cz.telsatia.smilecarweb.ui.mycars.photos

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.cyvonia.AnotherPhotoEvent
import app.cyvonia.CyvoNiaState
import app.cyvonia.CyvoNiaViewModel
import app.cyvonia.ChecklistEvent
import app.cyvonia.NavigateUpEvent
import app.cyvonia.PrimaryActionState
import app.cyvonia.SupportScreenEvent
import app.cyvonia.VerificationEvent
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
import app.databinding.ListScreenBinding5
import decoration.SpacingItemDecoration
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.getKoinScope
import app.util.ContextUtilsKt.dpToPx
import app.util.navigateUp
import app.util.popBackStackTo
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.ui.Photos
import java.util.LinkedList
import util.observeNonNull
import org.koin.androidx.viewmodel.resolveViewModel

class SetCyvoNiaFragment : ViewModelIdsFragment<CyvoNiaViewModel, CyvoNiaState, ListScreenBinding5>(), PrimaryActionState, UploadPhotoButtonUI.UploadPhotoButtonView {

    // Resolved from the fragment's scope, with the navigation arguments as parameters
    override val viewModel: CyvoNiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is stored in this fragment's `viewModelStore`, so it outlives view
        // recreation. The lazy is unsynchronized, so it must only be read on the main thread.
        // `fromBundle` throws if `vehicleHashCode` is missing from the arguments.
        resolveViewModel(
            CyvoNiaViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = { parametersOf(SetCyvoNiaFragmentArgs.fromBundle(requireArguments())) }
        )
    }

    override val bindingLayoutId = R.layout.fragment_set_car_photos

    val controller: EpoxyController by lazy {
        // The builder reads the current state on each build, and a null buttons list adds no
        // models. Ids come from the position, so Epoxy matches items by index rather than by
        // document.
        createFragmentController(state) { epoxyController, cyvoNiaState ->
            (cyvoNiaState.buttons.value as List<UploadPhotoButtonUI>?)?.forEachIndexed { index, buttonState ->
                val model = UploadPhotoButtonBindingModel()
                model.id("item#$index}")
                model.uploadButton(buttonState)
                // Clicks on each item come back to `onCardClick`, `onReuploadClick` and
                // `onDeleteClick` below.
                model.buttonView(this@SetCyvoNiaFragment)
                epoxyController.add(model)
            }
        }
    }

    override fun onStateReady(state: CyvoNiaState) {
        // Each non-null emission of the buttons list triggers a model rebuild for the current
        // view.
        observeNonNull(state.buttons, viewLifecycleOwner) {
            onDocumentsLoaded(it as List<UploadPhotoButtonUI>)
        }
    }

    /**
     * A button with a non-blank `cdnIdent` opens the detail screen. Otherwise it opens the camera.
     * `cameraScreenDescription` is read as a string resource id, and an empty text is used when it
     * is absent.
     */
    override fun onCardClick(item: UploadPhotoButtonUI) {
        launchPhotoScreen(
            item.document?.cdnIdent,
            state.carId,
            getString(item.cameraScreenTitle),
            item.cameraScreenDescription?.toInt()?.let { getString(it) } ?: "",
            item.documentType,
            state.photos.value as List<PhotoDocument>?
        )
    }

    /**
     * The null URL always sends a reupload to the camera, even when a document already exists.
     */
    override fun onReuploadClick(item: UploadPhotoButtonUI) {
        launchPhotoScreen(
            null,
            state.carId,
            getString(item.cameraScreenTitle),
            item.cameraScreenDescription?.toInt()?.let { getString(it) } ?: "",
            item.documentType,
            state.photos.value as List<PhotoDocument>?
        )
    }

    override fun onDeleteClick(item: UploadPhotoButtonUI) {
        // A button with no document, or a document with no hash, does nothing.
        item.document?.hash?.let { viewModel.onPhotoTypeSelected(it) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Every observer receives every event and reacts only to its own type. All of them are
        // bound to the view lifecycle, so they stop when the view is destroyed.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is NavigateUpEvent) {
                navigateUp()
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is ChecklistEvent) {
                popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is VerificationEvent) {
                // The car id comes from the event rather than from the fragment state.
                navigateTo(
                    SetCyvoNiaFragmentDirections.actionToVerification(event.carId)
                )
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is SupportScreenEvent) {
                // No type is passed, so the support screen gets the default `VEHICLE_REGISTRATION`
                // from the directions factory.
                navigateTo(
                    SetCyvoNiaFragmentDirections.actionToSupportScreen()
                )
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { _ ->
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { event ->
            if (event is AnotherPhotoEvent) {
                // The null URL always opens the camera, using the generic extra-photo texts and
                // `DocumentType.PHOTO`.
                launchPhotoScreen(
                    null,
                    state.carId,
                    getString(L10nR.string.car_registration_photos_camera_another_title),
                    getString(L10nR.string.car_registration_photos_camera_another_description),
                    DocumentType.PHOTO,
                    state.photos.value as List<PhotoDocument>?
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The 8 dp gap is converted to pixels with the list's own context, so it scales with
        // screen density.
        binding.itemList.addItemDecoration(SpacingItemDecoration(dpToPx(binding.itemList.context, 8)))
        // The controller is created lazily here on first use and reattached to each new view.
        binding.itemList.setController(controller)
    }

    override fun onDestroyView() {
        // This happens before `super`, so the adapter is detached from the old list while the
        // binding is still usable. The controller is a fragment field and outlives the view.
        binding.itemList.removeAllViews()
        binding.itemList.adapter = null
        super.onDestroyView()
    }

    private fun onDocumentsLoaded(list: List<UploadPhotoButtonUI>) {
        // The rebuild takes its buttons from the state inside the controller's builder, not from
        // the list passed in.
        binding.itemList.requestModelBuild()
    }

    private fun launchPhotoScreen(
        cdnUrl: String?,
        vehicleHash: String,
        title: String,
        description: String,
        documentType: BaseDocumentType,
        uploadedFiles: List<PhotoDocument>?
    ) {
        // A URL of null or blank text, for example "", falls through to `TakeCarPhotoActivity`
        // with `photos = null`. A non-blank URL opens `PhotoDetailActivity` with an empty `Photos`
        // list.
        cdnUrl?.takeIf(String::isNotBlank)?.let {
            PhotoDetailActivity.start(
                context = requireContext(),
                hashValue = vehicleHash,
                screenTitle = title,
                screenDescription = description,
                documentType = documentType,
                photos = Photos(LinkedList<BaseDocumentType>()),
                url = it,
                objectType = Constants.DocumentObjectType.VEHICLE
            )
        } ?: TakeCarPhotoActivity.start(
            context = requireContext(),
            tripHashCode = vehicleHash,
            screenTitle = title,
            screenDescription = description,
            documentType = documentType,
            photos = null,
            documentObjectType = Constants.DocumentObjectType.VEHICLE
        )
    }
}
