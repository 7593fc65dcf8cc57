/*
 * Shows an owner's vehicle detail screen: a collapsing header with a horizontally paged photo
 * strip, the vehicle name, a daily price and a registration-state label, plus navigation driven by
 * actions the view model emits. The view model is resolved through Koin, with parameters built
 * from the fragment's navigation arguments. When the state object is ready, each emitted
 * VehicleDetail is bound to the header and the state views. The Epoxy controller reads its
 * documents from that same state, so bindHeader requests a model rebuild once the data has
 * arrived. Actions on stateHolder become navigation or a snackbar, and onDestroyView detaches the
 * adapter.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownercardetail

import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.base4.ViewModelIdsFragment
import common.BindingAware
import com.airbnb.epoxy.EpoxyController
import com.google.android.material.appbar.AppBarLayout
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.model.VehicleState
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import cz.telsatia.smilecarweb.ui.imagezoom.ImageZoomActivity
import app.databinding.CollapsingListScreenBinding
import app.util.PriceListValues
import util.makeVisible
import app.util.navigateUp
import app.util.navigateWithResult
import util.observeNonNull
import util.orDefaultPrice
import app.util.orZero
import util.showFragmentSnackbar
import app.vehicle.CloseAction
import app.vehicle.ErrorState
import app.vehicle.OwnerCarDetailViewModel
import app.vehicle.SelectDocumentsAction
import app.vehicle.SelectFinanceAction
import app.vehicle.SelectHistoryAction
import app.vehicle.SelectInsuranceAction
import app.vehicle.SelectOverviewAction
import app.vehicle.SelectPhotosAction
import app.vehicle.SelectRecallsAction
import app.vehicle.SelectRegistrationAction
import app.vehicle.SelectServiceAction
import app.vehicle.SelectSpecsAction
import app.vehicle.UiState
import app.vehicle.VehicleDetailViewModel
import app.vehicle.VehicleToolbarPhotoModel
import kotlin.math.abs
import org.koin.android.ext.android.getKoinScope

class OwnersCarDetailFragment :
    ViewModelIdsFragment<VehicleDetailViewModel, OwnerCarDetailViewModel, CollapsingListScreenBinding>(),
    UiState,
    BindingAware {

    /**
     * Resolved lazily without synchronization, so first access must happen on the main thread.
     * Koin gets the fragment's own ViewModelStore and creation extras, no key or qualifier, and
     * parameters from provideArgs. Those parameters read the arguments bundle, so arguments must
     * be set before first access.
     */
    override val viewModel: VehicleDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = this.viewModelStore
        val extras = this.defaultViewModelCreationExtras
        org.koin.androidx.viewmodel.resolveViewModel(
            VehicleDetailViewModel::class,
            store,
            null,
            extras,
            null,
            getKoinScope(),
            { provideArgs(this) }
        )
    }

    override val bindingLayoutId: Int = R.layout.fragment_owners_car_detail

    /**
     * Each model build adds one photo model per document, using the list position as its Epoxy id.
     * Two documents get ids 0 and 1, and a null or empty list builds no models.
     */
    private fun createController(): EpoxyController {
        return createFragmentController(
            state
        ) { controller, currentState ->

            val documents = currentState.vehicleDetail.value?.documents ?: emptyList()
            documents
                .forEachIndexed { index, document ->
                    val model = VehicleToolbarPhotoModel()
                    model.id(index)

                    model.setDocument(document)

                    // A click on any photo opens the zoom viewer with every document's image, not
                    // only the one clicked.
                    model.onClickListener2 { view ->
                        openImageZoom(documents, view)
                    }

                    controller.add(model)
                }
        }
    }

    /**
     * Keeps the non-null cdnIdent values in list order. For example, three documents where one has
     * a null cdnIdent yield a two-element list.
     */
    private fun openImageZoom(list: List<Document>, view: View) {
        val list = ArrayList(list.map { it.cdnIdent }.filterNotNull())

        ImageZoomActivity.start(requireActivity(), list)
    }

    private fun bindVehicleDetail(
        fragment: OwnersCarDetailFragment,
        detail: VehicleDetail
    ) {
        // Any null along this chain gives a null pricePerDay: no prices, no price list, or no
        // entry selected by findZeroMinDaysValue. orDefaultPrice then supplies the fallback Price.
        val pricePerDay = detail
            .prices?.priceList
            ?.let { PriceListValues.findZeroMinDaysValue(it) }
            ?.pricePerDay

        fragment.bindHeader(
            detail,
            pricePerDay.orDefaultPrice()
        )
        fragment.bindStateViews(detail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {

        // Switches the toolbar navigation icon when the app bar is fully collapsed or expanded
        binding.appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                val range = appBar.totalScrollRange
                // Offset is 0 when fully expanded and -totalScrollRange when fully collapsed. For
                // example, an offset of -300 with a range of 300 gives 1.0, and an offset of 0
                // gives 0.0.
                val percentage = abs(offset).toFloat() / range

                timber.log.Timber.i("Current offset: $percentage")

                val toolbarNavigationIcon = binding.toolbar.navigationIcon

                (toolbarNavigationIcon as? TransitionDrawable)?.let { transitionDrawable ->
                    if (percentage == 1f && !state.editing) {
                        // This runs once per full collapse. The editing flag records
                        // that the forward transition has run.
                        transitionDrawable.startTransition(500)
                        state.editing = true
                    }

                    // This fires only after a forward transition has set editing, so the icon is
                    // never reversed from its starting state.
                    if (percentage == 0f && state.editing) {
                        transitionDrawable.reverseTransition(500)
                        state.editing = false
                    }

                }
            })

        with(binding.recyclerView) {

            val controller = createController()

            // Photos scroll sideways; bindHeader adds page-by-page snapping later.
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

            setController(controller)
        }
    }


    /**
     * Runs for every VehicleDetail emission, so all of these steps must tolerate being repeated.
     */
    private fun bindHeader(
        vehicleDetail: VehicleDetail,
        priceWithoutCommission: Price
    ) {

        binding.collapsingToolbar.title = vehicleDetail.name

        val recyclerView = binding.recyclerView

        // The fling listener is cleared first because attachToRecyclerView throws
        // IllegalStateException when another OnFlingListener is already set. Since this method
        // repeats on each emission, a new snap helper replaces the previous one each time.
        val layoutManager = PagerSnapHelper()
        recyclerView.run {
            onFlingListener = null
            layoutManager.attachToRecyclerView(this)
        }

        // The images come from the shared state rather than the vehicleDetail parameter, which
        // keeps the indicator in step with what the controller builds.
        val images = state.vehicleDetail.value?.documents.orEmpty()

        with(binding.pageIndicator) {

            attachToRecyclerView(
                recyclerView,
                layoutManager,
            )

            // The indicator appears only for two or more images, so zero images or a single image
            // hides it.
            isVisible = !(images.isEmpty() || images.size == 1)
        }

        // Re-runs the controller so the photo models reflect the documents now present in state.
        recyclerView.requestModelBuild()

        binding.fourthDetailText.text = vehicleDetail.name
        binding.footnoteText.text = priceWithoutCommission.toFormattedPrice(resources)
        // A null spz leaves the hint empty.
        binding.hintText.text = vehicleDetail.attributes?.spz

        binding.detailsLayout.makeVisible()

    }


    /**
     * Exactly one of the three labels is visible: first for ACTIVE, third for IN_REGISTRATION, and
     * second for any other state, including null.
     */
    private fun bindStateViews(vehicle: VehicleDetail) {
        binding.firstDetailText.isVisible = vehicle.state == VehicleState.ACTIVE
        binding.thirdDetailText.isVisible = vehicle.state == VehicleState.IN_REGISTRATION
        binding.secondDetailText.isVisible = vehicle.state !in listOf(VehicleState.ACTIVE, VehicleState.IN_REGISTRATION)
        // With no description, the second label keeps whatever text it already had.
        vehicle.state?.description?.let { binding.secondDetailText.setText(it) }

        binding.summaryLayout.makeVisible()
    }

    companion object {
        /**
         * The parsed args become the single Koin parameter. requireArguments throws
         * IllegalStateException when the fragment has no arguments.
         */
        private fun provideArgs(
            fragment: OwnersCarDetailFragment
        ): org.koin.core.parameter.ParametersHolder = org.koin.core.parameter.parametersOf(
                OwnersCarDetailFragmentArgs
                    .fromBundle(fragment.requireArguments())
            )
    }


    override fun onViewReady() {
        super.onViewReady()

        // Every observer below watches the same stateHolder, so each emission reaches all of them,
        // and only the branch whose type matches acts. Each destination receives state.vehicleId.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is CloseAction ->
                    navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectRegistrationAction ->
                    navigateTo(OwnerCarDetailDirections.actionToBasicInfo(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectHistoryAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToVehiclePriceList(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectInsuranceAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToSetCyvoNia(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectRecallsAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToSetCarEquipment(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectServiceAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToSetCarBenefits(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectPhotosAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToAddCarDescription(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectDocumentsAction ->
                    navigateTo(OwnerCarDetailDirections.navigateToAddBankAccount(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectSpecsAction ->
                    navigateTo(OwnerCarDetailDirections.actionToDeleteVehicle(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectOverviewAction ->
                    navigateTo(OwnerCarDetailDirections.actionToDeactivateVehicle(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectFinanceAction ->
                    navigateTo(OwnerCarDetailDirections.actionToPrireTro(state.vehicleId))
            }
        }

        // Errors show the carried message in a snackbar; the screen stays open.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is ErrorState ->
                    showFragmentSnackbar(
                        message = action.error
                    )
            }
        }
    }

    /**
     * Only request code 3601 is handled: it is passed back up with null data and the same code,
     * and any other code is ignored.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            3601 ->
                navigateWithResult(null, 3601)
        }
    }

    /**
     * The RecyclerView's views and adapter are dropped while binding is still reachable, before
     * super tears down the view.
     */
    override fun onDestroyView() {
        binding.recyclerView.removeAllViews()

        binding.recyclerView.adapter = null
        super.onDestroyView()
    }


    /**
     * Binding happens only while the view lifecycle is active, and null values are skipped.
     */
    override fun onStateReady(state: OwnerCarDetailViewModel) = with(state) {

        vehicleDetail.observeNonNull(viewLifecycleOwner) { vehicleDetail ->
            bindVehicleDetail(this@OwnersCarDetailFragment, vehicleDetail)
        }
    }
}
