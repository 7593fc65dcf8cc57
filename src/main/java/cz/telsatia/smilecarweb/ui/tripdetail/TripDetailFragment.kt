package cz.telsatia.smilecarweb.ui.tripdetail

import analytics.DetailEvent
import analytics.MycarsEvent
import app.analytics.events.TrackedButton
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base4.ViewModelIdsFragment
import common.BindingAware
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DropInClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.core.SnackbarHelper
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.HandoverType
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.TripState
import cz.telsatia.smilecarweb.data.model.getFormattedName
import cz.telsatia.smilecarweb.data.model.orDefault
import cz.telsatia.smilecarweb.data.model.toCurrency
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.data.ui.TripProlongData
import cz.telsatia.smilecarweb.tools.helper.SimpleTextWatcher
import cz.telsatia.smilecarweb.ui.components.HandoverProgressView
import app.databinding.BottomSheetInputBinding
import app.databinding.DialogCancelTripBinding
import app.databinding.DialogCancelTripLimitBinding
import app.databinding.FragmentTripDetailBinding
import image.loadImage
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import util.callNumber
import util.canRate
import util.closeKeyboard
import util.copyToClipboard
import app.util.dialPhone
import util.doubleOrZero
import util.floatOrZero
import util.formatAddress
import util.formatDate
import util.formatTimeWithLocale
import util.getThemeColor
import util.hasPermission
import util.hasUnconfirmedProlong
import util.hide
import app.util.hideKeyboard
import util.isContactAllowed
import util.isHandinOrTripRunning
import util.isHandinVisible
import util.isHandoutVisible
import util.isPayable
import util.isTrue
import util.makeVisible
import app.util.navigateUp
import util.observeNonNull
import util.openMap
import util.openMapWithLabel
import util.openUrl
import util.orFalse
import util.setClickEnabled
import util.setStartDrawable
import util.showSnackbar
import util.statusIconRes
import util.statusSubtitle
import util.statusTitleRes
import util.tripCurrency
import util.updateValue
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR

/**
 * Trip detail screen for both owner and driver. Every change to the trip or to the handover
 * rebinds the whole screen through bindTrip.
 */
class TripDetailFragment : ViewModelIdsFragment<TripDetailEarlyViewModel, TripDetailViewModel, FragmentTripDetailBinding>(), OnMapReadyCallback, TripDetailMessageListener, BindingAware {

    override val bindingLayoutId: Int = R.layout.fragment_trip_detail

    private var googleMap: GoogleMap? = null
    private var mapView: MapView? = null

    lateinit var dropInClient: DropInClient

    /**
     * The view model is built from the navigation arguments, so this fragment must be opened with
     * arguments; requireArguments() throws otherwise.
     */
    override val viewModel: TripDetailEarlyViewModel by viewModel {
        parametersOf(TripDetailFragmentArgs.fromBundle(requireArguments()))
    }

    /**
     * Koin's inject is lazy, so isOwner and viewLifecycleOwner are read on first access. The first
     * access is in setupViews, after the view exists; reading viewLifecycleOwner earlier would
     * throw.
     */
    private val priceListController: TripDetailPriceListController by inject {
        parametersOf(state.isOwner, viewLifecycleOwner, this)
    }

    private val ownerPriceListController: TripDetailOwnerProlongPriceListController by inject {
        parametersOf(state.isOwner, viewLifecycleOwner)
    }

    /**
     * Offers the normal cancel flow only when a free cancellation time exists. Otherwise the sheet
     * only points the user to a support call. Both sheets open fully expanded and skip the
     * collapsed state on dismiss.
     */
    private fun showCancelOptions(trip: TripDetail) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        if (trip.tripFreeCancellationTime != null) {
            val layout = DialogCancelTripBinding.inflate(LayoutInflater.from(requireContext()))
            layout.mConfirmButton.setOnClickListener {
                viewModel.logMyCarsEvent(MycarsEvent.MycarsCancelTripSheetBtn("Confirm"))
                // The reason sheet is a separate dialog, so it is shown before this one is
                // dismissed.
                showCancelReasonSheet(trip)
                bottomSheetDialog.dismiss()
            }
            layout.mCancelButton.setOnClickListener {
                viewModel.logMyCarsEvent(MycarsEvent.MycarsCancelTripSheetBtn("Back"))
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(layout.root)
        } else {
            val layout = DialogCancelTripLimitBinding.inflate(LayoutInflater.from(requireContext()))
            layout.messageText.setText(if (state.isOwner) L10nR.string.trip_detail_cancel_call_cc_description_owner
            else L10nR.string.trip_detail_cancel_call_cc_description_driver)

            layout.positiveButton.setOnClickListener {
                dialogContactSupport()
            }
            layout.negativeButton.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(layout.root)
        }

        bottomSheetDialog.show()
    }

    private fun dialogContactSupport() {
        callNumber(requireActivity(), getString(L10nR.string.contact_name))
    }

    private fun showCancelReasonSheet(trip: TripDetail) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        val layout = BottomSheetInputBinding.inflate(LayoutInflater.from(requireContext()))
        // Sets the initial label to 50 remaining characters to match the empty field, because the
        // watcher only runs after the text changes.
        layout.loadingButton.setText(layout.loadingButton.resources.getQuantityString(L10nR.plurals.plural_message_remaining_chars, 50, 50))
        layout.loadingButton.setOnClick {
            val reason = layout.inputField.text.toString()
            layout.loadingButton.setLoading(true)

            // The callback clears the loading state after every result. The sheet itself is closed
            // only on success, inside submitCancel.
            submitCancel(trip, reason, bottomSheetDialog) {
                layout.loadingButton.setLoading(false)
            }
        }
        // This button only closes the sheet without cancelling; the keyboard is hidden first.
        layout.submitButton.setOnClickListener {
            requireContext().hideKeyboard(layout.inputField)
            bottomSheetDialog.dismiss()
        }
        // The cancel button stays disabled until the reason has at least 50 characters.
        layout.inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                layout.loadingButton.setButtonEnabled(length >= 50)
                layout.loadingButton.setText(when {
                    // The count is 50 minus the current length; for example, 12 typed characters
                    // show 38 remaining. From 50 characters on, the label switches to the cancel
                    // action text.
                    length < 50 -> resources.getQuantityString(L10nR.plurals.plural_message_remaining_chars, 50 - length, 50 - length)
                    else -> getString(L10nR.string.button_cancel_ride)
                })
            }
        })

        bottomSheetDialog.setContentView(layout.root)
        bottomSheetDialog.show()
    }

    /**
     * Each call observes a new LiveData, and the callback runs once per emitted result. If the
     * dialog is null, the messages have no anchor view.
     */
    private fun submitCancel(trip: TripDetail, reason: String, bottomSheetDialog: BottomSheetDialog?, callback: () -> Unit) {
        setProgressVisible(viewBinding.progressView, true)
        viewModel.cancelTrip(trip.hashCode, reason, state.isOwner).observe(viewLifecycleOwner) { result ->
            setProgressVisible(viewBinding.progressView, false)
            if (result is Result.Failure) {
                // Messages are anchored to the dialog's own content view so they appear over the
                // sheet. A failure without a message shows an empty text.
                SnackbarHelper.showMessage(bottomSheetDialog?.findViewById<View>(android.R.id.content), result.message ?: "")
            } else if (result is Result.NetworkError) {
                Timber.d("Device is offline")
                SnackbarHelper.showMessage(
                    bottomSheetDialog?.findViewById<View>(android.R.id.content),
                    getString(L10nR.string.msg_you_are_offline)
                )
            } else if (result is Result.Success && bottomSheetDialog != null) {
                bottomSheetDialog.dismiss()
            }
            callback()
        }
    }

    private fun hideStatusViews() {
        viewBinding.navigateButton.hide()
        viewBinding.statusSection.actionsContainer.hide()
    }

    fun setProgressVisible(progress: View?, isVisible: Boolean) {
        progress?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateHandInButtons(isMine: Boolean, detail: TripDetail) {
        viewBinding.divider.visibility = if (isMine) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.handInContainer.visibility = if (isMine) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.handInButton.setOnClickListener {
            viewModel.logMyCarsEvent(MycarsEvent.MycarsHandInDetailsBtn)
            dispatchNavigation(TripDetailFragmentDirections.actionToHandoverDetail(HandoverType.IN, detail.hashCode))
        }
    }

    private fun updateHandOutButtons(visible: Boolean, detail: TripDetail) {
        viewBinding.separator.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.legalContainer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.shareButton.setOnClickListener {
            viewModel.logMyCarsEvent(MycarsEvent.MycarsHandOutDetailsBtn)
            dispatchNavigation(TripDetailFragmentDirections.actionToHandoverDetail(HandoverType.OUT, detail.hashCode))
        }
    }

    private fun bindStatus(detail: TripDetail) {
        // The prolong button is only for drivers of a paid trip that is in hand-in or running,
        // with no unconfirmed prolongation pending.
        viewBinding.driverSection.prolongButton.visibility = if (!hasUnconfirmedProlong(detail) && detail.state.isHandinOrTripRunning && !state.isOwner && isTrue(detail.paid)) View.VISIBLE else View.GONE
        viewBinding.driverSection.fromDateText.text = detail.from.formatDate()
        viewBinding.driverSection.fromTimeText.text = detail.from.formatTimeWithLocale()

        viewBinding.driverSection.toDateText.text = detail.to.formatDate()
        viewBinding.driverSection.toTimeText.text = detail.to.formatTimeWithLocale()

        // priceText is reused to show the hand-in time before the trip and the return time during
        // it. An unpaid hand-in leaves paymentContainer as it was.
        when (detail.state) {
            TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> {
                if (isTrue(detail.paid)) {
                    viewBinding.paymentContainer.makeVisible()
                    viewBinding.priceText.text = getString(L10nR.string.format_handover_time, detail.from.formatDate(), detail.from.formatTimeWithLocale())
                }
            }

            TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS -> {
                viewBinding.paymentContainer.makeVisible()
                viewBinding.priceText.text = getString(L10nR.string.format_return_time, detail.to.formatDate(), detail.to.formatTimeWithLocale())
            }

            TripState.WAITING_FOR_COMPLETION -> {
                viewBinding.priceText.text = getString(L10nR.string.trip_detail_status_after_ride_title)
                viewBinding.timeText.hide()
                // After the ride, the container stays visible only while the current user can
                // still rate.
                viewBinding.paymentContainer.visibility = if (detail.canRate(state.currentUser)) View.VISIBLE else View.GONE
            }

            else -> {
                viewBinding.paymentContainer.hide()
            }
        }
    }

    private fun bindOwner(detail: TripDetail) {
        viewBinding.extrasSection.run {
            titleText.text = detail.owner.formattedName
            thirdIcon.loadImage(detail.owner.avatarDocument?.cdnIdent, placeholder = AssetsR.drawable.ic_placeholder_avatar)
            thirdIcon.setOnClickListener {
                onOwnerContactClick()
            }
            // The call icon needs an owner phone and a state from waiting-for-hand-in up to
            // waiting-for-completion.
            firstIcon.visibility = if (detail.owner.phone.isNullOrEmpty().not() && (detail.state == TripState.WAITING_FOR_HANDIN ||
                detail.state == TripState.HANDIN_IN_PROGRESS || detail.state == TripState.TRIP_IN_PROGRESS ||
                detail.state == TripState.HANDOUT_IN_PROGRESS ||
                detail.state == TripState.WAITING_FOR_COMPLETION)
            ) View.VISIBLE else View.GONE

            firstIcon.setOnClickListener {
                detail.owner.phone?.let { phone ->
                    dialPhone(phone)
                }
            }
            // The chat icon shows for any non-null chatId, but it is clickable only when the id is
            // not blank.
            secondIcon.visibility = if (detail.chatId != null) View.VISIBLE else View.GONE
            secondIcon.setClickEnabled(!detail.chatId.isNullOrBlank()) {
                dispatchNavigation(TripDetailFragmentDirections.actionToChat(detail.chatId ?: ""))
            }
            secondLayout.setOnClickListener {
                onOwnerContactClick()
            }
        }
    }

    /**
     * Does nothing when no trip is loaded or the owner has no hash.
     */
    private fun onOwnerContactClick() {
        val detail = state.tripDetail.value ?: return
        val ownerHash = detail.owner?.hash ?: return
        dispatchNavigation(TripDetailFragmentDirections.actionToUserProfile(ownerHash))
        val event = TrackedButton.OwnerDetailButton
        viewModel.logButtonEvent(event)
        viewModel.logButtonEvent(event)
    }

    private fun onDriverContactClick() {
        val detail = state.tripDetail.value ?: return
        val driverHash = detail.driver?.hash ?: return
        dispatchNavigation(TripDetailFragmentDirections.actionToUserProfile(driverHash))
        viewModel.logButtonEvent(TrackedButton.DriverReviewButton(TrackedButton.DriverReviewButton.Source.TRIP_DETAIL))
    }

    private fun bindTrip(detail: TripDetail) {
        // Hides the navigate button and actions first; bindStatusTitle may show the button again,
        // so it has to run after this.
        hideStatusViews()
        bindDriver(detail)
        bindAddressActions(detail)
        bindStatusTitle(detail)
        viewBinding.scrollView.makeVisible()

        // Runs before the paid check below, so PAYMENT_ERROR replaces whatever status it sets.
        bindHandoverProgress(detail)

        bindStatus(detail)
        bindVehicleLocation(detail)
        bindOwner(detail)
        bindStatusText(detail)
        bindRoute(detail)

        val paid = detail.paid
        // Only an explicit false counts as a payment error here. Null means unknown, although the
        // container at paymentErrorContainer uses orFalse and so treats null as unpaid.
        if (paid != null && !orFalse(paid)) {
            viewBinding.handoverProgress.setStatus(HandoverProgressView.HandoverStatus.PAYMENT_ERROR)
            viewBinding.priceToPayText.text = detail.priceToPay.toFormattedPrice(resources)
        }
        viewBinding.ownerOnlyGroup.visibility = if (state.isOwner) View.VISIBLE else View.GONE
        viewBinding.driverOnlyGroup.visibility = if (state.isOwner) View.GONE else View.VISIBLE
        viewBinding.ownerCard.visibility = if (state.isOwner) View.GONE else View.VISIBLE
        viewBinding.paymentErrorContainer.visibility =
            if (!orFalse(detail.paid) && !state.isOwner && detail.state.isPayable()) View.VISIBLE else View.GONE
        viewBinding.rateButton.visibility = if (detail.canRate(state.currentUser)) View.VISIBLE else View.GONE
        updateHandInButtons(detail.state.isHandinVisible(), detail)
        updateHandOutButtons(detail.state.isHandoutVisible(), detail)
    }

    private fun bindStatusTitle(detail: TripDetail) {
        // The title and icon depend on the handover value, which is why a handover change rebinds
        // the trip.
        val title = resources.getString(
            detail.state.statusTitleRes(state.isOwner, detail.paid, detail.tripCancelledBy, state.handover.value, detail.isProlongToBePaid)
        )
        // A blank title hides the view instead of leaving an empty line.
        viewBinding.statusTitle.visibility = if (!title.isBlank()) View.VISIBLE else View.GONE
        viewBinding.statusTitle.text = title
        val subtitle = detail.state.statusSubtitle(resources, state.isOwner, detail.paid, detail.confirmTo, detail.isProlongToBePaid)
        viewBinding.statusSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        viewBinding.statusSubtitle.text = subtitle
        viewBinding.statusTitle.setStartDrawable(detail.state.statusIconRes(detail.paid, !state.isOwner, state.handover.value))
        // Shown for a reservation request here, and also for the hand-in states by the when below.
        viewBinding.navigateButton.visibility = if (detail.state == TripState.RESERVATION_REQUEST) View.VISIBLE else View.GONE
        when (detail.state) {
            TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> viewBinding.navigateButton.makeVisible()
            else -> {
            }
        }
    }

    private fun bindRoute(detail: TripDetail) {
        // Fills the owner prolongation list. setupViews attaches that controller only for owners.
        ownerPriceListController.setData(detail)
    }

    private fun bindStatusText(detail: TripDetail) {
        priceListController.setData(detail)
    }

    private fun bindVehicleLocation(detail: TripDetail) {
        // Uses the first vehicle location; with no locations the text becomes null.
        viewBinding.addressText.text = detail.vehicle.locations.firstOrNull()?.formatAddress("")
        mapView?.getMapAsync(this)
        // Distance is shown only with fine location permission; without it the distance text is
        // left unchanged.
        if (requireContext().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            state.locationClient.lastLocation.addOnSuccessListener { location ->
                showDistanceToVehicle(detail, location)
            }
        }
    }

    private fun showDistanceToVehicle(detail: TripDetail, location: android.location.Location?) {
        // The location task can complete after the fragment is detached. lastLocation can also be
        // null when no fix is known.
        if (isAdded && location != null) {
            val vehicleLocation = android.location.Location("")
            vehicleLocation.latitude = doubleOrZero(detail.vehicle.locations.firstOrNull()?.lat?.toDouble())
            vehicleLocation.longitude = doubleOrZero(detail.vehicle.locations.firstOrNull()?.lon?.toDouble())
            // distanceTo returns metres, for example 2345 m gives 2.345 km, shown as "2.3".
            // String.format uses the default locale, so the separator may be a comma.
            val distanceKm = vehicleLocation.distanceTo(location) / 1000.0f
            viewBinding.distanceText.text = getString(L10nR.string.format_km, String.format("%.1f", distanceKm))
        }
    }

    private fun bindDriver(detail: TripDetail) {
        viewBinding.vehicleLayout.setOnClickListener { onVehicleClick(detail) }
        viewBinding.vehicleLayout.makeVisible()
        viewBinding.vehiclePlaceholder.hide()
        // Owners see the driver card with call and chat actions; drivers see the vehicle header
        // instead.
        if (state.isOwner) {
            detail.driver.avatarDocument?.cdnIdent?.let { cdnIdent ->
                viewBinding.driverAvatarBackground.loadImage(cdnIdent, placeholder = AssetsR.drawable.shape_loading_placeholder_white)
                viewBinding.driverAvatar.loadImage(cdnIdent, placeholder = AssetsR.drawable.ic_placeholder_avatar)
            }
            viewBinding.driverName.text = detail.driver.getFormattedName()
            viewBinding.driverContainer.makeVisible()
            val phone = detail.driver.phone
            viewBinding.callDriverButton.visibility =
                if (phone != null && !phone.isBlank() && detail.state.isContactAllowed()) View.VISIBLE else View.GONE
            viewBinding.callDriverButton.setOnClickListener {
                // The phone is read again at click time, and the click does nothing when it is
                // null.
                dialPhone(detail.driver.phone ?: return@setOnClickListener)
            }
            viewBinding.chatDriverButton.visibility = if (detail.chatId != null) View.VISIBLE else View.GONE
            viewBinding.chatDriverButton.setClickEnabled(!detail.chatId.isNullOrBlank()) {
                dispatchNavigation(TripDetailFragmentDirections.actionToChat(detail.chatId ?: ""))
            }
            viewBinding.driverName.setOnClickListener { onDriverContactClick() }
            viewBinding.driverAvatar.setOnClickListener { onDriverContactClick() }
        } else {
            viewBinding.collapsingToolbar.title = detail.vehicle.name
            viewBinding.vehicleName.text = detail.vehicle.name
            detail.vehicle.image?.let { image ->
                viewBinding.vehicleImage.loadImage(image.cdnIdentThumbnailMedium, placeholder = AssetsR.drawable.ic_car_loading_placeholder)
            }
        }
    }

    private fun onVehicleClick(detail: TripDetail) {
        val hash = detail.vehicle.hash
        // Currency comes from the trip first, then from the vehicle price, then from orDefault.
        val currency = detail.tripCurrency() ?: detail.vehicle.price?.currency?.toCurrency()
        dispatchNavigation(
            TripDetailFragmentDirections.actionToVehicleDetail(hash, SearchCriteria(currency = currency.orDefault()))
        )
        viewModel.logButtonEvent(TrackedButton.VehicleDetailButton(TrackedButton.VehicleDetailButton.Source.TRIP_DETAIL))
    }

    private fun bindHandoverProgress(detail: TripDetail) {
        viewBinding.run {
            when(detail.state) {
                TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> {
                    handoverProgress.setStatus(HandoverProgressView.HandoverStatus.PAYMENT)
                    handoverProgress.makeVisible()
                }
                TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS -> {
                    handoverProgress.setStatus(HandoverProgressView.HandoverStatus.HANDOVER)
                    handoverProgress.makeVisible()
                }

                TripState.WAITING_FOR_COMPLETION, TripState.FINISHED -> {
                    // When the user can no longer rate, the status is still set to RATING but the
                    // view is hidden.
                    if (detail.canRate(state.currentUser)) {
                        handoverProgress.setStatus(HandoverProgressView.HandoverStatus.RETURN)
                        handoverProgress.makeVisible()
                    } else {
                        handoverProgress.setStatus(HandoverProgressView.HandoverStatus.RATING)
                        handoverProgress.hide()
                    }
                }

                TripState.RESERVATION_REQUEST -> {
                    handoverProgress.setStatus(HandoverProgressView.HandoverStatus.DEFAULT)
                    handoverProgress.makeVisible()
                }

                else -> {
                    handoverProgress.hide()
                }
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.events.observeNonNull(viewLifecycleOwner) { effect ->
            when (effect) {
                is UiEventNavigateUp -> navigateUp()
                is UiEventSnack -> showSnackbar(effect.message)
                is UiEventRateDone -> {
                    // The payment loading flag is set before Drop-in launches. The listener is set
                    // again on every launch.
                    state.isPaymentLoading.updateValue(true)
                    val client = dropInClient
                    client.setListener(viewModel.dropInListener)
                    client.launchDropIn(state.dropInRequest)
                }
                is UiEventDial -> dialPhone(effect.phone)
                is UiEventLocation -> dispatchNavigation(TripDetailFragmentDirections.actionToChat(effect.chatId))
                is UiEventHelp -> dispatchNavigation(TripDetailFragmentDirections.actionToHelp())
                is UiEventCommand -> dispatchNavigation(TripDetailFragmentDirections.actionToCommand(effect.tripHash, effect.type, effect.data))
                is UiEventContinueHandover -> {
                    // Events without a handover type are dropped.
                    val handoverType = effect.type ?: return@observeNonNull
                    dispatchNavigation(TripDetailFragmentDirections.actionToHandover(effect.tripHash, handoverType))
                }

                is UiEventReviewConfirm -> {
                    val handoverType = effect.type ?: return@observeNonNull
                    dispatchNavigation(TripDetailFragmentDirections.actionToHandoverReview(effect.tripHash, handoverType))
                }

                is UiEventOpenDetail -> {
                    // The cancel options need a loaded trip; otherwise the event is ignored.
                    state.tripDetail.value?.also {
                        showCancelOptions(it)
                    }
                }

                is UiEventLocationOpen -> {
                    val location = effect.location
                    // Missing coordinates go through floatOrZero.
                    openMapWithLabel(effect.label, floatOrZero(location?.lat), floatOrZero(location?.lon))
                }

                is UiEventProlong -> {
                    dispatchNavigation(TripDetailFragmentDirections.actionToProlong(TripProlongData(effect.tripHash)))
                }
                is UiEventProlongCancel -> {
                    dispatchNavigation(TripDetailFragmentDirections.actionToProlongCancel(effect.tripHash))
                }
                is UiEventProlongDecline -> {
                    dispatchNavigation(TripDetailFragmentDirections.actionToProlongDecline(effect.tripHash))
                }
                is UiEventMissingBirthplace -> {
                    dispatchNavigation(TripDetailFragmentDirections.actionToMissingBirthplace())
                }
            }
        }
    }

    override fun TripDetailViewModel.bindState() {
        tripDetail.observe(viewLifecycleOwner) { detail ->
            bindTrip(detail)
        }

        handover.observe(viewLifecycleOwner) {
            state.tripDetail.value?.let { detail ->
                bindTrip(detail)
            }
        }

        paymentToken.observe(viewLifecycleOwner) { clientToken ->
            val viewState = state
            // Each token creates a new Braintree client. Device data is collected with it before
            // payTrip, and the client is kept in state.
            val braintreeClient = BraintreeClient(requireContext(), clientToken.token)

            DataCollector(braintreeClient).collectDeviceData(requireContext()) { deviceData, error ->
                if (viewModel.handlePaymentError(error) != null) {
                    state.payTrip(deviceData)
                }
            }
            viewState.setBraintreeClient(braintreeClient)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        Timber.d("onMapReady")

        this.googleMap?.let { map ->
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.setIndoorLevelPickerEnabled(false)
            map.uiSettings.setMapToolbarEnabled(false)
            // Returning false keeps the map's default my-location behaviour.
            map.setOnMyLocationButtonClickListener { false }
            // Re-centres the map on every trip update once the map is ready.
            state.tripDetail.observeNonNull(viewLifecycleOwner) { detail ->
                moveMapToVehicle(detail)
            }
        }

        this.googleMap?.setOnMapClickListener { location ->
            onMapClick()
        }
    }

    private fun moveMapToVehicle(detail: TripDetail?) {
        detail ?: return
        val location = detail.vehicle?.locations?.firstOrNull() ?: return
        val latLng = LatLng(doubleOrZero(location.lat?.toDouble()), doubleOrZero(location.lon?.toDouble()))
        // Circle radius is in metres: a 140 m ring around the first vehicle location, with the
        // camera at zoom 15.
        val circle = CircleOptions()
            .center(latLng)
            .radius(140.0)
            .fillColor(requireContext().getThemeColor(ColorsR.attr.color_deprecated_orangish80))
            .strokeColor(requireContext().getThemeColor(ColorsR.attr.color_deprecated_colorPrimary))
            .strokeWidth(resources.getDimension(AssetsR.dimen.default_divider_height))
        // Clearing first leaves exactly one circle after repeated updates.
        googleMap?.clear()
        googleMap?.addCircle(circle)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    override fun onResult(result: Any?, requestCode: Int) {
        when (requestCode) {
            3702 -> {
                viewModel.refresh()
            }

            3703 -> {
                // A result that is not a TripDetail is passed on as null.
                viewModel.onTripUpdated(result as? TripDetail)
            }
        }
    }

    override fun onDestroyView() {
        // Stops trip observers from the ending view, then releases the map and the list adapter
        // before super.onDestroyView().
        state.tripDetail.removeObservers(viewLifecycleOwner)
        (mapView as? ViewGroup)?.removeAllViews()
        mapView?.onDestroy()
        mapView = null
        googleMap?.setOnMapClickListener(null)
        googleMap?.clear()
        googleMap = null
        viewBinding.epoxyList.removeAllViews()
        viewBinding.epoxyList.adapter = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        // MapView must receive the host lifecycle calls. Low memory, pause and stop are forwarded
        // before super; start and resume after it.
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        closeKeyboard()
        mapView?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The location provider must be set before setupViews and before any bind reads
        // state.locationClient.
        state.setLocationProvider(LocationServices.getFusedLocationProviderClient(requireActivity()))
        setupViews(savedInstanceState)
        observeClientToken()
    }

    private fun observeClientToken() {
        // The token is read from state each time Drop-in asks for it; with no token the request
        // fails.
        dropInClient = DropInClient(this) { callback ->
            val clientToken = state.tokenHandler
            if (clientToken != null) {
                callback.onSuccess(clientToken)
            } else {
                callback.onFailure(Exception("No client token"))
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // Swaps the toolbar navigation icon when the app bar is fully collapsed or expanded.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = appBarLayout.totalScrollRange
            // 0 means fully expanded and 1 fully collapsed; for example, an offset of -600 with a
            // range of 600 gives 1. With a range of 0 the result is NaN and neither branch runs.
            val factor = abs(verticalOffset).toFloat() / total
            val navigationIcon = (viewBinding.toolbar.navigationIcon as? TransitionDrawable)
            if (navigationIcon != null) {
                if (factor == 1f) {
                    navigationIcon.startTransition(300)
                    // The flag makes the reverse transition run only after a forward one.
                    state.isNavigationIconTransitioned = true
                }
                if (factor == 0f && state.isNavigationIconTransitioned) {
                    navigationIcon.reverseTransition(300)
                    state.isNavigationIconTransitioned = false
                }
            }
        })

        mapView = viewBinding.mapView
        mapView?.onCreate(savedInstanceState)
        viewBinding.epoxyList.setController(priceListController)
        viewBinding.epoxyList.layoutManager = LinearLayoutManager(viewBinding.epoxyList.context)
        val drawable = ContextCompat.getDrawable(requireContext(), AssetsR.drawable.divider_vertical_1dp)
        if (drawable != null) {
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(drawable)
            viewBinding.epoxyList.addItemDecoration(dividerItemDecoration)
        }

        if (state.isOwner) {
            // The owner prolongation list is wired only for owners.
            viewBinding.ownerProlongSection.prolongPriceList.setController(ownerPriceListController)
            viewBinding.ownerProlongSection.prolongPriceList.layoutManager = LinearLayoutManager(viewBinding.ownerProlongSection.prolongPriceList.context)
        }

        viewBinding.driverSection.prolongButton.setOnClickListener { viewModel.onProlongClick() }
    }

    override fun onMessage(message: String) {
        // The message is treated as a URL.
        openUrl(message)
        viewModel.logDetailEvent(DetailEvent.UrlClick)
    }

    private fun bindAddressActions(detail: TripDetail) {
        viewBinding.addressContainer.setOnClickListener { onAddressClick(detail) }
        viewBinding.addressContainer.setOnLongClickListener { onAddressLongClick(detail) }
        viewBinding.rateButton.setOnClickListener { onRatingClick(detail) }
    }

    private fun onRatingClick(detail: TripDetail) {
        dispatchNavigation(TripDetailFragmentDirections.actionToRating(GalnoLixUI(detail, state.isOwner)))
        viewModel.logButtonEvent(TrackedButton.RateButton(state.isOwner, TrackedButton.RateButton.Source.TRIP_DETAIL))
    }

    private fun onMapClick() {
        viewModel.logDetailEvent(DetailEvent.MapClick(DetailEvent.MapClick.Source.TRIP_DETAIL))
        viewBinding.addressContainer.performClick()
    }

    private fun onAddressLongClick(detail: TripDetail): Boolean {
        // Returns true even without a location, so the long click is always consumed.
        val location = detail.vehicle.locations.firstOrNull() ?: return true
        location.formatAddress("").copyToClipboard(requireContext()) {
            copyAddressToClipboard()
        }
        return true
    }

    private fun onAddressClick(detail: TripDetail) {
        val location = detail.vehicle.locations.firstOrNull() ?: return
        Timber.i("click on address")
        openMap(location.lat ?: 0f, location.lon ?: 0f, location.formatAddress(""))
    }

    private fun copyAddressToClipboard() {
        val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        // The snackbar is anchored on the first child of the activity content view.
        SnackbarHelper.showMessage(contentView?.getChildAt(0), getString(L10nR.string.msg_copied_to_clipboad))
    }

    companion object
}
