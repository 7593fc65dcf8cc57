/*
 * Shows one trip's detail screen for either the car owner or the driver, and drives its actions.
 * Trip data arrives as LiveData on the state view model. Each emission runs bindTrip, which fills
 * the status header, handover progress, people section, map, price lists and action buttons.
 * One-shot effects from viewModel.stateHolder become navigation, dialing, snackbars or a Braintree
 * drop-in payment. Cancelling a trip goes through one or two bottom sheets before cancelTrip is
 * called. Setup order matters: onViewCreated installs the location client, map and list
 * controllers and the drop-in client; onStateReady then wires the observers that bind data into
 * those views.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import app.analytics.events.AnalyticsEvent
import app.analytics.events.MycarsEvent
import app.analytics.events.RatingEvent
import app.databinding.BindingBase
import app.util.copyToClipboard
import app.util.dialNumber
import app.util.floatOrZero
import app.util.formatAddress
import app.util.formatDateMedium
import app.util.formatTimeShort
import app.util.isTrue
import app.util.openLabeledLocation
import app.util.openMap
import app.util.openUrl
import app.util.orFalse
import app.util.toDoubleOrZero
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import util.canRate
import util.getCurrency
import util.hasUnconfirmedProlong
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
import app.databinding.DialogCancelTripBinding
import app.databinding.DialogCancelTripLimitBinding
import app.databinding.FragmentTripDetailBinding
import app.binding.loadImage
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import app.util.dialPhone
import util.getThemeColor
import util.hasPermission
import util.hide
import app.util.hideKeyboard
import util.isContactAllowed
import util.isHandinOrTripRunning
import util.isHandinVisible
import util.isHandoutVisible
import util.isPayable
import util.makeVisible
import app.util.navigateUp
import util.observeNonNull
import util.setClickEnabled
import util.setStartDrawable
import util.showFragmentSnackbar
import util.statusIconRes
import util.statusSubtitle
import util.statusTitleRes
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR

/**
 * viewModel (TripDetailEarlyViewModel) receives user actions, emits effects and logs analytics.
 * The state object (TripDetailViewModel2) holds the trip, token and flags that the binders read.
 */
class TripDetailFragment : ViewModelIdsFragment<TripDetailEarlyViewModel, TripDetailViewModel2, FragmentTripDetailBinding>(), OnMapReadyCallback, TripDetailMessageListener, BindingAware {

    override val bindingLayoutId: Int = R.layout.fragment_trip_detail

    /**
     * Set in onMapReady and dropped in onDestroyView, so any map call made outside that window is
     * skipped by the null-safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Taken from the binding in setupViews; the fragment lifecycle callbacks below forward to it,
     * which a MapView needs in order to render.
     */
    private var mapView: MapView? = null

    /**
     * Assigned in observeClientToken during onViewCreated; handling StartPaymentEvent before that
     * would throw, because the lateinit is still unset.
     */
    lateinit var dropInClient: DropInClient

    /**
     * Built from this fragment's navigation arguments; requireArguments throws if the fragment was
     * opened without a bundle.
     */
    override val viewModel: TripDetailEarlyViewModel by viewModel {
        parametersOf(TripDetailFragmentArgs.fromBundle(requireArguments()))
    }

    /**
     * By inject is lazy, so isOwner and viewLifecycleOwner are captured on first access, in
     * setupViews. The same controller instance is then kept for this fragment.
     */
    private val priceListController: TripDetailPriceListController by inject {
        parametersOf(state.isOwner, viewLifecycleOwner, this)
    }

    /**
     * Resolved on first access, which happens only for owners, in setupViews, or through bindRoute
     * on each trip binding.
     */
    private val ownerPriceListController: TripDetailOwnerProlongPriceListController by inject {
        parametersOf(state.isOwner, viewLifecycleOwner)
    }

    /**
     * A trip with tripFreeCancellationTime set gets a confirm sheet leading to the reason sheet;
     * without it, the cancel-limit sheet offers only a support call. Both sheets open fully
     * expanded and skip the collapsed step when dragged down.
     */
    private fun showCancelOptions(trip: TripDetail) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        if (trip.tripFreeCancellationTime != null) {
            val layout = DialogCancelTripBinding.inflate(LayoutInflater.from(requireContext()))
            layout.mConfirmButton.setOnClickListener {
                viewModel.logMyCarsEvent(MycarsEvent.MycarsCancelTripSheetBtn("Confirm"))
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
                // Dials support but leaves the sheet open, so the user can return to it after the
                // call.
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
        // Dials whatever number the contact_name string resource holds.
        requireActivity().dialNumber(getString(L10nR.string.contact_name))
    }

    /**
     * Reason sheet: the loading button sends the typed reason to submitCancel, and the other
     * button only closes the sheet.
     */
    private fun showCancelReasonSheet(trip: TripDetail) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.skipCollapsed = true
        val layout = BindingBase.inflate(LayoutInflater.from(requireContext()))
        // Starts with the label for 50 remaining characters, matching the empty input field before
        // any text is typed.
        layout.loadingButton.setText(layout.loadingButton.resources.getQuantityString(L10nR.plurals.plural_message_remaining_chars, 50, 50))
        layout.loadingButton.setOnClick {
            val reason = layout.inputField.text.toString()
            layout.loadingButton.setLoading(true)

            submitCancel(trip, reason, bottomSheetDialog) {
                // Runs after every result of the cancel request, so the spinner stops on failure
                // as well as on success.
                layout.loadingButton.setLoading(false)
            }
        }
        layout.submitButton.setOnClickListener {
            hideKeyboard()
            bottomSheetDialog.dismiss()
        }
        // The cancel button stays disabled until the reason has at least 50 characters.
        layout.inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as zero characters.
                val length = s?.length ?: 0
                layout.loadingButton.setButtonEnabled(length >= 50)
                layout.loadingButton.setText(when {
                    // For example, 12 typed characters give 50 - 12 = 38 remaining: the button
                    // stays disabled and shows the plural for 38. At 50 or more characters it
                    // enables and shows the cancel-ride text.
                    length < 50 -> resources.getQuantityString(L10nR.plurals.plural_message_remaining_chars, 50 - length, 50 - length)
                    else -> getString(L10nR.string.button_cancel_ride)
                })
            }
        })

        bottomSheetDialog.setContentView(layout.root)
        bottomSheetDialog.show()
    }

    /**
     * Each call adds a new observer to the LiveData returned by cancelTrip. The progress indicator
     * hides on every emission, and callback runs after every emission. Errors show a snackbar on
     * the sheet's content view; a null sheet gives a null anchor. Only Success closes the sheet.
     */
    private fun submitCancel(trip: TripDetail, reason: String, bottomSheetDialog: BottomSheetDialog?, callback: () -> Unit) {
        setProgressVisible(binding.progressIndicator, true)
        viewModel.cancelTrip(trip.hashCode, reason, state.isOwner).observe(viewLifecycleOwner) { result ->
            setProgressVisible(binding.progressIndicator, false)
            if (result is Result.Failure) {
                // A failure with no message shows an empty snackbar text.
                SnackbarHelper.showSimple(bottomSheetDialog?.findViewById<View>(android.R.id.content), result.message ?: "")
            } else if (result is Result.NetworkError) {
                Timber.d("Device is offline")
                SnackbarHelper.showSimple(
                    bottomSheetDialog?.findViewById<View>(android.R.id.content),
                    getString(L10nR.string.msg_you_are_offline)
                )
            } else if (result is Result.Success && bottomSheetDialog != null) {
                bottomSheetDialog.dismiss()
            }
            callback()
        }
    }

    /**
     * Resets views at the start of bindTrip so that later binders decide again; bindStatusTitle
     * can show secondaryButton again.
     */
    private fun hideStatusViews() {
        binding.secondaryButton.hide()
        binding.bookingSummary.containerLayout.hide()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view gives up its layout space; a null view is
     * ignored.
     */
    fun setProgressVisible(progress: View?, isVisible: Boolean) {
        progress?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Called with state.isHandinVisible(). Only the divider and actions container follow that
     * flag; the navigate click listener is set on every binding with the current trip hash.
     */
    private fun updateHandInButtons(isMine: Boolean, detail: TripDetail) {
        binding.divider.visibility = if (isMine) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.actionsContainer.visibility = if (isMine) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navigateButton.setOnClickListener {
            viewModel.logMyCarsEvent(MycarsEvent.MycarsHandInDetailsBtn)
            navigateTo(TripDetailDirections.actionToHandoverDetail(HandoverType.IN, detail.hashCode))
        }
    }

    /**
     * Same pattern as the hand-in buttons, but for hand-out visibility. The share button opens the
     * OUT handover detail for this trip.
     */
    private fun updateHandOutButtons(visible: Boolean, detail: TripDetail) {
        binding.separator.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.legalContainer.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.shareButton.setOnClickListener {
            viewModel.logMyCarsEvent(MycarsEvent.MycarsHandOutDetailsBtn)
            navigateTo(TripDetailDirections.actionToHandoverDetail(HandoverType.OUT, detail.hashCode))
        }
    }

    private fun bindStatus(detail: TripDetail) {
        // The prolong link, whose click goes to onProlongClick, shows only for a paid driver while
        // the hand-in or trip is running and no prolong request is unconfirmed.
        binding.driverSection.thirdText.visibility = if (!detail.hasUnconfirmedProlong() && detail.state.isHandinOrTripRunning && !state.isOwner && detail.paid.isTrue()) View.VISIBLE else View.GONE
        binding.driverSection.firstText.text = formatDateMedium(detail.from)
        binding.driverSection.eighthText.text = formatTimeShort(detail.from)

        binding.driverSection.secondText.text = formatDateMedium(detail.to)
        binding.driverSection.ninthText.text = formatTimeShort(detail.to)

        // Picks the payment line by state. Hand-in states show the handover start time only when
        // paid; an unpaid trip leaves the container as it was. Running and hand-out states always
        // show the return time. WAITING_FOR_COMPLETION shows the after-ride title only when the
        // trip can be rated. Any other state hides the container.
        when (detail.state) {
            TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> {
                if (detail.paid.isTrue()) {
                    binding.paymentContainer.makeVisible()
                    binding.priceText.text = getString(L10nR.string.format_handover_time, formatDateMedium(detail.from), formatTimeShort(detail.from))
                }
            }

            TripState.TRIP_IN_PROGRESS, TripState.HANDOUT_IN_PROGRESS -> {
                binding.paymentContainer.makeVisible()
                binding.priceText.text = getString(L10nR.string.format_return_time, formatDateMedium(detail.to), formatTimeShort(detail.to))
            }

            TripState.WAITING_FOR_COMPLETION -> {
                binding.priceText.text = getString(L10nR.string.trip_detail_status_after_ride_title)
                binding.timeText.hide()
                binding.paymentContainer.visibility = if (detail.canRate(state.ratingType)) View.VISIBLE else View.GONE
            }

            else -> {
                binding.paymentContainer.hide()
            }
        }
    }

    /**
     * Fills the owner block that a driver sees: name, avatar, call and chat icons. Tapping the
     * avatar or the row opens the owner's public profile.
     */
    private fun bindOwner(detail: TripDetail) {
        binding.extrasSection.run {
            titleText.text = detail.owner.formattedName
            thirdIcon.loadImage(detail.owner.avatarDocument?.cdnIdent, placeholder = AssetsR.drawable.ic_placeholder_avatar)
            thirdIcon.setOnClickListener {
                onOwnerContactClick()
            }
            // The call icon needs a non-empty owner phone and one of the five states from waiting
            // for hand-in through waiting for completion.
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
            // The chat icon shows for any non-null chatId, but the enabled flag passed with the
            // chat action is false when the id is blank.
            secondIcon.visibility = if (detail.chatId != null) View.VISIBLE else View.GONE
            secondIcon.setClickEnabled(!detail.chatId.isNullOrBlank()) {
                navigateTo(TripDetailDirections.actionToChat(detail.chatId ?: ""))
            }
            secondLayout.setOnClickListener {
                onOwnerContactClick()
            }
        }
    }

    private fun onOwnerContactClick() {
        // Reads the latest trip from state rather than a captured one. With no trip or no owner
        // hash, it returns without navigating or logging.
        val detail = state.tripDetailData.value ?: return
        val ownerHash = detail.owner?.hash ?: return
        navigateTo(TripDetailDirections.actionToPublicProfile(ownerHash))
        val event = RatingEvent.OwnerDetailButton
        viewModel.logButtonEvent(event)
        viewModel.logButtonEvent(event)
    }

    private fun onDriverContactClick() {
        // Same lookup as onOwnerContactClick, but for the driver, with the driver-review analytics
        // event.
        val detail = state.tripDetailData.value ?: return
        val driverHash = detail.driver?.hash ?: return
        navigateTo(TripDetailDirections.actionToPublicProfile(driverHash))
        viewModel.logButtonEvent(RatingEvent.DriverReviewButton(RatingEvent.DriverReviewButton.DriverReviewSource.TRIP_DETAIL))
    }

    /**
     * Rebinds the whole screen from one trip; it runs on every trip or feed-card emission, so
     * every binder must set views both on and off. The order matters: hideStatusViews comes first,
     * and the payment-error check comes after bindHandoverProgress so that it overrides the
     * progress status.
     */
    private fun bindTrip(detail: TripDetail) {
        hideStatusViews()
        bindDriver(detail)
        bindAddressActions(detail)
        bindStatusTitle(detail)
        binding.scrollView.makeVisible()

        bindHandoverProgress(detail)

        bindStatus(detail)
        bindVehicleLocation(detail)
        bindOwner(detail)
        bindStatusText(detail)
        bindRoute(detail)

        val paid = detail.paid
        // Only an explicit paid == false switches progress to PAYMENT_ERROR and shows the price to
        // pay. A null paid keeps the status set by bindHandoverProgress.
        if (paid != null && !paid.orFalse()) {
            binding.handoverProgress.setStatus(HandoverProgressView.HandoverStatus.PAYMENT_ERROR)
            binding.durationText.text = detail.priceToPay.toFormattedPrice(resources)
        }
        // Owners see the error container; drivers see the progress and insurance containers
        // instead.
        binding.errorContainer.visibility = if (state.isOwner) View.VISIBLE else View.GONE
        binding.progressContainer.visibility = if (state.isOwner) View.GONE else View.VISIBLE
        binding.insuranceContainer.visibility = if (state.isOwner) View.GONE else View.VISIBLE
        binding.notesContainer.visibility =
            if (!detail.paid.orFalse() && !state.isOwner && detail.state.isPayable()) View.VISIBLE else View.GONE
        binding.tertiaryButton.visibility = if (detail.canRate(state.ratingType)) View.VISIBLE else View.GONE
        updateHandInButtons(detail.state.isHandinVisible(), detail)
        updateHandOutButtons(detail.state.isHandoutVisible(), detail)
    }

    /**
     * The title resource depends on state, role, payment, who cancelled, the current feed-card
     * handover value and a pending prolong payment. A blank title hides the note line, and a null
     * subtitle hides the total line.
     */
    private fun bindStatusTitle(detail: TripDetail) {
        val title = resources.getString(
            detail.state.statusTitleRes(state.isOwner, detail.paid, detail.tripCancelledBy, state.feedCardHandoverUI.value as FeedCardHandoverUI?, detail.isProlongToBePaid)
        )
        binding.noteText.visibility = if (!title.isBlank()) View.VISIBLE else View.GONE
        binding.noteText.text = title
        val subtitle = detail.state.statusSubtitle(resources, state.isOwner, detail.paid, detail.confirmTo, detail.isProlongToBePaid)
        binding.totalText.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        binding.totalText.text = subtitle
        binding.noteText.setStartDrawable(detail.state.statusIconRes(detail.paid, !state.isOwner, state.feedCardHandoverUI.value as FeedCardHandoverUI?))
        // After these two statements, secondaryButton is visible for RESERVATION_REQUEST,
        // WAITING_FOR_HANDIN and HANDIN_IN_PROGRESS, and hidden otherwise.
        binding.secondaryButton.visibility = if (detail.state == TripState.RESERVATION_REQUEST) View.VISIBLE else View.GONE
        when (detail.state) {
            TripState.WAITING_FOR_HANDIN, TripState.HANDIN_IN_PROGRESS -> binding.secondaryButton.makeVisible()
            else -> {
            }
        }
    }

    private fun bindRoute(detail: TripDetail) {
        // Passes the trip to the owner prolong price-list controller; this resolves that
        // controller even for drivers.
        ownerPriceListController.setData(detail)
    }

    private fun bindStatusText(detail: TripDetail) {
        // Passes the trip to the price-list controller that backs epoxyList.
        priceListController.setData(detail)
    }

    private fun bindVehicleLocation(detail: TripDetail) {
        // The first vehicle location's address fills hintText; with no locations, the text becomes
        // null.
        binding.hintText.text = detail.vehicle.locations.firstOrNull()?.formatAddress("")
        // Requests the map again on every binding; onMapReady then centres the map on the vehicle.
        mapView?.getMapAsync(this)
        // Without fine-location permission, the distance text is left unchanged.
        if (requireContext().hasPermission("android.permission.ACCESS_FINE_LOCATION")) {
            state.fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                showDistanceToVehicle(detail, location)
            }
        }
    }

    private fun showDistanceToVehicle(detail: TripDetail, location: android.location.Location?) {
        // isAdded guards against the location callback arriving after the fragment has detached.
        if (isAdded && location != null) {
            val vehicleLocation = android.location.Location("")
            vehicleLocation.latitude = detail.vehicle.locations.firstOrNull()?.lat?.toDouble().toDoubleOrZero()
            vehicleLocation.longitude = detail.vehicle.locations.firstOrNull()?.lon?.toDouble().toDoubleOrZero()
            // distanceTo returns metres, so 2345 m gives 2.345 km, and "%.1f" shows "2.3", using
            // the default locale's decimal separator.
            val distanceKm = vehicleLocation.distanceTo(location) / 1000.0f
            binding.dateText.text = getString(L10nR.string.format_km, String.format("%.1f", distanceKm))
        }
    }

    /**
     * The vehicle footer is always shown and opens the car detail. Owners see the driver's avatar,
     * name, call and chat actions; drivers see the vehicle name in the toolbar and its thumbnail.
     */
    private fun bindDriver(detail: TripDetail) {
        binding.footerContainer.setOnClickListener { onVehicleClick(detail) }
        binding.footerContainer.makeVisible()
        binding.recyclerView.hide()
        if (state.isOwner) {
            // Without an avatar ident, neither image view is loaded and both keep their previous
            // content.
            detail.driver.avatarDocument?.cdnIdent?.let { cdnIdent ->
                binding.shareIcon.loadImage(cdnIdent, placeholder = AssetsR.drawable.shape_loading_placeholder_white)
                binding.arrowIcon.loadImage(cdnIdent, placeholder = AssetsR.drawable.ic_placeholder_avatar)
            }
            binding.titleText.text = detail.driver.getFormattedName()
            binding.costContainer.makeVisible()
            val phone = detail.driver.phone
            binding.backIcon.visibility =
                if (phone != null && !phone.isBlank() && detail.state.isContactAllowed()) View.VISIBLE else View.GONE
            binding.backIcon.setOnClickListener {
                // Reads the phone again at click time and does nothing if it is now null.
                dialPhone(detail.driver.phone ?: return@setOnClickListener)
            }
            binding.closeIcon.visibility = if (detail.chatId != null) View.VISIBLE else View.GONE
            binding.closeIcon.setClickEnabled(!detail.chatId.isNullOrBlank()) {
                navigateTo(TripDetailDirections.actionToChat(detail.chatId ?: ""))
            }
            binding.titleText.setOnClickListener { onDriverContactClick() }
            binding.arrowIcon.setOnClickListener { onDriverContactClick() }
        } else {
            binding.collapsingToolbar.title = detail.vehicle.name
            binding.distanceText.text = detail.vehicle.name
            detail.vehicle.image?.let { image ->
                binding.statusIcon.loadImage(image.cdnIdentThumbnailMedium, placeholder = AssetsR.drawable.ic_car_loading_placeholder)
            }
        }
    }

    private fun onVehicleClick(detail: TripDetail) {
        val hash = detail.vehicle.hash
        // Prefers the trip's currency and falls back to the vehicle price currency. orDefault
        // supplies a value when both are missing.
        val currency = detail.getCurrency() ?: detail.vehicle.price?.currency?.toCurrency()
        navigateTo(
            TripDetailDirections.actionToCarDetail(hash, SearchCriteria(currency = currency.orDefault()))
        )
        viewModel.logButtonEvent(RatingEvent.CarDetailButton(RatingEvent.CarDetailButton.CarDetailSource.TRIP_DETAIL))
    }

    /**
     * Maps trip state to a progress step: hand-in states show PAYMENT, running and hand-out states
     * show HANDOVER, and RESERVATION_REQUEST shows DEFAULT. Finished or completing trips show
     * RETURN only if they can be rated; otherwise the view gets RATING but is hidden. Any other
     * state hides it.
     */
    private fun bindHandoverProgress(detail: TripDetail) {
        binding.run {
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
                    if (detail.canRate(state.ratingType)) {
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

    /**
     * Handles one-shot effects from the view model; each effect maps to a single UI action.
     */
    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { effect ->
            when (effect) {
                is NavigateUpEvent -> navigateUp()
                is ShowMessageEvent -> showFragmentSnackbar(effect.message)
                is StartPaymentEvent -> {
                    // Marks the payment as started before the drop-in opens. The listener comes
                    // from viewModel and the request is built by state, so the result flows back
                    // into the view models.
                    state.paymentStarted.value = true
                    val client = dropInClient
                    client.setListener(viewModel.dropInListener)
                    client.launchDropIn(state.buildDropInRequest())
                }
                is CallPhoneEvent -> dialPhone(effect.phone)
                is OpenChatEvent -> navigateTo(TripDetailDirections.actionToChat(effect.chatId))
                is OpenHelpEvent -> navigateTo(TripDetailDirections.actionToSupportScreen())
                is OpenHandoverGenericDialogEvent -> navigateTo(TripDetailDirections.actionToHandoverGenericDialog(effect.tripHash, effect.type, effect.transactionType))
                is ContinueHandoverEvent -> {
                    // An effect without a handover type is dropped without navigating; the same
                    // applies to the review effect below.
                    val handoverType = effect.type ?: return@observeNonNull
                    navigateTo(TripDetailDirections.actionToContinueHandover(effect.tripHash, handoverType))
                }

                is OpenHandoverReviewAndConfirmEvent -> {
                    val handoverType = effect.type ?: return@observeNonNull
                    navigateTo(TripDetailDirections.actionToHandoverReview(effect.tripHash, handoverType))
                }

                is OpenCancelOptionsEvent -> {
                    // Does nothing when no trip has loaded yet.
                    state.tripDetailData.value?.also {
                        showCancelOptions(it)
                    }
                }

                is NavigateToVehicleEvent -> {
                    val location = effect.location
                    // With a null location, both coordinates go through floatOrZero.
                    openLabeledLocation(effect.vehicleName, location?.lat.floatOrZero(), location?.lon.floatOrZero())
                }

                is OpenProlongEvent -> {
                    navigateTo(TripDetailDirections.actionToTripProlong(TripProlongData(effect.trip)))
                }
                is OpenProlongCancelEvent -> {
                    navigateTo(TripDetailDirections.actionToProlongCancelDialog(effect.tripHash))
                }
                is OpenProlongDeclineEvent -> {
                    navigateTo(TripDetailDirections.actionToProlongOwnerDeclineDialog(effect.tripHash))
                }
                is MissingBirthplaceEvent -> {
                    navigateTo(TripDetailDirections.actionToMissingBirthplace())
                }
            }
        }
    }

    /**
     * Observes the state's LiveData for this view's lifetime. Trip changes rebind everything.
     * Feed-card changes rebind the current trip because the status title and icon read that value.
     * Each client token builds a Braintree client for device data and the state's listener.
     */
    override fun onStateReady(state: TripDetailViewModel2) = with(state) {
        tripDetailData.observe(viewLifecycleOwner) { detail ->
            bindTrip(detail)
        }

        feedCardHandoverData.observe(viewLifecycleOwner) {
            state.tripDetailData.value?.let { detail ->
                bindTrip(detail)
            }
        }

        clientTokenData.observe(viewLifecycleOwner) { clientToken ->
            val viewState = state
            val braintreeClient = BraintreeClient(requireContext(), clientToken.token)

            DataCollector(braintreeClient).collectDeviceData(requireContext()) { deviceData, error ->
                if (viewModel.handlePaymentError(error) != null) {
                    state.deviceData = deviceData
                }
            }
            viewState.setBraintreeListener(braintreeClient)
        }
    }

    /**
     * Makes the map a static preview: all gestures, the indoor picker and the toolbar are off. A
     * tap goes through onMapClick. A new trip observer is added so that every later trip update
     * recentres the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        Timber.d("onMapReady")

        this.googleMap?.let { map ->
            map.uiSettings.setAllGesturesEnabled(false)
            map.uiSettings.setIndoorLevelPickerEnabled(false)
            map.uiSettings.setMapToolbarEnabled(false)
            map.setOnMyLocationButtonClickListener { false }
            state.tripDetailData.observeNonNull(viewLifecycleOwner) { detail ->
                moveMapToVehicle(detail)
            }
        }

        this.googleMap?.setOnMapClickListener { location ->
            onMapClick()
        }
    }

    /**
     * Leaves the map unchanged if there is no trip or no vehicle location. clear() before
     * addCircle keeps repeated updates from stacking circles; the 140 m circle is shown at zoom
     * 15.
     */
    private fun moveMapToVehicle(detail: TripDetail?) {
        detail ?: return
        val location = detail.vehicle?.locations?.firstOrNull() ?: return
        val latLng = LatLng(location.lat?.toDouble().toDoubleOrZero(), location.lon?.toDouble().toDoubleOrZero())
        val circle = CircleOptions()
            .center(latLng)
            .radius(140.0)
            .fillColor(requireContext().getThemeColor(ColorsR.attr.color_deprecated_orangish80))
            .strokeColor(requireContext().getThemeColor(ColorsR.attr.color_deprecated_colorPrimary))
            .strokeWidth(resources.getDimension(AssetsR.dimen.default_divider_height))
        googleMap?.clear()
        googleMap?.addCircle(circle)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * Results from other screens: 3702 triggers a refresh, and 3703 passes the result if it is a
     * TripDetail, otherwise null. Other request codes are ignored.
     */
    override fun onResult(result: Any?, requestCode: Int) {
        when (requestCode) {
            3702 -> {
                viewModel.refresh()
            }

            3703 -> {
                viewModel.onTripUpdated(result as? TripDetail)
            }
        }
    }

    /**
     * Removes observers, destroys the map, drops map references and detaches the epoxy adapter
     * before super, so none of them outlive this view.
     */
    override fun onDestroyView() {
        state.tripDetailData.removeObservers(viewLifecycleOwner)
        (mapView as? ViewGroup)?.removeAllViews()
        mapView?.onDestroy()
        mapView = null
        googleMap?.setOnMapClickListener(null)
        googleMap?.clear()
        googleMap = null
        binding.epoxyList.removeAllViews()
        binding.epoxyList.adapter = null
        super.onDestroyView()
    }

    /**
     * The map lifecycle callbacks stop the map before super on the way down, and start it after
     * super on the way up.
     */
    override fun onLowMemory() {
        mapView?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Closes any keyboard left open, for example by the cancel-reason input.
        hideKeyboard()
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

    /**
     * The location client must be set before any trip binding reads state.fusedLocationClient.
     * setupViews creates the map and lists, and observeClientToken creates the drop-in client
     * needed for payments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        state.setFusedLocationClient(LocationServices.getFusedLocationProviderClient(requireActivity()))
        setupViews(savedInstanceState)
        observeClientToken()
    }

    /**
     * Creates dropInClient with an authorization provider that reads state.clientToken each time
     * it is invoked. A missing token reports failure through the callback instead of throwing.
     */
    private fun observeClientToken() {
        dropInClient = DropInClient(this) { callback ->
            val clientToken = state.clientToken
            if (clientToken != null) {
                callback.onSuccess(clientToken)
            } else {
                callback.onFailure(Exception("No client token"))
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        // Swaps the toolbar navigation icon when the app bar is fully collapsed or expanded.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = appBarLayout.totalScrollRange
            // For example, with a scroll range of 300 and offset -300, factor is 1 and the icon
            // transitions. At offset 0, factor is 0 and it reverses only if it had transitioned;
            // values in between do nothing. A zero range gives NaN or infinity, so neither branch
            // runs.
            val factor = abs(verticalOffset).toFloat() / total
            val navigationIcon = (binding.toolbar.navigationIcon as? TransitionDrawable)
            if (navigationIcon != null) {
                if (factor == 1f) {
                    navigationIcon.startTransition(300)
                    // The flag lives in state, so a reverse only runs after a forward transition
                    // has happened.
                    state.isNavigationIconTransitioned = true
                }
                if (factor == 0f && state.isNavigationIconTransitioned) {
                    navigationIcon.reverseTransition(300)
                    state.isNavigationIconTransitioned = false
                }
            }
        })

        mapView = binding.mapView
        mapView?.onCreate(savedInstanceState)
        // The first access to either controller here triggers its lazy injection with the current
        // viewLifecycleOwner.
        binding.epoxyList.setController(priceListController)
        binding.epoxyList.layoutManager = LinearLayoutManager(binding.epoxyList.context)
        val drawable = ContextCompat.getDrawable(requireContext(), AssetsR.drawable.divider_vertical_1dp)
        if (drawable != null) {
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(drawable)
            binding.epoxyList.addItemDecoration(dividerItemDecoration)
        }

        // Only owners get the history list, backed by the owner prolong controller.
        if (state.isOwner) {
            binding.vehicleSection.historyList.setController(ownerPriceListController)
            binding.vehicleSection.historyList.layoutManager = LinearLayoutManager(binding.vehicleSection.historyList.context)
        }

        binding.driverSection.thirdText.setOnClickListener { viewModel.onProlongClick() }
    }

    /**
     * Treats the message as a URL, opens it, then logs the contract-preview event.
     */
    override fun onMessage(message: String) {
        openUrl(message)
        viewModel.logDetailEvent(AnalyticsEvent.TripDetailContractPreviewBtn)
    }

    /**
     * Listeners are set again on each binding, so clicks always use the latest trip.
     */
    private fun bindAddressActions(detail: TripDetail) {
        binding.detailsContainer.setOnClickListener { onAddressClick(detail) }
        binding.detailsContainer.setOnLongClickListener { onAddressLongClick(detail) }
        binding.tertiaryButton.setOnClickListener { onRatingClick(detail) }
    }

    private fun onRatingClick(detail: TripDetail) {
        navigateTo(TripDetailDirections.actionToReviewTrip(GalnoLixUI(detail, state.isOwner)))
        viewModel.logButtonEvent(RatingEvent.HandoverRatingView(state.isOwner, RatingEvent.HandoverRatingView.HandoverSource.TRIP_DETAIL))
    }

    private fun onMapClick() {
        viewModel.logDetailEvent(AnalyticsEvent.LocationMapBtn(AnalyticsEvent.LocationMapBtn.LocationMapSource.TRIP_DETAIL))
        // Forwards the map tap to the address row, so it opens the external map the same way.
        binding.detailsContainer.performClick()
    }

    /**
     * Always returns true, consuming the long press even when there is no location to copy.
     */
    private fun onAddressLongClick(detail: TripDetail): Boolean {
        val location = detail.vehicle.locations.firstOrNull() ?: return true
        location.formatAddress("").copyToClipboard(requireContext()) {
            copyAddressToClipboard()
        }
        return true
    }

    private fun onAddressClick(detail: TripDetail) {
        val location = detail.vehicle.locations.firstOrNull() ?: return
        Timber.i("click on address")
        // Missing coordinates fall back to 0f.
        openMap(location.lat ?: 0f, location.lon ?: 0f, location.formatAddress(""))
    }

    private fun copyAddressToClipboard() {
        // The snackbar is anchored on the first child of the activity's content view; with no
        // activity, the anchor is null.
        val contentView = activity?.findViewById<View>(android.R.id.content) as? ViewGroup
        SnackbarHelper.showSimple(contentView?.getChildAt(0), getString(L10nR.string.msg_copied_to_clipboad))
    }

    companion object
}
