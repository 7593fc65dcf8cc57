/*
 * Defines the analytics events fired from the profile screen as a sealed hierarchy of EventData,
 * with each case fixing its event name through the constructor. The base class answers name from
 * that string, params from EventData.EventDataDefaults.defaultParams and providers from the
 * interface's own providers. Cases override these where they differ: several pass MOENGAGE to
 * withProvider on the inherited set, and every case replaces the generated toString with a fixed
 * label.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.EventData
import app.analytics.withProvider
import java.util.EnumSet

/**
 * eventName is private, so callers read it only through name.
 */
sealed class MyProfileEvent(private val eventName: String) : EventData {

    override val name: String
        get() = eventName

    override val params: Map<String, String>
        get() = EventData.EventDataDefaults.defaultParams(this)

    override val providers: EnumSet<AnalyticsProvider>
        get() = super.providers

    data object EarnedCreditsButton : MyProfileEvent("myprofile_earned_credits_btn") {

        /**
         * Computed on each read, so it follows whatever super.providers returns at that moment
         * rather than a copy taken at creation.
         */
        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        override fun toString(): String {
            return "MyProfileEarnedCreditsBtn"
        }
    }

    data object HelpCallButton : MyProfileEvent("myprofile_help_call_btn") {

        override fun toString(): String {
            return "MyProfileHelpCallBtn"
        }
    }

    data object HelpFaqButton : MyProfileEvent("myprofile_help_FAQ_btn") {

        override fun toString(): String {
            return "MyProfileHelpFAQBtn"
        }
    }

    data object HelpMailButton : MyProfileEvent("myprofile_help_mail_btn") {

        override fun toString(): String {
            return "MyProfileHelpMailBtn"
        }
    }

    data object RecommendHgButton : MyProfileEvent("myprofile_recommned_hg_btn") {

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        override fun toString(): String {
            return "MyProfileRecommnedHgBtn"
        }
    }

    data class UploadDlButton(
        val pageId: String,
    ) : MyProfileEvent("myprofile_upload_dl_btn") {

        /**
         * Built once at construction from pageId, unlike the getters elsewhere; for pageId "p1"
         * params is {"Page_ID" to "p1"}, with no entries from defaultParams.
         */
        override val params: Map<String, String> = mapOf(
            "Page_ID" to pageId,
        )

        override val providers: EnumSet<AnalyticsProvider>
            get() = super.providers.withProvider(AnalyticsProvider.MOENGAGE)

        override fun toString(): String {
            return "MyProfileUploadDlBtn(pageId=$pageId)"
        }
    }
}
