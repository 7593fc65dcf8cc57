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
import util.findZeroMinDaysValue
import util.makeVisible
import util.navigateUp
import util.navigateWithResult
import util.observeNonNull
import util.orDefaultPrice
import util.orZero
import util.showFragmentSnackbarDefault
import vehicle.CloseAction
import vehicle.ErrorState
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
     * No synchronization on this lazy, so the first access must happen on a single thread. The
     * view model is scoped to this fragment's store and built with the navigation arguments.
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

    private fun createController(): EpoxyController {
        return createFragmentController(
            this, state
        ) { controller, currentState ->

            val documents = currentState.vehicleDetail.value?.documents ?: emptyList()
            documents
                .forEachIndexed { index, document ->
                    val model = VehicleToolbarPhotoModel()
                    // Epoxy ids come from the list position, so models are matched by index rather
                    // than by document identity when the list changes.
                    model.id(index)

                    model.setDocument(document)

                    // A tap always opens the zoom with the whole document list, not only the
                    // tapped item.
                    model.setOnClickListener2 { view ->
                        openImageZoom(documents, view)
                    }

                    controller.add(model)
                }
        }
    }

    private fun openImageZoom(list: List<Document>, view: View) {
        // Documents without a cdnIdent are dropped, so the zoom list can be shorter than the strip
        // shown in the toolbar.
        val list = ArrayList(list.map { it.cdnIdent }.filterNotNull())

        ImageZoomActivity.start(requireActivity(), list)
    }

    private fun bindVehicleDetail(
        fragment: OwnersCarDetailFragment,
        detail: VehicleDetail
    ) {
        // The daily price comes from the entry that findZeroMinDaysValue picks. If prices, the
        // list or that entry is null, orDefaultPrice supplies the fallback below.
        val pricePerDay = detail
            .prices?.priceList
            ?.findZeroMinDaysValue()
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
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                val range = appBar.totalScrollRange
                // The offset runs from 0 when fully expanded to -totalScrollRange when fully
                // collapsed. For example, with range 400, an offset of -400 gives 1f and -200
                // gives 0.5f. With range 0 this is NaN, which matches neither check, so the icon
                // stays as it is.
                val percentage = abs(offset).toFloat() / range

                timber.log.Timber.i("Current offset: $percentage")

                val toolbarNavigationIcon = binding.toolbar.navigationIcon

                (toolbarNavigationIcon as? TransitionDrawable)?.let { transitionDrawable ->
                    if (percentage == 1f) {
                        // This fires on every callback at full collapse. The editing flag records
                        // that the forward transition has run.
                        transitionDrawable.startTransition(500)
                        state.editing = true
                    }

                    // The reverse runs only after a recorded forward transition, so the first
                    // expanded callback at offset 0 leaves the initial icon alone.
                    if (percentage == 0f && state.editing) {
                        transitionDrawable.reverseTransition(500)
                        state.editing = false
                    }

                }
            })

        with(binding.documentsRecyclerView) {

            val controller = createController()

            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)

            setController(controller)
        }
    }


    private fun bindHeader(
        vehicleDetail: VehicleDetail,
        priceWithoutCommission: Price
    ) {

        binding.collapsingToolbar.title = vehicleDetail.name

        val recyclerView = binding.documentsRecyclerView

        // bindHeader runs on every vehicleDetail emission, so a new snap helper is attached each
        // time.
        val layoutManager = PagerSnapHelper()
        recyclerView.run {
            // attachToRecyclerView throws IllegalStateException if an OnFlingListener is already
            // set. Clearing it first lets the next emission attach again.
            onFlingListener = null
            layoutManager.attachToRecyclerView(this)
        }

        // Documents are read from the same state the controller uses, so the indicator count
        // matches the strip.
        val images = state.vehicleDetail.value?.documents.orEmpty()

        with(binding.pageIndicator) {

            l(
                recyclerView,
                layoutManager,
            )

            // The indicator is hidden for zero or one image, because there is nothing to page
            // through.
            isVisible = !(images.isEmpty() || images.size == 1)
        }

        recyclerView.X()

        binding.nameText.text = vehicleDetail.name
        binding.priceText.text = priceWithoutCommission.toFormattedPrice(resources)
        binding.spzText.text = vehicleDetail.attributes?.spz

        binding.headerContainer.makeVisible()

    }


    private fun bindStateViews(vehicle: VehicleDetail) {
        binding.activeStateView.isVisible = vehicle.state == VehicleState.ACTIVE
        binding.registrationStateView.isVisible = vehicle.state == VehicleState.IN_REGISTRATION
        // The description text is shown only for states other than ACTIVE and IN_REGISTRATION,
        // which have their own views.
        binding.stateDescriptionText.isVisible = vehicle.state !in listOf(VehicleState.ACTIVE, VehicleState.IN_REGISTRATION)
        binding.stateDescriptionText.setText(vehicle.state?.description.orZero())

        binding.stateContainer.makeVisible()
    }

    companion object {
        private fun provideArgs(
            fragment: OwnersCarDetailFragment
        ): org.koin.core.parameter.ParametersHolder = org.koin.core.parameter.parametersOf(
                OwnersCarDetailFragmentArgs
                    .fromBundle(fragment.requireArguments())
            )
    }


    override fun onViewReady() {
        super.onViewReady()

        // All observers watch the same stateHolder. Every emission reaches each of them, and each
        // one acts only on its own action type.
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
                    navigate(OwnersCarDetailFragmentDirections.navigateToBasicInfo(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectHistoryAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToHistory(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectInsuranceAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToInsurance(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectRecallsAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToRecalls(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectServiceAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToService(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectPhotosAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToPhotos(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectDocumentsAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToDocuments(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectSpecsAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToSpecs(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectOverviewAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToOverview(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is SelectFinanceAction ->
                    navigate(OwnersCarDetailFragmentDirections.navigateToFinance(state.vehicleId))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { action ->
            when (action) {
                is ErrorState ->
                    showFragmentSnackbarDefault(
                        message = action.error
                    )
            }
        }
    }

    override fun onFragmentResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            // This result is passed upward with null data and the same request code.
            3601 ->
                navigateWithResult(null, 3601)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached here, because the RecyclerView and its controller do not outlive
        // the view lifecycle.
        binding.documentsRecyclerView.removeAllViews()

        binding.documentsRecyclerView.adapter = null
        super.onDestroyView()
    }


    override fun OwnerCarDetailViewModel.renderState() {

        // This is tied to viewLifecycleOwner, so rebinding stops with the view and starts again
        // when the view is recreated.
        vehicleDetail.observeNonNull(viewLifecycleOwner) { vehicleDetail ->
            bindVehicleDetail(this@OwnersCarDetailFragment, vehicleDetail)
        }
    }
}
