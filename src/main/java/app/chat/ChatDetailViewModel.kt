/*
 * Backs the chat detail screen: it loads the chat stream for the argument's chat id and exposes
 * derived LiveData for the header, trip info and input controls. Chat, user and trip detail arrive
 * through the three MutableLiveData fields, which are not filled here. Every other field is a map
 * or combination of them, so those fields emit nothing until their sources are set, except where
 * startWithValue supplies a first value. The owner card builders and the other-party lookups read
 * tripDetailData.value at call time, so they return null until a trip detail has been posted.
 */
package app.chat

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.account.ChatApi
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLatest
import app.util.combinePairsLazy
import app.util.dateToDateTime
import app.util.formatDateMedium
import app.util.formatDateTime
import app.util.formatTimeShort
import app.util.getStatusColorAttr
import app.util.isHandoverOrTripOngoing
import app.util.isPendingOrActive
import app.util.isReservationRequest
import app.util.isToday
import app.util.orDefaultRole
import app.util.orFalse
import app.util.orTrue
import app.util.sizeOf
import app.util.startWithValue
import app.util.toLocalDateTime
import cz.telsatia.smilecarweb.data.model.Chat
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.ui.ChatTripProlongRequest
import cz.telsatia.smilecarweb.data.ui.ChatTripRequest
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.ui.chat.detail.ChatFragmentArgs
import java.time.format.FormatStyle
import java.util.Locale

class ChatDetailViewModel(
    args: ChatFragmentArgs,
    chatApi: ChatApi,
    private val locale: Locale,
    private val resources: Resources,
) : ViewModelState {

    val chatId = args.chatId
    /**
     * The flow from the API is turned into LiveData that collects only while observed, and nothing
     * in this class feeds it into chatData.
     */
    val chatLiveData = chatApi.loadChat(chatId).asLiveData()
    val messageDraft = NonNullLiveData("")
    val chatData = MutableLiveData<Chat>()
    val userData = MutableLiveData<UserOauth?>()
    val tripDetailData = MutableLiveData<TripDetail>()

    /**
     * Shows the participant name from the arguments until the first Chat arrives, then the
     * computed title.
     */
    val title = chatData.map { it.chatTitle(this, args) }
        .startWithValue(initial = args.participantProfileName.orEmpty())
    val thumbnailUrl = chatData.map { it.mainImageThumbnail() }
    val stateName = chatData.map { it.stateNameOf() }
    /**
     * Starts grey so the status indicator has a colour before any chat is posted.
     */
    val stateColor = chatData.map { it.stateColorOf() }
        .startWithValue(initial = ColorsR.attr.color_deprecated_coolGrey)
    val formattedFromTo = chatData.map { it.formattedFromToOf() }
    val vehicleName = chatData.map { it.vehicleNameOf() }
    val sending = NonNullLiveData(false)
    val loading = NonNullLiveData(false)
    /**
     * Input is enabled only with a loaded chat and no send in progress; a null sending value
     * counts as sending, so it also disables input.
     */
    val inputEnabled = chatData.combinePairsLatest(sending) { chat, sending ->
        chat != null && !sending.orTrue()
    }
    /**
     * Sending also needs loading to be false and starts disabled; for example, chat present,
     * sending false and loading true give false.
     */
    val sendEnabled = inputEnabled.combinePairsLazy(loading) { a, b -> a && !b }
        .startWithValue(false)
    val detailsVisible = NonNullLiveData(false)
    /**
     * The phone action shows only when the other party has a non-blank phone and the trip state is
     * handover or ongoing.
     */
    val phoneVisible = tripDetailData.map { trip ->
        trip.canCallDriver(this)
    }
    val spz = tripDetailData.map { it.vehicleSpz() }

    /**
     * Builds the owner's trip card only for pending or active trips. The sizeOf count of
     * tripLength is passed to the plural resource both as the quantity and as the format argument,
     * and a missing owner profit becomes an empty string.
     */
    fun tripRequest(): ChatTripRequest? = if (isOwner2() && tripDetailData.value?.state?.isPendingOrActive().orFalse()) {
        tripDetailData.value?.let {
            ChatTripRequest(
                tripHash = it.hashCode,
                tripDate = it.from.formatDateMedium(),
                tripDuration = resources.getQuantityString(L10nR.plurals.plural_days, it.tripLength.sizeOf(), it.tripLength.sizeOf()),
                totalEarning = it.pricing?.ownerProfit?.toFormattedPrice(resources).orEmpty(),
                showButtons = it.state.isReservationRequest()
            )
        }
    } else null

    /**
     * Owner-only card for an unconfirmed prolongation. The creation date shows as time only when
     * it is today, otherwise as a medium date with short time in the view model's locale, and the
     * buttons are always shown.
     */
    fun prolongRequest(): ChatTripProlongRequest? = if (isOwner2()) tripDetailData.value?.takeIf { it.unconfirmedProlong != null }?.let { tripDetail ->
        tripDetail.unconfirmedProlong?.let { prolong ->
            ChatTripProlongRequest(
                tripHash = tripDetail.hashCode,
                prolongCreatedDate = prolong.createdAt.dateToDateTime(),
                prolongCreatedDateText = if (prolong.createdAt.isToday().orFalse()) {
                    prolong.createdAt.formatTimeShort(locale)
                } else {
                    prolong.createdAt.toLocalDateTime().formatDateTime(
                        dateStyle = FormatStyle.MEDIUM,
                        timeStyle = FormatStyle.SHORT,
                        locale = locale
                    )
                },
                prolongDuration = resources.getQuantityString(L10nR.plurals.plural_days, prolong.prolongLength, prolong.prolongLength),
                additionalEarning = prolong.ownerEarnings?.toFormattedPrice(resources) ?: "",
                showButtons = true
            )
        }
    } else null

    /**
     * A trip without a userRole falls back to the default role's isOwner flag.
     */
    fun isOwner2(): Boolean = tripDetailData.value?.userRole.orDefaultRole().isOwner
    /**
     * Returns the counterpart's phone: the driver's when the user is the owner, the owner's
     * otherwise, and null before any trip detail exists.
     */
    fun phoneOfOther(): String? = tripDetailData.value?.let { tripDetail ->
        when (isOwner2()) {
            true -> tripDetail.driver.phone
            false -> tripDetail.owner.phone
        }
    }

    /**
     * Uses the same role switch as phoneOfOther, but returns the counterpart's hash.
     */
    fun hashOfOther(): String? = tripDetailData.value?.let { tripDetail ->
        when (isOwner2()) {
            true -> tripDetail.driver.hash
            false -> tripDetail.owner.hash
        }
    }

    private companion object {

        private fun Chat.mainImageThumbnail(): String? = trip?.mainImage?.cdnIdentThumbnailSmall

        // First participant that is not the logged-in user, otherwise the name passed in the arguments
        private fun Chat.chatTitle(vm: ChatDetailViewModel, args: ChatFragmentArgs): String {
            // While userData is empty, the names are compared with null, so the first participant
            // whose name is not null is chosen.
            return this.participants.map { it.name }
                .find { profileName -> profileName != vm.userData.value?.fullName }
                ?: args.participantProfileName.orEmpty()
        }

        private fun TripDetail.vehicleSpz(): String? = vehicle.attributes?.spz

        private fun TripDetail.canCallDriver(vm: ChatDetailViewModel): Boolean {
            return phoneVisible(vm.phoneOfOther()) && this.state.isHandoverOrTripOngoing()
        }

        private fun phoneVisible(phoneOfOther: String?) = phoneOfOther != null && phoneOfOther.isNotBlank()

        private fun Chat.vehicleNameOf() = this.trip?.vehicleName.orEmpty()
        private fun Chat.formattedFromToOf() = this.trip?.formattedFromTo.orEmpty()

        private fun Chat.stateNameOf() = trip?.stateName

        // State colour only while the last message is unseen, grey otherwise
        private fun Chat.stateColorOf(): Int = (trip?.state?.let { state ->
            getStatusColorAttr(state).takeIf { !lastMessage?.seenByMe.orTrue() }
        } ?: ColorsR.attr.color_deprecated_coolGrey).toInt()
    }
}
