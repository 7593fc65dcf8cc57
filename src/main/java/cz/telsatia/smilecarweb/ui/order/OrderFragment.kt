/*
 * Runs the booking summary screen. It builds the Epoxy list from the BookingSummaryViewModel
 * state, sends item clicks to OrderServicesViewModel or to navigation, and shows results from the
 * order request. The list covers the header, the insurance carousels, additional services, the
 * second driver, the message field, discounts and the cancellation footer. LiveData observers set
 * up in onStateReady mostly scroll the list back to the top. The stateHolder observers in
 * onViewReady turn view model events into navigation or a snackbar. Values returned from other
 * screens come back through onResult, keyed by request code.
 */
package cz.telsatia.smilecarweb.ui.order

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.brand.BrandChecks
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import cz.telsatia.smilecarweb.OrderAdditionalServiceCheckboxModel
import cz.telsatia.smilecarweb.OrderAdditionalServiceSecondDriverModel
import cz.telsatia.smilecarweb.OrderDiscountTextModel
import cz.telsatia.smilecarweb.OrderFreeCancellationModel
import cz.telsatia.smilecarweb.OrderHeaderModel
import cz.telsatia.smilecarweb.OrderOrangeTextButtonModel
import cz.telsatia.smilecarweb.OrderPaymentAfterConfirmReservationModel
import cz.telsatia.smilecarweb.OrderPromoCodeModel
import cz.telsatia.smilecarweb.OrderRefundableDepositBoxModel
import cz.telsatia.smilecarweb.data.model.AdditionalServices
import cz.telsatia.smilecarweb.data.model.Insurance
import cz.telsatia.smilecarweb.data.model.Price
import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import cz.telsatia.smilecarweb.data.remote.error.blocker
import cz.telsatia.smilecarweb.data.remote.error.orDefault
import cz.telsatia.smilecarweb.data.ui.OrderServicesDetailData
import cz.telsatia.smilecarweb.data.ui.PaymentInfoUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.addTitledCarousel
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.BaseOrderScreenBinding
import features.AnalyticsFeature
import common.BindingAware
import booking.summary.BackPressed
import booking.summary.BookingSummaryViewModel
import booking.summary.CancelClicked
import booking.summary.ContinueClicked
import booking.summary.ErrorState
import booking.summary.InsuranceUpdated
import booking.summary.OpenSecondDriverScreen
import booking.summary.OrderServicesViewModel
import booking.summary.RewardApplied
import app.order.epoxy.InsuranceModel
import app.order.epoxy.OrderInsuranceModel
import app.order.epoxy.OrderMessageModel
import app.order.epoxy.OrderRewardsModel
import app.order.epoxy.OrderRentableEquipmentModel
import app.order.epoxy.RentableEquipmentModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.util.navigateUp
import app.util.emptyString
import app.util.floatOrZero
import app.util.hasOwnInsurance
import util.observeNonNull
import app.util.orFalse
import util.setInvisible
import util.showFragmentSnackbar
import app.util.ErrorMessageUtilsKt

class OrderFragment :
    DefaultEpoxyFragment<OrderServicesViewModel, BookingSummaryViewModel, BaseOrderScreenBinding>(),
    BindingAware {

    /**
     * The view model is created on first access, with no locking because of
     * LazyThreadSafetyMode.NONE. The fragment itself is the ViewModelStoreOwner, through
     * FragmentProvider. The navigation arguments are read inside the parameters lambda, so
     * requireArguments() runs only when Koin calls that lambda.
     */
    override val viewModel: OrderServicesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, FragmentProvider(this), null) {
            parametersOf(OrderFragmentArgs.fromBundle(requireArguments()))
        }
    )

    override val bindingLayoutId = cz.telsatia.smilecarweb.R.layout.fragment_order

    /**
     * The controller calls buildModels with the current state on every rebuild. Item order on
     * screen is therefore the order of the add calls in buildModels.
     */
    override fun createController() = createFragmentController(state) { controller, orderState ->
        buildModels(controller, orderState)
    }

    /**
     * Every observer here is bound to viewLifecycleOwner, so it lives only as long as the
     * fragment's view. Each lambda is wrapped in ObserverAdapter or passed to observeNonNull, and
     * each handler it calls only scrolls to the top.
     */
    override fun onStateReady(state: BookingSummaryViewModel) {
        state.insuranceListLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { insuranceList -> onInsuranceListChanged(insuranceList) }
        )
        state.couponInputState.observe(
            viewLifecycleOwner,
            ObserverAdapter { message -> onMessageChanged(message) }
        )
        state.selectedPriceLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { price -> onPriceChanged(price) }
        )
        state.submitResult.observeNonNull(viewLifecycleOwner) { summary ->
            onSummaryChanged(summary)
        }
        state.secondDriverService.observe(
            viewLifecycleOwner,
            ObserverAdapter { services -> onServicesChanged(services) }
        )
        state.secondDriverLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { driver -> onSecondDriverChanged(driver) }
        )
        state.co2Service.observe(
            viewLifecycleOwner,
            ObserverAdapter { services -> onServiceUpdated(services) }
        )
        state.cancellationDescription.observeNonNull(viewLifecycleOwner) { cancel ->
            onTextChanged(cancel)
        }
    }

    /**
     * The swipe refresh spinner turns on here and stays on until onOrderResult clears it at its
     * end, which happens for every result type.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.swipeRefresh.isRefreshing = true
        viewModel.orderResult.observe(
            viewLifecycleOwner,
            ObserverAdapter { result -> onOrderResult(result) }
        )
    }

    override fun onResume() {
        super.onResume()
        scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The separate progress indicator is hidden as soon as the view exists. Loading is shown
        // by the swipe refresh spinner instead.
        hideProgress()
    }

    /**
     * Each observer below listens to the same stateHolder but acts on one event type only and
     * ignores all others. CancelClicked opens the price detail screen and ContinueClicked opens
     * payment info.
     */
    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is BackPressed -> navigateUp()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is CancelClicked -> showPaymentInfoWithFlag()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is ContinueClicked -> showPaymentInfo()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is RewardApplied -> scrollToTop()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is InsuranceUpdated -> scrollToTop()
                else -> Unit
            }
        }

        // Only ErrorState values produce a snackbar, using the message the event carries.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actual ->
            (actual as? ErrorState)?.let { action ->
                showFragmentSnackbar(action.message)
            }
        }

        // Second driver navigation is driven by this event. onSecondDriverEdit only asks the view
        // model to emit it.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actual ->
            (actual as? OpenSecondDriverScreen)?.let { action ->
                navigateTo(
                    OrderFragmentDirections.actionToServiceSecondDriver(action.payload)
                )
            }
        }
    }

    /**
     * The request code selects the handler, and unknown codes are ignored. Code 3301 uses a plain
     * cast, so its data must be a String or null; any other type throws. Codes 3302 and 3304 use
     * safe casts, so data of the wrong type reaches the view model as null.
     */
    override fun onResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            3301 -> {
                state.setAppliedCoupon(data as String?)
            }
            3302 -> {
                viewModel.onServicesDetailLoaded(data as? OrderServicesDetailData)
            }
            3303 -> {
                viewModel.showMinCharsError()
            }
            3304 -> {
                viewModel.selectSecondDriver(data as? AdditionalServicesData.SecondDriver)
            }
        }
    }

    /**
     * This handler and the seven below ignore their value and only scroll the list to the top.
     */
    private fun onInsuranceListChanged(insuranceList: List<*>?) {
        scrollToTop()
    }

    private fun onMessageChanged(message: String?) {
        scrollToTop()
    }

    private fun onPriceChanged(price: Price?) {
        scrollToTop()
    }

    private fun onSummaryChanged(summary: CharSequence) {
        scrollToTop()
    }

    private fun onServicesChanged(services: AdditionalServices?) {
        scrollToTop()
    }

    private fun onSecondDriverChanged(driver: AdditionalServicesData.SecondDriver?) {
        scrollToTop()
    }

    private fun onServiceUpdated(services: AdditionalServices?) {
        scrollToTop()
    }

    private fun onTextChanged(cancel: CharSequence) {
        scrollToTop()
    }

    /**
     * Turns the order request result into UI feedback. After any branch, the refresh spinner is
     * turned off.
     */
    private fun onOrderResult(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // Only the first blocker's type decides what happens. For example,
                // [CARD_NUMBER_MISSING, other] shows nothing, while [other, CARD_NUMBER_MISSING]
                // shows a toast and finishes the activity.
                val blockers = result.blockers
                val firstMessage = blockers?.firstOrNull()
                // When the list is null or empty, the isNullOrEmpty check below comes first, so
                // the default from orDefault() never decides the outcome.
                val blocker = firstMessage?.blocker.orDefault()
                val blockerToShow =
                    if (blockers.isNullOrEmpty() ||
                        blocker == Blocker.CARD_EXPIRATION_DATE_MISSING_OR_EXPIRED ||
                        blocker == Blocker.CARD_NUMBER_MISSING ||
                        blocker == Blocker.USER_HAS_NO_VALID_PAYMENT_METHOD
                    ) {
                        // These blockers are not treated as errors here
                        null
                    } else {
                        // For all the other cases where blockers is not empty we consider it as an error
                        blockers
                    }
                // A blocking result shows the first non-blank message from the whole list and then
                // closes the host activity. activity?.finish() does nothing if the fragment is
                // detached.
                blockerToShow?.let {
                    Timber.d(it.firstOrNull()?.message.orEmpty())
                    Toast.makeText(
                        requireContext(),
                        ErrorMessageUtilsKt.getFirstNonBlankMessage(it, resources),
                        Toast.LENGTH_LONG
                    ).show()
                    activity?.finish()
                }
            }
            is Result.Failure -> {
                Toast.makeText(
                    requireContext(),
                    ErrorMessageUtilsKt.getFailureMessage(result, resources),
                    Toast.LENGTH_LONG
                ).show()

                // A null parameters object or transCode is checked as an empty string. The applied
                // coupon is cleared only when that code is recognised as a voucher error; a null
                // answer counts as false through orFalse().
                if (Constants.ErrorResponseMessage.isVoucherErrorMessage(
                        result.parameters?.transCode.orEmpty()
                    ).orFalse()
                ) {
                    state.setAppliedCoupon(null)
                }
            }
            is Result.MissingData,
            is Result.UserNotLogged -> Unit
            is Result.NetworkError -> onConnectivityChanged(false)
        }
        // Reached after every branch, including the one that finishes the activity, so the spinner
        // started in onActivityCreated always stops.
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Does nothing until the trip detail has loaded. Otherwise it bundles the trip detail, search
     * detail, instant booking flag and current order params into PaymentInfoUI.
     */
    private fun showPaymentInfo() {
        val detail = state.tripDetailLive.value ?: return
        navigateTo(
            OrderFragmentDirections.actionToPaymentInfoScreen(
                PaymentInfoUI(
                    detail,
                    state.searchDetail,
                    state.vehicle.instantBooking,
                    state.currentOrderParams
                )
            )
        )
    }

    /**
     * Same early return and the same PaymentInfoUI as showPaymentInfo, but it targets the price
     * detail screen and also passes isCouponValid().
     */
    private fun showPaymentInfoWithFlag() {
        val detail = state.tripDetailLive.value ?: return
        // The price detail's pay button is on only with a valid message.
        navigateTo(
            OrderFragmentDirections.actionToPriceDetail(
                state.isCouponValid(),
                PaymentInfoUI(
                    detail,
                    state.searchDetail,
                    state.vehicle.instantBooking,
                    state.currentOrderParams
                )
            )
        )
    }

    /**
     * This is the Epoxy listener for the CO2 checkbox. Only the model's service is used; the
     * holder, view and position are ignored.
     */
    private fun onAdditionalServiceClick(
        checkbox: OrderAdditionalServiceCheckboxModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        view: View,
        position: Int
    ) {
        viewModel.onServiceSelected(checkbox.additionalServices)
    }

    private fun hideProgress() {
        binding.progressIndicator.setInvisible()
    }

    /**
     * The list sent to the detail screen is the bonus insurances followed by the additional
     * services, with the second driver removed because it has its own section. For example, bonus
     * [A] plus services [B, secondDriver] gives [A, B]. A null services list adds nothing.
     */
    private fun openServicesDetail(orderState: BookingSummaryViewModel) {
        navigateTo(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.SERVICES,
                    orderState.getBonusInsurances() + orderState.additionalServicesLive.value.orEmpty().filterNot {
                        it.isSecondDriver()
                    }
                )
            )
        )
    }

    /**
     * Reads LiveData values directly with .value, so the list shows whatever they hold at build
     * time. It relies on the observers above to trigger rebuilds.
     */
    private fun buildModels(controller: EpoxyController, orderState: BookingSummaryViewModel) {
        OrderHeaderModel()
            .id("header")
            .errorText(orderState.vehicle.name.orEmpty())
            .label(orderState.fromText)
            .inputText(orderState.toText)
            .hint(orderState.vehicle.image?.cdnIdentThumbnailSmall.orEmpty())
            .also { controller.add(it) }

        // This block and the next test opposite conditions on getBasicInsurances(), so for a given
        // list only one of them adds models. That is why both can reuse the id
        // "orderRefundableDepositBox".
        orderState.getBasicInsurances().takeIf { it.hasOwnInsurance }?.let { ownInsurances ->
            controller.addTitledCarousel(
                getString(R.string.booking_summary_own_insurance_title),
                items = ownInsurances
            ) { _: Int, insurance: Insurance ->
                buildOwnInsuranceModel(insurance)
            }
            OrderOrangeTextButtonModel()
                .id("ownInsuranceSeeDetails")
                .clickListener { onOwnInsuranceDetails(orderState) }
                .title(getString(R.string.booking_summary_own_insurance_compare))
                .also { controller.add(it) }
            // The deposit box appears only when the deposit amount, read through floatOrZero, is
            // above zero.
            if (orderState.depositPrice.value?.amount.floatOrZero() > 0f) {
                OrderRefundableDepositBoxModel()
                    .id("orderRefundableDepositBox")
                    .clickListener(::onOwnRefundInfoClick)
                    .subtitle(state.cancellationDescription.value)
                    .also { controller.add(it) }
            }
        }

        orderState.getBasicInsurances().takeIf { !it.hasOwnInsurance }?.let { basicInsurance ->
            controller.addTitledCarousel(
                getString(R.string.booking_summary_basic_insurance_title),
                items = basicInsurance
            ) { _: Int, insurance: Insurance ->
                buildBasicInsuranceModel(insurance)
            }
            OrderOrangeTextButtonModel()
                .id("insuranceCompareButton")
                .clickListener { onBasicInsuranceDetails(orderState) }
                .title(getString(R.string.booking_summary_basic_insurance_compare))
                .also { controller.add(it) }
            if (orderState.depositPrice.value?.amount.floatOrZero() > 0f) {
                OrderRefundableDepositBoxModel()
                    .id("orderRefundableDepositBox")
                    .clickListener(::onBasicRefundInfoClick)
                    .subtitle(state.cancellationDescription.value)
                    .also { controller.add(it) }
            }
        }

        // The additional services section appears if either source has items. For example, with no
        // bonus insurances, some services and the feature off, it shows only the CO2 checkbox (if
        // present) and the details button.
        val bonusInsurances = orderState.getBonusInsurances()
        val additionalServices = orderState.additionalServicesLive.value

        if (bonusInsurances.isNotEmpty() || !additionalServices.isNullOrEmpty()) {
            if (bonusInsurances.isNotEmpty()) {
                controller.addTitledCarousel(
                    getString(R.string.booking_summary_additional_services_title),
                    items = bonusInsurances
                ) { _: Int, insurance: Insurance ->
                    buildBasicInsuranceItemModel(insurance)
                }
            }

            // The CO2 checkbox lives inside this section. So when both bonus insurances and
            // additional services are empty, it is not shown even if co2Service has a value.
            orderState.co2Service.value?.let { exemptionService ->
                OrderAdditionalServiceCheckboxModel()
                    .ids(exemptionService.id)
                    .additionalServices(exemptionService)
                    .listener(::onAdditionalServiceClick)
                    .also {
                        controller.add(it)
                    }
            }

            // The rentable equipment carousel needs both the feature permission and a non-empty
            // service list. The section's details button is added either way.
            if (viewModel.featureToggles.hasPermission(AnalyticsFeature.RENTABLE_EQUIPMENT) &&
                !additionalServices.isNullOrEmpty()
            ) {
                controller.addTitledCarousel(
                    title = getString(R.string.booking_summary_additional_services_title),
                    items = additionalServices
                ) { _: Int, services: AdditionalServices ->
                    buildServiceItemModel(services)
                }
            }

            OrderOrangeTextButtonModel()
                .id("additionalServicesDetail")
                .clickListener { openServicesDetail(orderState) }
                .title(getString(R.string.booking_summary_additional_services_details))
                .also {
                    controller.add(it)
                }
        }

        // A single-item carousel built from the second driver service. The lambda's s is that same
        // object, so the service and additionalService arguments are identical.
        orderState.secondDriverService.value?.let { services ->
            controller.addTitledCarousel(
                title = services.title.orEmpty(),
                items = listOf(services)
            ) { _: Int, s: AdditionalServices ->
                buildAdditionalServiceModel(orderState, services, s)
            }
        }

        // Always added, with exactly one item. A null coupon input becomes an empty string, so the
        // message field still appears.
        controller.addTitledCarousel(
            title = getString(R.string.booking_summary_message_title),
            items = listOf(
                orderState.couponInputState.value.orEmpty()
            )
        ) { _: Int, message: String ->
            buildMessageModel(orderState, message)
        }

        // Carousel items follow getDiscountTypes(), which depends on the brand.
        controller.addTitledCarousel(
            title = getString(R.string.booking_summary_discount_title),
            items = getDiscountTypes()
        ) { _: Int, discount: DiscountType ->
            buildDiscountModel(orderState, discount)
        }

        // The free cancellation and payment-after-confirmation footers are added unconditionally,
        // after all other sections.
        OrderFreeCancellationModel()
            .id("orderFreeCancellation")
            .secondaryText(orderState.cancellationText)
            .also {
                controller.add(it)
            }

        OrderPaymentAfterConfirmReservationModel()
            .id("orderPaymentAfterConfimReservation")
            .also { controller.add(it) }
    }

    /**
     * The own, basic and bonus builders create the same model type but attach different click
     * handlers. Own and basic both select through selectBasicInsurance, while bonus items toggle.
     */
    private fun buildOwnInsuranceModel(insurance: Insurance) =
        OrderInsuranceModel()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onOwnInsuranceClick)

    private fun onOwnInsuranceClick(
        model: OrderInsuranceModel,
        holder: InsuranceModel.InsuranceHolder,
        view: View,
        position: Int
    ) {
        viewModel.selectBasicInsurance(model.insurance)
    }

    /**
     * Opens the shared services detail screen with the basic insurance list. Only the screen type,
     * INSURANCE_OWN, differs from onBasicInsuranceDetails.
     */
    private fun onOwnInsuranceDetails(orderState: BookingSummaryViewModel) {
        navigateTo(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.INSURANCE_OWN,
                    orderState.getBasicInsurances()
                )
            )
        )
    }

    private fun onOwnRefundInfoClick(view: View) {
    }

    private fun buildBasicInsuranceModel(insurance: Insurance) =
        OrderInsuranceModel()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onBasicInsuranceClick)

    private fun onBasicInsuranceClick(
        model: OrderInsuranceModel,
        holder: InsuranceModel.InsuranceHolder,
        view: View,
        position: Int
    ) {
        viewModel.selectBasicInsurance(model.insurance)
    }

    /**
     * Same list as onOwnInsuranceDetails, shown with the INSURANCE_BASIC screen type.
     */
    private fun onBasicInsuranceDetails(orderState: BookingSummaryViewModel) {
        navigateTo(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.INSURANCE_BASIC,
                    orderState.getBasicInsurances()
                )
            )
        )
    }

    private fun onBasicRefundInfoClick(view: View) {
    }

    private fun buildBasicInsuranceItemModel(insurance: Insurance) =
        OrderInsuranceModel()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onServiceItemClick)

    /**
     * Bonus insurances are switched on and off with toggleInsurance instead of being selected like
     * basic ones.
     */
    private fun onServiceItemClick(
        model: OrderInsuranceModel,
        holder: InsuranceModel.InsuranceHolder,
        view: View,
        position: Int
    ) {
        viewModel.toggleInsurance(model.insurance)
    }

    /**
     * Wires the quantity buttons and the checkbox of a rentable equipment item to the view model,
     * always passing the model's equipment.
     */
    private fun buildServiceItemModel(it: AdditionalServices) =
        OrderRentableEquipmentModel()
            .ids(it.id)
            .additionalServices(it)
            .onQuantityIncrease(::onServiceChosen)
            .onQuantityDecrease(::onServiceRemoved)
            .onCheckClick(::onServiceSelected)

    private fun onServiceChosen(
        model: OrderRentableEquipmentModel,
        holder: RentableEquipmentModel.RentableEquipmentHolder,
        view: View,
        position: Int
    ) {
        viewModel.increaseQuantity(model.equipment)
    }

    private fun onServiceSelected(
        model: OrderRentableEquipmentModel,
        holder: RentableEquipmentModel.RentableEquipmentHolder,
        view: View,
        position: Int
    ) {
        viewModel.onServiceSelected(model.equipment)
    }

    private fun onServiceRemoved(
        model: OrderRentableEquipmentModel,
        holder: RentableEquipmentModel.RentableEquipmentHolder,
        view: View,
        position: Int
    ) {
        viewModel.decreaseQuantity(model.equipment)
    }

    /**
     * The button text and driverAdded both depend on whether a second driver is set. With no
     * driver, the name is emptyString() and the button reads "add".
     */
    private fun buildAdditionalServiceModel(
        orderState: BookingSummaryViewModel,
        service: AdditionalServices,
        additionalService: AdditionalServices
    ): OrderAdditionalServiceSecondDriverModel {
        // The driver is read at build time, so a later change to secondDriverLive shows up only
        // after the next rebuild.
        val driver = orderState.secondDriverLive.value
        return OrderAdditionalServiceSecondDriverModel()
            .setId("additionalServices_${additionalService.id}")
            .description(service.description.orEmpty())
            .name(driver?.fullNameWithDivider ?: emptyString())
            .price(additionalService.price?.toFormattedPrice(resources).orEmpty())
            .buttonText(
                getString(
                    driver?.let {
                        R.string.booking_summary_additional_services_second_driver_edit
                    } ?: run {
                        R.string.booking_summary_additional_services_second_driver_add
                    }
                )
            )
            .isDriverFilled(driver != null)
            .clickListener(::onSecondDriverEdit)
    }

    /**
     * Navigation happens when the view model emits OpenSecondDriverScreen, which the stateHolder
     * observer in onViewReady handles.
     */
    private fun onSecondDriverEdit(view: View) {
        viewModel.openSecondDriverScreen()
    }

    /**
     * Keeps all enum values in declaration order. For a partner brand, DISCOUNT_INSURANCE_TEXT is
     * dropped, giving [REWARDS, PROMO_CODE]; otherwise all three remain.
     */
    private fun getDiscountTypes(): List<DiscountType> {
        val withDiscountText = DiscountType.values().asSequence()
        val partnerBrand = BrandChecks.isPartnerBrand(viewModel.tracker.source)
        return withDiscountText.filterNot { partnerBrand && it == DiscountType.DISCOUNT_INSURANCE_TEXT }
            .toList()
    }

    /**
     * The error text is the current submitResult value. A retry click passes the entered text back
     * through setCouponInput.
     */
    private fun buildMessageModel(orderState: BookingSummaryViewModel, message: String) =
        OrderMessageModel()
            .messageText("message")
            .message(message)
            .errorText(orderState.submitResult.value)
            .onRetryClick { text: String -> setMessage(orderState, text) }

    private fun setMessage(orderState: BookingSummaryViewModel, message: String) {
        orderState.setCouponInput(message)
    }

    /**
     * Each type gets a string built from its lowercased name; for example, PROMO_CODE gives
     * "discount_promo_code". The when covers every enum value, so adding a value requires a new
     * branch here.
     */
    private fun buildDiscountModel(
        orderState: BookingSummaryViewModel,
        discountType: DiscountType
    ): EpoxyModel<*> = when (discountType) {
        DiscountType.REWARDS -> {
            OrderRewardsModel()
                .titleText("discount_${discountType.name.lowercase()}")
                .rewards(orderState.getSelectedPrice())
                .apply { isChecked = orderState.isUseRewardSelected() }
                .onRewardClick { enabled: Boolean -> setRewardsEnabled(orderState, enabled) }
        }
        DiscountType.PROMO_CODE -> {
            OrderPromoCodeModel()
                .id("discount_${discountType.name.lowercase()}")
                .promoCode(orderState.getAppliedCoupon().orEmpty())
                .actionListener { onPromoCodeClick(orderState) }
        }
        DiscountType.DISCOUNT_INSURANCE_TEXT -> {
            OrderDiscountTextModel()
                .setId("discount_${discountType.name.lowercase()}")
        }
    }

    private fun setRewardsEnabled(orderState: BookingSummaryViewModel, enabled: Boolean) {
        orderState.setUseReward(enabled)
    }

    /**
     * Works as a toggle. A non-blank applied coupon is cleared with no navigation, while a null or
     * blank coupon opens the promo code screen.
     */
    private fun onPromoCodeClick(orderState: BookingSummaryViewModel) {
        if (orderState.getAppliedCoupon()?.isNotBlank().orFalse()) {
            orderState.setAppliedCoupon(null)
            return
        }
        navigateTo(
            OrderFragmentDirections.actionToOrderPromoCode()
        )
    }

    /**
     * Declaration order sets the order of the discount carousel, since getDiscountTypes() keeps
     * values() order.
     */
    enum class DiscountType {
        REWARDS, PROMO_CODE, DISCOUNT_INSURANCE_TEXT
    }
}
