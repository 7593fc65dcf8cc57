/*
 * Shows a vehicle's price list screen. It fills the daily and per-km price inputs from the car
 * state, lists discounts in an Epoxy RecyclerView, requests estimates as the price is typed, and
 * turns one-shot events from the view model into navigation. The view model is built from the
 * fragment's navigation arguments. Vehicle data arrives through onStateReady, events through
 * onViewReady, and the discount list and input flow are set up in onViewCreated, all tied to the
 * view lifecycle so they stop when the view is destroyed.
 */
package cz.telsatia.smilecarweb.ui.mycars.pricelist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base4.ViewModelIdsFragment
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.PriceListValue
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.ui.Discount
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import app.databinding.VehiclePriceListBindingBase
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.pricing.BackClicked
import app.pricing.CarPriceViewModel
import app.pricing.DiscountHandler
import app.pricing.DiscountModel_
import app.pricing.OpenBankAccount
import app.pricing.OpenDailyProfitHelp
import app.pricing.OpenExtraKmHelp
import app.pricing.OpenLongTermSaleHelp
import app.pricing.OpenRegistrationScreen
import app.pricing.PopToChecklist
import app.pricing.PriceListViewModel
import app.pricing.ShowSnackbar
import util.asFlow
import app.util.floatOrZero
import app.util.hideKeyboard
import app.util.FloatMath
import app.util.navigateUp
import util.observeNonNull
import util.orDefaultPrice
import app.util.popBackStackTo
import util.showFragmentSnackbar

class VehiclePriceListFragment : ViewModelIdsFragment<PriceListViewModel, CarPriceViewModel, VehiclePriceListBindingBase>(), DiscountHandler {

    /**
     * Resolved lazily through Koin, so the arguments are parsed on first access, and a missing or
     * null hashCode argument throws at that point.
     */
    override val viewModel: PriceListViewModel by viewModel {
        createViewModelArgs()
    }

    override val bindingLayoutId: Int = R.layout.fragment_vehicle_price_list

    /**
     * First is the vehicle and second its price list, and nothing is set when the vehicle is null.
     * With price settings hidden, both the daily price and the per-km price are set, with a null
     * list treated as empty; with them shown, only the per-km price is set.
     */
    private fun handleVehicleDetail(pair: Pair<VehicleDetail?, List<PriceListValue>?>) {
        with(pair) {
            if (!state.isPriceSettingVisible) {
                first?.let {
                    showDailyPrice(it, second ?: emptyList())
                }
            }

            if (state.isPriceSettingVisible) {
                first?.let { showPricePerKm(it) }
            }
        }
    }

    private fun showPricePerKm(vehicle: VehicleDetail) {
        viewModel.setExtraKmInput(vehicle.prices?.pricePerKm.orDefaultPrice())
    }

    private fun observeDiscounts() {
        state.currency.observeNonNull(viewLifecycleOwner) { onDiscountsChanged(it) }
    }

    private fun onDiscountsChanged(list: List<Discount>) {
        binding.recyclerView.withModels {
            buildDiscountModels(this)
        }
    }

    /**
     * Reads the current currency value rather than a parameter and adds one model per discount.
     * Ids are keyed on minDays, so two discounts with the same minDays would share an id.
     */
    private fun buildDiscountModels(controller: EpoxyController) {
        state.currency.value?.forEach {
            controller.add(
                DiscountModel_()
                    .lifecycleOwner(viewLifecycleOwner)
                    .id("discount#${it.minDays}")
                    .discount(it)
                    .discountViewModel(viewModel)
            )
        }
    }

    private fun showDailyPrice(vehicle: VehicleDetail, priceList: List<PriceListValue>) {
        // The daily price is the entry with minDays 0, so a list with minDays 0, 7 and 30 uses the
        // 0 entry. With no such entry, or a null pricePerDay, the null goes to orDefaultPrice.
        viewModel.setPriceInput(priceList.find {
            it.minDays == 0
        }?.pricePerDay.orDefaultPrice())

        showPricePerKm(vehicle)
    }

    private fun createViewModelArgs(): ParametersHolder {
        return parametersOf(VehiclePriceListFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {

        // Each observer below reacts to one event type and ignores the others, so every event on
        // stateHolder passes through all eight.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                // While the price settings are shown, back returns to the registration checklist
                is BackClicked -> {
                    takeIf { state.isPriceSettingVisible }?.let {
                        hideKeyboard()
                        popBackStackTo(R.id.fragment_vehicle_registration_checklist, false)
                    } ?: navigateUp()
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowSnackbar -> showFragmentSnackbar(message = it.message)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenBankAccount -> {
                    hideKeyboard()
                    // Uses the default isRegistration of true, so the bank account screen always
                    // receives the registration flag set.
                    navigateTo(SupportDirections.toBankAccount(state.carId))
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PopToChecklist -> {
                    hideKeyboard()
                    // Unlike the back handler, which passes false, this passes true for the
                    // checklist destination.
                    popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenRegistrationScreen -> {
                    hideKeyboard()
                    navigateTo(SupportDirections.supportScreen(SupportScreenType.VEHICLE_REGISTRATION))
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenDailyProfitHelp -> {
                    hideKeyboard()
                    navigateTo(SupportDirections.dailyProfitHelp())
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenExtraKmHelp -> {
                    hideKeyboard()
                    navigateTo(SupportDirections.extraKmHelp())
                }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is OpenLongTermSaleHelp -> {
                    hideKeyboard()
                    navigateTo(SupportDirections.longTermSaleHelp())
                }
            }
        }

    }

    override fun onStateReady(vm: CarPriceViewModel) {
        vm.priceSource.observeNonNull(viewLifecycleOwner) {
            handleVehicleDetail(it)
        }
    }

    override fun onDestroyView() {
        // Detaching the views and the adapter before super releases the Epoxy models, which hold
        // viewLifecycleOwner and the view model, once the view goes away.
        binding.recyclerView.removeAllViews()
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDiscounts()

        // Only text that is non-blank and whose parsed value is not zero is kept, and unparsable
        // text goes through floatOrZero before the zero test.
        binding.priceInput.asFlow()
            .filter { it != null && it.isNotBlank() && !FloatMath.isZero(it.toString().toFloatOrNull().floatOrZero()) }
            .debounce(500)
            .onEach {
                viewModel.requestEstimate()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
