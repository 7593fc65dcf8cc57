/*
 * Defines analytics events for screen views and button taps in the add-car and car-onboarding
 * flows. Each subclass passes a fixed event string to the sealed base, which exposes it as the
 * EventData name. Singleton data objects only supply that name. Data classes also override params
 * to carry per-event values under the keys "Page_ID" and "TYPE".
 */
package app.analytics.events

import app.analytics.EventData

sealed class ScreenEvent2(
    screenId: String,
) : EventData {

    /**
     * The constructor argument is not kept as a property, so the string literal in each subclass
     * header is the only source of its event name.
     */
    override val name: String = screenId

    /**
     * Data objects do not override params, so these events carry no values of their own.
     */
    data object AddcarAddressView : ScreenEvent2("addcar_address_view")
    data object AddcarBankAccountView : ScreenEvent2("addcar_bank_account_view")
    data object AddcarBasicdataView : ScreenEvent2("addcar_basicdata_view")
    data object AddcarCyvoNiaAddmoreBtn : ScreenEvent2("addcar_car_photos_addmore_btn")
    data object AddcarCyvoNiaView : ScreenEvent2("addcar_car_photos_view")
    /**
     * Because this is a data class, two instances with the same type are equal, whereas each data
     * object is a single shared instance.
     */
    data class AddcarCerticateBackConfirmView(private val type: String?) :
        ScreenEvent2("addcar_certicate_back_confirm_view") {
        /**
         * A null type still produces the key, so AddcarCerticateBackConfirmView(null).params is
         * mapOf("TYPE" to null).
         */
        override val params = mapOf("TYPE" to type)
    }

    data class AddcarCerticateFrontConfirmView(private val type: String?) :
        ScreenEvent2("addcar_certicate_front_confirm_view") {
        override val params = mapOf("TYPE" to type)
    }

    data object AddcarCertificateView : ScreenEvent2("addcar_certificate_view")
    data object AddcarChecklistView : ScreenEvent2("addcar_checklist_view")
    data object AddcarCompleteRegistrationBtn : ScreenEvent2("addcar_complete_registration_btn")
    data object AddcarCompleteUserRegBtn : ScreenEvent2("addcar_complete_user_reg_btn")
    data class AddcarContinueBtn(private val pageId: String) : ScreenEvent2("addcar_continue_btn") {
        override val params = mapOf("Page_ID" to pageId)
    }

    data class AddcarContinueLaterBtn(
        private val pageId: String,
        private val vehicleHashCode: String,
    ) : ScreenEvent2("addcar_continue_later_btn") {
        override val params = mapOf("Page_ID" to pageId)
    }

    data object AddcarDeleteDraftBtn : ScreenEvent2("addcar_delete_draft_btn")
    data class AddcarHintBtn(
        private val pageId: String,
        private val type: String? = null,
    ) : ScreenEvent2("addcar_hint_btn") {
        /**
         * Because type defaults to null, AddcarHintBtn("intro") yields {"Page_ID" to "intro",
         * "TYPE" to null}.
         */
        override val params = mapOf("Page_ID" to pageId, "TYPE" to type)
    }

    data object AddcarIntroView : ScreenEvent2("addcar_intro_view")
    data object AddcarPriceListView : ScreenEvent2("addcar_price_list_view")
    data object AddcarStartRegistrationBtn : ScreenEvent2("addcar_start_registration_btn")
    data class AddcarSupportBtn(private val pageId: String) : ScreenEvent2("addcar_support_btn") {
        override val params = mapOf("Page_ID" to pageId)
    }

    data object AddcarRalrino1View : ScreenEvent2("addcar_ralrino1_view")
    data class AddcarRalrino2View(private val type: String?) :
        ScreenEvent2("addcar_ralrino2_view") {
        override val params = mapOf("TYPE" to type)
    }

    data object AddcarRalrino3View : ScreenEvent2("addcar_ralrino3_view")
    data object AddcarUnavailableView : ScreenEvent2("addcar_unavailable_view")
    data object AddcarVictoryScreenView : ScreenEvent2("addcar_victory_screen_view")
    data class CarOnboardingSkipBtn(private val pageId: String) :
        ScreenEvent2("car_onboarding_skip_btn") {
        override val params = mapOf("Page_ID" to pageId)
    }

    data object CarOnboardingStartRegistrationBtn :
        ScreenEvent2("car_onboarding_start_registration_btn")

    data class CarOnboardingView(private val pageId: String? = null, private val type: String? = null) :
        ScreenEvent2("car_onboarding_view") {
        /**
         * With both defaults, CarOnboardingView() still yields both keys, each mapped to null.
         */
        override val params = mapOf("Page_ID" to pageId, "TYPE" to type)
    }
}
