/*
 * Lists notification kinds, each paired with the string that identifies it in incoming data, and
 * flags the six handover kinds.
 */
package cz.telsatia.smilecarweb.data.model

import java.util.EnumSet

enum class NotificationType(val paramName: String) {
    CHAT_MESSAGE("chat_message"),
    RESERVATION_CONFIRMED("new_trip_instant_booking_owner"),
    HANDOVER_CONFIRMATION_DATA("handover_confirmation_data"),
    HANDOVER_ID_VALIDATION_DATA("handover_id_validation_data"),
    HANDOVER_SAVE_INFO_DATA("handover_save_info_data"),
    HANDOVER_SAVE_NOTE_DATA("handover_save_note_data"),
    HANDOVER_START_DATA("handover_start_data"),
    HANDOVER_TAKEOVER_DATA("handover_takeover_data"),
    USER_REGISTRATION_SUMSUB_REVIEW_DELAYED("user_manual_revision_data");

    /**
     * Builds a new set on every read and returns true only for the HANDOVER_ constants. A new
     * handover kind must be added here as well.
     */
    val isHandoverData get() = EnumSet.of(
                HANDOVER_CONFIRMATION_DATA,
                HANDOVER_ID_VALIDATION_DATA,
                HANDOVER_SAVE_INFO_DATA,
                HANDOVER_SAVE_NOTE_DATA,
                HANDOVER_START_DATA,
                HANDOVER_TAKEOVER_DATA
            ).any { this == it }
}
