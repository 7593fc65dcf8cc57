/*
 * Supplies the text for support screens by screen type, as cold flows that each emit once.
 * loadSupportScreen resolves a single heading string through the injected Resources.
 * loadSupportContact instead hands back a map of question-to-answer string resource IDs and leaves
 * turning them into text to the collector. Both methods switch over the same enum, and both
 * switches are expressions, so a new screen type fails to compile until it has a branch in each.
 */
package app.account

import android.content.res.Resources
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType.*
import cz.telsatia.smilecarweb.design.l10n.R.string as str
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds no state besides Resources, so the same instance can serve any number of screens and
 * collectors.
 */
class SupportContentProvider(
    private val resources: Resources
) : SupportApi {
    /**
     * The body runs on every collection, not at call time, so getString reads whatever locale
     * configuration Resources has when collected.
     */
    override fun loadSupportScreen(type: SupportScreenType) = flow {
        emit(
            when (type) {
                USER_REGISTRATION -> resources.getString(str.registration_support_faq)
                HANDOVER -> resources.getString(str.handover_support_faq_title)
                VEHICLE_REGISTRATION -> resources.getString(str.car_registration_support_faq_title)
                // Emits an empty string rather than nothing, so a collector waiting for the first
                // value still gets one for GENERAL.
                GENERAL -> ""
            }
        )
    }

    /**
     * Returns raw resource IDs, for example a key of str.handover_support_faq_q1 mapped to
     * str.handover_support_faq_a1, which the caller must resolve itself.
     */
    override fun loadSupportContact(type: SupportScreenType): Flow<Map<Int, Int>> = when (type) {
        USER_REGISTRATION -> registrationFaq()
        HANDOVER -> handoverFaq()
        VEHICLE_REGISTRATION -> vehicleRegistrationFaq()
        // The general screen emits nothing.
        GENERAL -> flow { }
    }

    /**
     * mapOf keeps insertion order, so a collector that iterates the map shows questions 1 to 14 in
     * the listed order; a repeated key would keep only its last pairing.
     */
    fun vehicleRegistrationFaq() = flow {
        emit(
            mapOf(
                str.car_registration_support_faq_q1 to str.car_registration_support_faq_a1,
                str.car_registration_support_faq_q2 to str.car_registration_support_faq_a2,
                str.car_registration_support_faq_q3 to str.car_registration_support_faq_a3,
                str.car_registration_support_faq_q4 to str.car_registration_support_faq_a4,
                str.car_registration_support_faq_q5 to str.car_registration_support_faq_a5,
                str.car_registration_support_faq_q6 to str.car_registration_support_faq_a6,
                str.car_registration_support_faq_q7 to str.car_registration_support_faq_a7,
                str.car_registration_support_faq_q8 to str.car_registration_support_faq_a8,
                str.car_registration_support_faq_q9 to str.car_registration_support_faq_a9,
                str.car_registration_support_faq_q10 to str.car_registration_support_faq_a10,
                str.car_registration_support_faq_q11 to str.car_registration_support_faq_a11,
                str.car_registration_support_faq_q12 to str.car_registration_support_faq_a12,
                str.car_registration_support_faq_q13 to str.car_registration_support_faq_a13,
                str.car_registration_support_faq_q14 to str.car_registration_support_faq_a14,
            )
        )
    }

    /**
     * Fifteen pairs, emitted as one map in a single emission; the flow then completes.
     */
    fun handoverFaq() = flow {
        emit(
            mapOf(
                str.handover_support_faq_q1 to str.handover_support_faq_a1,
                str.handover_support_faq_q2 to str.handover_support_faq_a2,
                str.handover_support_faq_q3 to str.handover_support_faq_a3,
                str.handover_support_faq_q4 to str.handover_support_faq_a4,
                str.handover_support_faq_q5 to str.handover_support_faq_a5,
                str.handover_support_faq_q6 to str.handover_support_faq_a6,
                str.handover_support_faq_q7 to str.handover_support_faq_a7,
                str.handover_support_faq_q8 to str.handover_support_faq_a8,
                str.handover_support_faq_q9 to str.handover_support_faq_a9,
                str.handover_support_faq_q10 to str.handover_support_faq_a10,
                str.handover_support_faq_q11 to str.handover_support_faq_a11,
                str.handover_support_faq_q12 to str.handover_support_faq_a12,
                str.handover_support_faq_q13 to str.handover_support_faq_a13,
                str.handover_support_faq_q14 to str.handover_support_faq_a14,
                str.handover_support_faq_q15 to str.handover_support_faq_a15,
            )
        )
    }

    /**
     * Eleven pairs with two-digit numbering; like the other FAQ builders it is public, so callers
     * can use it without going through loadSupportContact.
     */
    fun registrationFaq() = flow {
        emit(
            mapOf(
                str.registration_support_q01 to str.registration_support_a01,
                str.registration_support_q02 to str.registration_support_a02,
                str.registration_support_q03 to str.registration_support_a03,
                str.registration_support_q04 to str.registration_support_a04,
                str.registration_support_q05 to str.registration_support_a05,
                str.registration_support_q06 to str.registration_support_a06,
                str.registration_support_q07 to str.registration_support_a07,
                str.registration_support_q08 to str.registration_support_a08,
                str.registration_support_q09 to str.registration_support_a09,
                str.registration_support_q10 to str.registration_support_a10,
                str.registration_support_q11 to str.registration_support_a11,
            )
        )
    }
}
