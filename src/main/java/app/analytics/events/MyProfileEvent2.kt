/*
 * Defines the analytics events for the profile referral and earned-credits screens as a sealed
 * hierarchy that implements EventData. Each subclass passes a fixed snake_case event name to the
 * base constructor, and the base class returns that name from name. Every subclass reports the
 * base provider set extended through AnalyticsProviderSets.withProvider with MOENGAGE. The two
 * parameterised events replace the default params with a single key whose value comes from a
 * nested enum.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsProviderSets
import app.analytics.EventData
import java.util.EnumSet

/**
 * eventName is fixed per subclass at construction and exposed only through name, so callers cannot
 * change the logged name of an existing event.
 */
sealed class MyProfileEvent2(private val eventName: String) : EventData {

    /**
     * The providers getter runs on every read. It passes the base set from MyProfileEvent2, and
     * therefore from EventData, to withProvider together with MOENGAGE. Every other subclass in
     * this file repeats this override.
     */
    data object MyProfileReferralShareTbn : MyProfileEvent2("myprofile_referral_share_tbn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralEditSaveBtn : MyProfileEvent2("myprofile_referral_edit_save_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralEditBtn : MyProfileEvent2("myprofile_referral_edit_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralCopyBtn : MyProfileEvent2("myprofile_referral_copy_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralAddBtn : MyProfileEvent2("myprofile_referral_add_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralAddApplyBtn : MyProfileEvent2("myprofile_referral_add_apply_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralEarnedCreditsBtn :
        MyProfileEvent2("myprofile_referral_earned_credits_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileReferralHowWorksBtn : MyProfileEvent2("myprofile_referral_how_works_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object MyProfileEarnedCreditsInfoBtn :
        MyProfileEvent2("myprofile_earned_credits_info_btn") {
        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * Because this is a data class, two instances are equal only when their pageId matches.
     */
    data class MyProfileEarnedCreditsInviteBtn(
        private val pageId: EarnedCreditsInvitePage,
    ) : MyProfileEvent2("myprofile_earned_credits_invite_btn") {

        /**
         * This override replaces defaultParams entirely and does not merge with it. For example,
         * MyProfileEarnedCreditsInviteBtn(PAST) yields {"Page_ID" to "past"}.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "Page_ID" to pageId.pageName
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )

        /**
         * pageName is the lower-case string logged as the Page_ID value. ACTIVE gives "active".
         */
        enum class EarnedCreditsInvitePage(val pageName: String) {
            ACTIVE("active"),
            PAST("past")
        }
    }

    /**
     * This event logs the selected tab under the key "TYPE" instead of "Page_ID", even though its
     * enum values match those of EarnedCreditsInvitePage.
     */
    data class MyProfileEarnedCreditsTabBtn(
        private val type: TabType,
    ) : MyProfileEvent2("myprofile_earned_credits_tab_btn") {

        /**
         * For example, MyProfileEarnedCreditsTabBtn(ACTIVE) yields {"TYPE" to "active"}, and no
         * default params are added.
         */
        override val params: Map<String, Any>
            get() = mapOf(
                "TYPE" to type.pageName
            )

        override val providers: EnumSet<AnalyticsProvider>
            get() = AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )

        enum class TabType(val pageName: String) {
            ACTIVE("active"),
            PAST("past")
        }
    }

    /**
     * Subclasses that do not override params get whatever defaultParams builds from the concrete
     * event instance passed as this.
     */
    override val params: Map<String, Any> get() = EventData.EventDataDefaults.defaultParams(this)

    override val name: String get() = eventName

    /**
     * This only delegates to EventData's default. It exists so that subclasses calling
     * super.providers resolve through this class.
     */
    override val providers: EnumSet<AnalyticsProvider>
        get() = super.providers
}
