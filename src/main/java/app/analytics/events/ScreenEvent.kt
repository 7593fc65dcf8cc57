/*
 * Defines a closed set of analytics events for the welcome, login, signup and onboarding screens,
 * each carrying a fixed event name, a parameter map and a set of providers to send it to.
 * ScreenEvent stores the name each subclass passes up and, unless overridden, takes params from
 * EventData.EventDataDefaults.defaultParams(this) and providers from EventData's default. Most
 * subclasses widen providers by passing the inherited set plus MOENGAGE to
 * AnalyticsProviderSets.withProvider, while three keep the base set. Subclasses with constructor
 * arguments replace params with a one-entry map keyed "Page_ID" or "TYPE".
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsProviderSets
import app.analytics.EventData
import java.util.EnumSet

/**
 * Being sealed, every subclass is declared inside this body, so a when over ScreenEvent can be
 * exhaustive. eventName stays private and reaches callers only through name, so the reported name
 * is whatever string each subclass hands to this constructor.
 */
sealed class ScreenEvent(private val eventName: String) : EventData {

    /**
     * Declared with a getter, so defaultParams runs on every read and receives the concrete
     * subclass as this. Subclasses that declare their own params map skip this call entirely.
     */
    override val params: Map<String, String?> get() = EventData.EventDataDefaults.defaultParams(this)

    override val name: String get() = eventName

    /**
     * When a subclass calls super.providers, the call lands here and takes EventData's
     * default set. That default is the base every MOENGAGE override below builds on.
     */
    override val providers: EnumSet<AnalyticsProvider> get() = super.providers

    /**
     * The pageId strings, not the constant names, are what reach analytics as the Page_ID value.
     * SIGNUP_EMAIL and SIGNUP_EMAIL_EXPIRED carry the same strings as the two constants in
     * SignupVerifyEmailResendBtn.ResendEmailScreen.
     */
    enum class SignupPage(val pageId: String) {
        SIGNUP_COUNTRY("Signup_country"),
        SIGNUP_ROLE("Signup_role"),
        SIGNUP_EMAIL("Signup_email"),
        SIGNUP_EMAIL_VERIFIED("Signup_email_verified"),
        SIGNUP_EMAIL_EXPIRED("Signup_email_expired"),
        SIGNUP_PHONE("Signup_phone"),
        SIGNUP_PHONE_VERIFICATION("Signup_phone_verification"),
        SIGNUP_PID("Signup_pid"),
        SIGNUP_ADDRESS("Signup_address"),
        SIGNUP_IDENTITY_INTRO("Signup_identity_intro")
    }

    /**
     * As a data object there is one instance with generated equals, hashCode and toString. Its
     * providers getter calls withProvider again on each read, combining the inherited default set
     * with MOENGAGE.
     */
    data object AllowNotificationBtn : ScreenEvent("allow_notification_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object AllowNotificationView : ScreenEvent("allow_notification_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * params is a stored property, initialised once at construction from pageId, unlike the base
     * getter that is recomputed on each read.
     */
    data class GuestSignupBtn(val pageId: String) : ScreenEvent("guest_signup_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object LoginForgottenPasswordBtn : ScreenEvent("login_forgotten_password_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object LoginView : ScreenEvent("login_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupAddressView : ScreenEvent("signup_address_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * Taking a SignupPage limits Page_ID to the enum's strings. For example,
     * SignupContinueBtn(SignupPage.SIGNUP_PHONE).params is a single entry, Page_ID to
     * "Signup_phone".
     */
    data class SignupContinueBtn(val screen: SignupPage) : ScreenEvent("signup_continue_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to screen.pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * Unlike SignupContinueBtn, Page_ID here comes from a free string, so any value the caller
     * passes is reported unchanged.
     */
    data class SignupContinueRegistrationBtn(val screenName: String) : ScreenEvent("signup_continue_registration_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to screenName)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The country code goes under the key TYPE, not Page_ID, so it is grouped with the other
     * TYPE-keyed button events.
     */
    data class SignupCountryBtn(val countryCode: String) : ScreenEvent("signup_country_btn") {
        override val params: Map<String, String?> = mapOf("TYPE" to countryCode)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupCountryView : ScreenEvent("signup_country_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupEmailEditBtn : ScreenEvent("signup_email_edit_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * pageId may be null, and the map keeps a null value under Page_ID because params is typed
     * Map<String, String?>. With no providers override, this event uses the ScreenEvent getter and
     * does not add MOENGAGE.
     */
    data class SignupEmailExistsView(val pageId: String?) : ScreenEvent("signup_email_exists_view") {
        override val params: Map<String, String?> = mapOf("Page_ID" to pageId)
    }

    /**
     * The error string is reported under TYPE. Like SignupEmailExistsView, it has no providers
     * override, so it is sent only to the default set.
     */
    data class SignupEmailExpired(val error: String) : ScreenEvent("signup_email_expired") {
        override val params: Map<String, String?> = mapOf("TYPE" to error)
    }

    data object SignupEmailVerifiedView : ScreenEvent("signup_email_verified_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupIdentityIntroView : ScreenEvent("signup_identity_intro_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupOpenEmailBtn : ScreenEvent("signup_open_email_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The type argument is passed through as the TYPE value with no restriction on its content.
     */
    data class SignupPersonalNumberBtn(val type: String) : ScreenEvent("signup_personal_number_btn") {
        override val params: Map<String, String?> = mapOf("TYPE" to type)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupPersonalNumberView : ScreenEvent("signup_personal_number_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupPhoneNumberCodeView : ScreenEvent("signup_phone_number_code_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupPhoneNumberEditBtn : ScreenEvent("signup_phone_number_edit_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupPhoneNumberResendBtn : ScreenEvent("signup_phone_number_resend_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupPhoneNumberView : ScreenEvent("signup_phone_number_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The role string becomes the TYPE value. By contrast, SignupRoleView just below carries only
     * the default params.
     */
    data class SignupRoleBtn(val role: String) : ScreenEvent("signup_role_btn") {
        override val params: Map<String, String?> = mapOf("TYPE" to role)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupRoleView : ScreenEvent("signup_role_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The reported name "signup_continue_later_btn" differs from the class name. Renaming the
     * class leaves the analytics name unchanged, and editing this string changes what downstream
     * reports see.
     */
    data class SignupSaveAndContinueLater(val screen: SignupPage) : ScreenEvent("signup_continue_later_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to screen.pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * Page_ID comes from the SignupPage enum, as in SignupContinueBtn and
     * SignupSaveAndContinueLater. For example, SIGNUP_ADDRESS yields Page_ID to "Signup_address".
     */
    data class SignupSupportBtn(val screen: SignupPage) : ScreenEvent("signup_support_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to screen.pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupVerificationPendingView : ScreenEvent("signup_verification_pending_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupVerificationResultView : ScreenEvent("signup_verification_result_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The nested ResendEmailScreen restricts this event to the two email screens. Its pageId is
     * copied into Page_ID when the instance is built.
     */
    data class SignupVerifyEmailResendBtn(val screenName: ResendEmailScreen) : ScreenEvent("signup_verify_email_resend_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to screenName.pageId)

        /**
         * Declaring the enum after params is fine, because Kotlin resolves nested types regardless
         * of where they appear in the body.
         */
        enum class ResendEmailScreen(val pageId: String) {
            SIGNUP_EMAIL("Signup_email"),
            SIGNUP_EMAIL_EXPIRED("Signup_email_expired")
        }

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * A null pageId is stored as a null Page_ID value rather than being dropped from the map.
     */
    data class SignupVerifyEmailView(val pageId: String?) : ScreenEvent("signup_verify_email_view") {
        override val params: Map<String, String?> = mapOf("Page_ID" to pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object SignupView : ScreenEvent("signup_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * This is the only onboarding event here without a providers override, so a skip is sent only
     * to the default set, while UserOnboardingView below also adds MOENGAGE.
     */
    data class UserOnboardingSkipBtn(val pageId: String) : ScreenEvent("user_onboarding_skip_btn") {
        override val params: Map<String, String?> = mapOf("Page_ID" to pageId)
    }

    /**
     * pageId is nullable, as in SignupVerifyEmailView, so the map may hold Page_ID mapped to null.
     */
    data class UserOnboardingView(val pageId: String?) : ScreenEvent("user_onboarding_view") {
        override val params: Map<String, String?> = mapOf("Page_ID" to pageId)

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object WelcomeEmailBtn : ScreenEvent("welcome_email_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object WelcomeGuestBtn : ScreenEvent("welcome_guest_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    data object WelcomeLogInBtn : ScreenEvent("welcome_log_in_btn") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * The enum value is turned into its lowercase typeName for TYPE. For example,
     * WelcomeSocialsBtn(SocialLoginType.GOOGLE).params is TYPE to "google".
     */
    data class WelcomeSocialsBtn(val type: SocialLoginType) : ScreenEvent("welcome_socials_btn") {
        override val params: Map<String, String?> = mapOf("TYPE" to type.typeName)

        /**
         * The typeName strings are what appear in analytics. Adding a login method means adding a
         * constant here, and each WelcomeSocialsBtn then carries that constant's typeName.
         */
        enum class SocialLoginType(val typeName: String) {
            EMAIL("email"),
            FACEBOOK("facebook"),
            GOOGLE("google")
        }

        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }

    /**
     * As with every other data object here, the providers getter rebuilds its set on each read
     * from the inherited default plus MOENGAGE.
     */
    data object WelcomeView : ScreenEvent("welcome_view") {
        override val providers: EnumSet<AnalyticsProvider> get() =
            AnalyticsProviderSets.withProvider(
                super.providers,
                AnalyticsProvider.MOENGAGE
            )
    }
}
