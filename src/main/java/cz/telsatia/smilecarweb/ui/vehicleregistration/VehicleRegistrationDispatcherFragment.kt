/*
 * Routes the vehicle registration flow from a single screen. It creates its DetailsActions view
 * model from the Koin scope, passing the parsed navigation arguments as parameters. It then
 * observes the view model's stateHolder, and each DetailsStepEvent leads to the destination for
 * that step. Six of the eight steps need state.vehicleHashCode; when it is null the navigation is
 * skipped and only a debug line is logged. The checklist and basic-info steps navigate without it.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration

import android.os.Bundle
import android.view.View

import app.base4.ViewModelIdsFragment
import app.databinding.ItemBaseBinding
import app.util.hideKeyboard
import util.observeNonNull

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationStep

import id.DetailsActions
import id.DetailsModel
import id.DetailsState
import id.DetailsStepEvent

import logging.Logger2
import org.koin.android.ext.android.getKoinScope

class VehicleRegistrationDispatcherFragment :
    ViewModelIdsFragment<DetailsActions, DetailsState, ItemBaseBinding>(),
    DetailsModel {

    override val bindingLayoutId get() = R.layout.fragment_vehicle_registration_dispatcher

    // Resolves the view model in the fragment's scope, passing the navigation arguments as parameters
    override val viewModel: DetailsActions by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        // The null arguments are the qualifier and key. The parameters lambda reads
        // requireArguments(), which throws if the fragment was started without arguments.
        // LazyThreadSafetyMode.NONE does no locking, so the first access is expected on one
        // thread.
        org.koin.androidx.viewmodel.resolveViewModel(
            DetailsActions::class,
            store,
            null,
            extras,
            null,
            scope,
            { org.koin.core.parameter.parametersOf(VehicleRegistrationDispatcherFragmentArgs.fromBundle(requireArguments())) },
        ) as DetailsActions
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            val stepEvent = event as? DetailsStepEvent
            if (stepEvent != null) {
                when (stepEvent.step) {
                    VehicleRegistrationStep.RENTAL_PRICE_AND_ACCOUNT_NUMBER -> {
                        // The hash comes from the fragment's state, not from the event. For
                        // PICTURES with hash "x", it navigates to the vehicle photos screen with
                        // "x". With null, it logs "Missing vehicleHashCode for navigate to
                        // actionToVehiclePhotos." and the screen stays where it is.
                        state.vehicleHashCode?.let {
                            navigateTo(VehicleRegistrationDirections.actionToPriceList(it))
                        } ?: logNoPool("actionToPriceList")
                    }

                    VehicleRegistrationStep.VERIFICATION -> {
                        state.vehicleHashCode?.let {
                            navigateTo(
                                VehicleRegistrationDirections.actionToVerification(
                                    vehicleHash = it
                                )
                            )
                        } ?: logNoPool("actionToVerification")
                    }

                    VehicleRegistrationStep.ADDRESS -> {
                        state.vehicleHashCode?.let {
                            navigateTo(VehicleRegistrationDirections.actionToPrireTro(it))
                        } ?: logNoPool("actionToPrireTro")
                    }

                    VehicleRegistrationStep.TECHNICAL_DATA -> {
                        state.vehicleHashCode?.let {
                            navigateTo(VehicleRegistrationDirections.actionToRalriNo(it))
                        } ?: logNoPool("actionToRalriNo")
                    }

                    VehicleRegistrationStep.PICTURES -> {
                        state.vehicleHashCode?.let {
                            navigateTo(VehicleRegistrationDirections.actionToVehiclePhotos(it))
                        } ?: logNoPool("actionToVehiclePhotos")
                    }

                    VehicleRegistrationStep.CHECKLIST -> {
                        // Checklist and basic info take no hash, so these two steps always
                        // navigate.
                        navigateTo(VehicleRegistrationDirections.actionToChecklist())
                    }

                    VehicleRegistrationStep.BASIC_INFO -> {
                        navigateTo(VehicleRegistrationDirections.actionToBaseCarInfo())
                    }

                    VehicleRegistrationStep.TECHNICAL_CERTIFICATE -> {
                        state.vehicleHashCode?.let {
                            navigateTo(VehicleRegistrationDirections.actionToTechnicalCertificate(it))
                        } ?: logNoPool("actionToTechnicalCertificate")
                    }
                }
            }
        }
    }

    private fun logNoPool(action: String) {
        // Only a debug log entry is written; the user gets no message.
        Logger2.AppLogger.d("Missing vehicleHashCode for navigate to $action.")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super so the view is already set up when the keyboard is hidden.
        hideKeyboard()
    }
}
