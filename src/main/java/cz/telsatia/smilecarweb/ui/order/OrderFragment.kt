package cz.telsatia.smilecarweb.ui.order

import android.os.Bundle
import android.view.View
import android.widget.Toast
import brands.isPartnerBrand
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyController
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
import databinding.FragmentOrderBinding
import features.AnalyticsFeature
import common.BindingAware
import orderlogic.NavigateAction
import orderlogic.NavigateUpAction
import orderlogic.OrderState
import orderlogic.OrderViewModel
import orderlogic.PaymentInfoAction
import orderlogic.PaymentInfoWithFlagAction
import orderlogic.RefreshAction
import orderlogic.ShowMessageAction
import orderlogic.UpdateAction
import ordermodels.InsuranceItemModel
import ordermodels.InsuranceItemModel_
import app.order.epoxy.OrderMessageModel
import app.order.epoxy.RewardsModel
import ordermodels.ServiceItemModel
import ordermodels.ServiceItemModel_
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.util.FragmentHelper
import util.emptyText
import util.floatOrZero
import util.hasOwnInsurance
import util.observeNonNull
import util.orFalse
import util.setInvisible
import util.showFragmentSnackbar
import util.toBlockerMessage
import util.toErrorMessage

/**
 * Order summary screen. It renders the list with Epoxy from OrderState, reacts to actions emitted
 * by the view model, and passes results from child screens back to the state or view model.
 */
class OrderFragment :
    DefaultEpoxyFragment<OrderViewModel, OrderState, FragmentOrderBinding>(),
    BindingAware {

    /**
     * NONE means there is no synchronisation, so the first read must happen on the main thread.
     * The arguments are parsed only on that first read, and they must already be set by then.
     */
    override val viewModel: OrderViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, null, FragmentProvider(this), null) {
            // requireArguments() throws if the fragment was created without arguments. The parsed
            // args become the Koin parameters for OrderViewModel.
            parametersOf(OrderFragmentArgs.fromBundle(requireArguments()))
        }
    )

    override val layoutId = cz.telsatia.smilecarweb.R.layout.fragment_order

    /**
     * Every rebuild runs buildModels against the current state, so the order of models there is
     * the order on screen.
     */
    override fun createController() = createFragmentController(state) { controller, orderState ->
        buildModels(controller, orderState)
    }

    /**
     * Every observer is bound to viewLifecycleOwner and is removed when the view is destroyed.
     * Each handler only scrolls to the top, so any change shows the list from the header.
     */
    override fun observeState(state: OrderState) {
        state.insurancesLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { insuranceList -> onInsuranceListChanged(insuranceList) }
        )
        state.messageLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { message -> onMessageChanged(message) }
        )
        state.priceLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { price -> onPriceChanged(price) }
        )
        // observeNonNull skips null values, so clearing the error does not scroll.
        state.messageErrorLive.observeNonNull(viewLifecycleOwner) { summary ->
            onSummaryChanged(summary)
        }
        state.secondDriverServiceLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { services -> onServicesChanged(services) }
        )
        state.secondDriverLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { driver -> onSecondDriverChanged(driver) }
        )
        state.exemptionServiceLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { services -> onServiceUpdated(services) }
        )
        state.refundableDepositTextLive.observeNonNull(viewLifecycleOwner) { cancel ->
            onTextChanged(cancel)
        }
    }

    /**
     * The refresh indicator stays on until the first order result arrives. Every branch of
     * onOrderResult ends by switching it off.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.refreshLayout.isRefreshing = true
        viewModel.orderResultLive.observe(
            viewLifecycleOwner,
            ObserverAdapter { result -> onOrderResult(result) }
        )
    }

    /**
     * The list is reset to the top on every resume, including returns from child screens.
     */
    override fun onResume() {
        super.onResume()
        scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideProgress()
    }

    /**
     * Every observer below receives every stateHolder emission and ignores the types it does not
     * handle. For a single emission, they run in the order they are registered.
     */
    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is NavigateUpAction -> FragmentHelper.navigateUp(this)
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is PaymentInfoWithFlagAction -> showPaymentInfoWithFlag()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is PaymentInfoAction -> showPaymentInfo()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is RefreshAction -> scrollToTop()
                else -> Unit
            }
        }

        // This runs on every emission, whatever its type.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actualState ->
            when (actualState) {
                is UpdateAction -> scrollToTop()
                else -> Unit
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actual ->
            (actual as? ShowMessageAction)?.let { action ->
                showFragmentSnackbar(action.message)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { actual ->
            (actual as? NavigateAction)?.let { action ->
                startActivityFor(
                    OrderFragmentDirections.actionToDestination(action.payload)
                )
            }
        }
    }

    /**
     * Request codes without a branch are ignored.
     */
    override fun onFragmentResult(data: Any?, requestCode: Int) {
        when (requestCode) {
            3301 -> {
                // This is a hard cast: data that is neither null nor a String throws here. The
                // other branches use as?, so a mismatched type reaches the view model as null.
                state.setAppliedCoupon(data as String?)
            }
            3302 -> {
                viewModel.onServicesDetailLoaded(data as? OrderServicesDetailData)
            }
            3303 -> {
                viewModel.showMinChars()
            }
            3304 -> {
                viewModel.selectSecondDriver(data as? AdditionalServicesData.SecondDriver)
            }
        }
    }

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
     * Shows errors from the order load. A shown blocker or a failure toast ends the screen or
     * resets the coupon as described below.
     */
    private fun onOrderResult(result: Result<*>) {
        when (result) {
            is Result.Success -> {
                // Only the first blocker decides what happens. For example,
                // [USER_HAS_NO_VALID_PAYMENT_METHOD, any other] shows nothing, even though a
                // second blocker exists.
                val blockers = result.blockers
                val firstMessage = blockers?.firstOrNull()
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
                // Any other non-empty list logs the first message, toasts the combined message and
                // closes the whole host activity, not just this fragment.
                blockerToShow?.let {
                    Timber.d(it.firstOrNull()?.message.orEmpty())
                    Toast.makeText(
                        requireContext(),
                        it.toBlockerMessage(resources),
                        Toast.LENGTH_LONG
                    ).show()
                    activity?.finish()
                }
            }
            is Result.Failure -> {
                Toast.makeText(
                    requireContext(),
                    result.toErrorMessage(resources),
                    Toast.LENGTH_LONG
                ).show()

                // Missing parameters turn into an empty transCode. The coupon is cleared only when
                // that code is recognised as a voucher error.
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
        // This is reached for every result type, including MissingData and UserNotLogged.
        binding.refreshLayout.isRefreshing = false
    }

    private fun showPaymentInfo() {
        // If trip detail has not loaded yet, the action is dropped, not queued.
        val detail = state.tripDetailLive.value ?: return
        startActivityFor(
            OrderFragmentDirections.actionToPaymentInfoScreen(
                PaymentInfoUI(
                    detail,
                    state.paymentDetails,
                    state.vehicle.instantBooking,
                    state.paymentOptions
                )
            )
        )
    }

    private fun showPaymentInfoWithFlag() {
        val detail = state.tripDetailLive.value ?: return
        // A null paymentFlag is passed on as false.
        startActivityFor(
            OrderFragmentDirections.actionToPriceDetail(
                state.paymentFlag.orFalse(),
                PaymentInfoUI(
                    detail,
                    state.paymentDetails,
                    state.vehicle.instantBooking,
                    state.paymentOptions
                )
            )
        )
    }

    private fun onAdditionalServiceClick(
        checkbox: OrderAdditionalServiceCheckboxModel,
        holder: DataBindingEpoxyModel.DataBindingHolder,
        view: View,
        position: Int
    ) {
        viewModel.onServiceSelected(checkbox.additionalServices)
    }

    private fun hideProgress() {
        binding.progressBar.setInvisible()
    }

    /**
     * The second driver is filtered out because it has its own section. Bonus insurances come
     * first, followed by the remaining services.
     */
    private fun openServicesDetail(orderState: OrderState) {
        startActivityFor(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.SERVICES,
                    orderState.bonusInsurances + orderState.additionalServicesLive.value.orEmpty().filterNot {
                        it.isSecondDriver
                    }
                )
            )
        )
    }

    /**
     * The two insurance blocks are mutually exclusive because their takeIf conditions are
     * negations of each other. That is why both can reuse the id "orderRefundableDepositBox"
     * without a duplicate.
     */
    private fun buildModels(controller: EpoxyController, orderState: OrderState) {
        OrderHeaderModel()
            .id("header")
            .vehicleName(orderState.vehicle.name.orEmpty())
            .tripFromText(orderState.tripFromText)
            .tripToText(orderState.tripToText)
            .vehicleImage(orderState.vehicle.image?.cdnIdentThumbnailSmall.orEmpty())
            .also { controller.add(it) }

        orderState.insurances.takeIf { it.hasOwnInsurance() }?.let { ownInsurances ->
            controller.addTitledCarousel(
                getString(R.string.booking_summary_own_insurance_title),
                items = ownInsurances
            ) { _: Int, insurance: Insurance ->
                buildOwnInsuranceModel(insurance)
            }
            OrderOrangeTextButtonModel()
                .id("ownInsuranceSeeDetails")
                .buttonListener { onOwnInsuranceDetails(orderState) }
                .buttonText(getString(R.string.booking_summary_own_insurance_compare))
                .also { controller.add(it) }
            // A null deposit or amount counts as 0, so the deposit box is hidden.
            if (orderState.depositLive.value?.amount.floatOrZero() > 0f) {
                OrderRefundableDepositBoxModel()
                    .id("orderRefundableDepositBox")
                    .clickListener(::onOwnRefundInfoClick)
                    .refundableDepositText(state.refundableDepositTextLive.value)
                    .also { controller.add(it) }
            }
        }

        orderState.insurances.takeIf { !it.hasOwnInsurance() }?.let { basicInsurance ->
            controller.addTitledCarousel(
                getString(R.string.booking_summary_basic_insurance_title),
                items = basicInsurance
            ) { _: Int, insurance: Insurance ->
                buildBasicInsuranceModel(insurance)
            }
            OrderOrangeTextButtonModel()
                .id("insuranceCompareButton")
                .buttonListener { onBasicInsuranceDetails(orderState) }
                .buttonText(getString(R.string.booking_summary_basic_insurance_compare))
                .also { controller.add(it) }
            if (orderState.depositLive.value?.amount.floatOrZero() > 0f) {
                OrderRefundableDepositBoxModel()
                    .id("orderRefundableDepositBox")
                    .clickListener(::onBasicRefundInfoClick)
                    .refundableDepositText(state.refundableDepositTextLive.value)
                    .also { controller.add(it) }
            }
        }

        val bonusInsurances = orderState.bonusInsurances
        val additionalServices = orderState.additionalServicesLive.value

        // The exemption checkbox and the details button appear only when there is at least one
        // bonus insurance or additional service.
        if (bonusInsurances.isNotEmpty() || !additionalServices.isNullOrEmpty()) {
            if (bonusInsurances.isNotEmpty()) {
                controller.addTitledCarousel(
                    getString(R.string.booking_summary_additional_services_title),
                    items = bonusInsurances
                ) { _: Int, insurance: Insurance ->
                    buildBasicInsuranceItemModel(insurance)
                }
            }

            orderState.exemptionServiceLive.value?.let { exemptionService ->
                OrderAdditionalServiceCheckboxModel()
                    .ids(exemptionService.id)
                    .additionalServices(exemptionService)
                    .listener(::onAdditionalServiceClick)
                    .also {
                        controller.add(it)
                    }
            }

            // The equipment carousel also needs the RENTABLE_EQUIPMENT flag. Without the flag,
            // services can still be reached through the details button.
            if (viewModel.featureFlags.isEnabled(AnalyticsFeature.RENTABLE_EQUIPMENT) &&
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
                .buttonListener { openServicesDetail(orderState) }
                .buttonText(getString(R.string.booking_summary_additional_services_details))
                .also {
                    controller.add(it)
                }
        }

        // This is a one-item carousel. It is absent while secondDriverServiceLive is null.
        orderState.secondDriverServiceLive.value?.let { services ->
            controller.addTitledCarousel(
                title = services.title.orEmpty(),
                items = listOf(services)
            ) { _: Int, s: AdditionalServices ->
                buildAdditionalServiceModel(orderState, services, s)
            }
        }

        // The message section is always present. A null message shows as an empty string.
        controller.addTitledCarousel(
            title = getString(R.string.booking_summary_message_title),
            items = listOf(
                orderState.messageLive.value.orEmpty()
            )
        ) { _: Int, message: String ->
            buildMessageModel(orderState, message)
        }

        controller.addTitledCarousel(
            title = getString(R.string.booking_summary_discount_title),
            items = getDiscountTypes()
        ) { _: Int, discount: DiscountType ->
            buildDiscountModel(orderState, discount)
        }

        // These two models are always added, and always last.
        OrderFreeCancellationModel()
            .id("orderFreeCancellation")
            .text(orderState.freeCancellation)
            .also {
                controller.add(it)
            }

        OrderPaymentAfterConfirmReservationModel()
            .id("orderPaymentAfterConfimReservation")
            .also { controller.add(it) }
    }

    private fun buildOwnInsuranceModel(insurance: Insurance) =
        InsuranceItemModel_()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onOwnInsuranceClick)

    private fun onOwnInsuranceClick(
        model: InsuranceItemModel_,
        holder: InsuranceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.selectBasicInsurance(model.insurance)
    }

    private fun onOwnInsuranceDetails(orderState: OrderState) {
        startActivityFor(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.INSURANCE_OWN,
                    orderState.insurances
                )
            )
        )
    }

    private fun onOwnRefundInfoClick(view: View) {
    }

    private fun buildBasicInsuranceModel(insurance: Insurance) =
        InsuranceItemModel_()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onBasicInsuranceClick)

    private fun onBasicInsuranceClick(
        model: InsuranceItemModel_,
        holder: InsuranceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.selectBasicInsurance(model.insurance)
    }

    private fun onBasicInsuranceDetails(orderState: OrderState) {
        startActivityFor(
            OrderFragmentDirections.actionToServicesDetail(
                OrderServicesDetailData(
                    OrderServicesDetailData.ScreenType.INSURANCE_BASIC,
                    orderState.insurances
                )
            )
        )
    }

    private fun onBasicRefundInfoClick(view: View) {
    }

    private fun buildBasicInsuranceItemModel(insurance: Insurance) =
        InsuranceItemModel_()
            .ids(insurance.id)
            .insurance(insurance)
            .onCheckClick(::onServiceItemClick)

    private fun onServiceItemClick(
        model: InsuranceItemModel_,
        holder: InsuranceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.toggleInsurance(model.insurance)
    }

    private fun buildServiceItemModel(it: AdditionalServices) =
        ServiceItemModel_()
            .ids(it.id)
            .additionalServices(it)
            .onQuantityIncrease(::onServiceChosen)
            .onQuantityDecrease(::onServiceRemoved)
            .onCheckClick(::onServiceSelected)

    private fun onServiceChosen(
        model: ServiceItemModel_,
        holder: ServiceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.onServiceSelected(model.additionalServices)
    }

    private fun onServiceSelected(
        model: ServiceItemModel_,
        holder: ServiceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.increaseQuantity(model.additionalServices)
    }

    private fun onServiceRemoved(
        model: ServiceItemModel_,
        holder: ServiceItemModel.Holder,
        view: View,
        position: Int
    ) {
        viewModel.decreaseQuantity(model.additionalServices)
    }

    /**
     * The button text and driverAdded both depend on whether a second driver is set. With no
     * driver, the name is emptyText() and the button reads "add".
     */
    private fun buildAdditionalServiceModel(
        orderState: OrderState,
        service: AdditionalServices,
        additionalService: AdditionalServices
    ): OrderAdditionalServiceSecondDriverModel {
        val driver = orderState.secondDriverLive.value
        return OrderAdditionalServiceSecondDriverModel()
            .id("additionalServices_${additionalService.id}")
            .description(service.description.orEmpty())
            .name(driver?.fullNameWithDivider ?: emptyText())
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
            .driverAdded(driver != null)
            .clickListener(::onSecondDriverEdit)
    }

    private fun onSecondDriverEdit(view: View) {
        viewModel.openSecondDriverScreen()
    }

    /**
     * The order of the enum values is the order on screen. Partner brands lose the insurance text.
     * For example, a partner brand gets [REWARDS, PROMO_CODE].
     */
    private fun getDiscountTypes(): List<DiscountType> {
        val withDiscountText = DiscountType.values().asSequence()
        val partnerBrand = viewModel.appConfig.brand.isPartnerBrand()
        return withDiscountText.filterNot { partnerBrand && it == DiscountType.DISCOUNT_INSURANCE_TEXT }
            .toList()
    }

    private fun buildMessageModel(orderState: OrderState, message: String) =
        OrderMessageModel()
            .messageText("message")
            .message(message)
            .errorText(orderState.messageErrorLive.value)
            .onRetryClick { text -> setMessage(orderState, text) }

    private fun setMessage(orderState: OrderState, message: String) {
        orderState.updateMessage(message)
    }

    /**
     * The when is an exhaustive expression, so a new DiscountType value must get a branch here.
     * Ids come from the enum name, for example PROMO_CODE gives "discount_promo_code".
     */
    private fun buildDiscountModel(
        orderState: OrderState,
        discountType: DiscountType
    ) = when (discountType) {
        DiscountType.REWARDS -> {
            RewardsModel()
                .titleText("discount_${discountType.name.lowercase()}")
                .rewards(orderState.rewards)
                .checked(orderState.rewardsChecked)
                .onRewardClick { enabled -> setRewardsEnabled(orderState, enabled) }
        }
        DiscountType.PROMO_CODE -> {
            OrderPromoCodeModel()
                .stringId("discount_${discountType.name.lowercase()}")
                .promoCode(orderState.promoCode.orEmpty())
                .actionListener { onPromoCodeClick(orderState) }
        }
        DiscountType.DISCOUNT_INSURANCE_TEXT -> {
            OrderDiscountTextModel()
                .id("discount_${discountType.name.lowercase()}")
        }
    }

    private fun setRewardsEnabled(orderState: OrderState, enabled: Boolean) {
        orderState.useRewards(enabled)
    }

    /**
     * The same button toggles. When a non-blank code is applied it removes the code; otherwise it
     * opens promo code entry.
     */
    private fun onPromoCodeClick(orderState: OrderState) {
        if (orderState.promoCode?.isNotBlank().orFalse()) {
            orderState.setAppliedCoupon(null)
            return
        }
        startActivityFor(
            OrderFragmentDirections.actionToOrderPromoCode()
        )
    }

    /**
     * The declaration order sets the order of the discount carousel.
     */
    enum class DiscountType {
        REWARDS, PROMO_CODE, DISCOUNT_INSURANCE_TEXT
    }
}
