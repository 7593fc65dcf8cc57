/*
 * Declares the Koin module for the registration area: one shared push notification hub, and
 * factories for everything else, so each injection gets a new object. Most view models are built
 * around a state object created inside their factory, so each view model gets its own new state.
 * Where a state needs a screen's navigation arguments, the caller passes them as a Koin parameter
 * when resolving, and the list controllers take their single constructor argument the same way.
 * Every other constructor argument is resolved by type from other loaded modules, so those modules
 * must be loaded with this one.
 */
package app.di2

import analytics.Analytics
import app.account.PushNotificationApi
import app.account.PushNotificationHub
import app.locale.LocaleApplier
import app.locale.SumSubLauncherImpl
import app.registration.RegistrationPresenter
import app.registration.RegistrationState
import app.signup.PhoneVerificationState
import app.signup.PhoneVerificationViewModel
import app.signupaddress.SignupAddressViewModel
import app.signupaddress.SignupFormViewModel
import app.ui.EmailViewModel
import app.ui2.EmptyState
import app.ui2.NavigationViewModel
import birthnumberlogic.BirthNumberState
import birthnumberlogic.BirthNumberViewModel
import cz.telsatia.smilecarweb.ui.country.CountrySelectBottomSheetFragmentArgs
import cz.telsatia.smilecarweb.ui.country.CountrySelectController
import cz.telsatia.smilecarweb.ui.country.CountrySelectViewModel
import cz.telsatia.smilecarweb.ui.country.CountryViewModel
import cz.telsatia.smilecarweb.ui.phone.CountrySearchViewModel
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectBottomSheetFragmentArgs
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectController
import cz.telsatia.smilecarweb.ui.phone.PhonePrefixSelectViewModel
import cz.telsatia.smilecarweb.ui.user.dl.add.DrivingLicenseAddFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.consents.ConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsController
import cz.telsatia.smilecarweb.ui.userregistration.consents.UserConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.CountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsConsentsController
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsController
import cz.telsatia.smilecarweb.ui.userregistration.countryandconsents.UserCountryAndConsentsViewModel
import cz.telsatia.smilecarweb.ui.userregistration.emailedit.EmailEditFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.emailverification.EmailVerificationFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm.PhoneConfirmFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.summary.SummaryFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro.SumSubIntroFragmentArgs
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRegistrationRoleViewModel
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleController
import cz.telsatia.smilecarweb.ui.userregistration.userrole.UserRoleViewModel
import emailedit.EmailEditViewModel
import emailverification.EmailVerifiedState
import emailverification.EmailVerifiedViewModel
import incompleteprofile.IncompleteProfileState
import incompleteprofile.IncompleteProfileViewModel
import org.koin.dsl.module
import registration.MapHandler
import registration.RegistrationSummaryViewModel
import sumsubintro.SumsubIntroNavigator
import sumsubintro.SumsubIntroState
import ui.profile.DrivingLicenseAddState
import ui.profile.UpdateProfileViewModel
import ui.signup.PhoneConfirmViewModel
import ui.signup.PhoneSignupViewModel
import ui.signup.emailverification.EmailVerificationPresenter
import ui.signup.emailverification.EmailVerificationViewModel

/**
 * The registration area's definitions: the registration steps' view models (each with its own
 * state), the pickers', the driving licence's and the prompts', the lists' controllers (built with
 * their screen as the listener), the identity-check launcher, the push notification hub and the
 * address autofill. The repositories, analytics and resources come from the app's modules.
 */
object RegistrationModule {
    val module = module {
        // Registered as single, so every component asking for PushNotificationApi gets the same
        // hub instance for as long as the Koin container lives.
        single<PushNotificationApi> { PushNotificationHub() }
        // Each request for LocaleApplier builds a new SumSubLauncherImpl, with its three
        // dependencies resolved by type.
        factory<LocaleApplier> { SumSubLauncherImpl(get(), get(), get()) }
        // Each injection of Analytics creates a new one through Analytics.create, always with the
        // same constant argument.
        factory { Analytics.create("YOUR_MAPBOX_ACCESS_TOKEN") }

        // The state is constructed here rather than resolved, so each RegistrationPresenter starts
        // from a new RegistrationState.
        factory { RegistrationPresenter(RegistrationState(), get(), get()) }
        factory { UserRegistrationRoleViewModel(UserRoleViewModel(), get(), get()) }
        factory { ConsentsViewModel(UserConsentsViewModel(), get(), get(), get(), get(), get()) }
        factory { UserCountryAndConsentsViewModel(CountryAndConsentsViewModel(), get(), get(), get(), get(), get()) }
        // The form state needs one resolved dependency of its own, separate from the three handed
        // to the view model.
        factory { SignupAddressViewModel(SignupFormViewModel(get()), get(), get(), get()) }
        factory { BirthNumberViewModel(BirthNumberState(get()), get(), get()) }
        // The screen must pass its EmailEditFragmentArgs when resolving, for example through
        // parametersOf(args); if that parameter is missing, resolution fails.
        factory { params -> EmailEditViewModel(EmailViewModel(params.get<EmailEditFragmentArgs>(), get()), get()) }
        factory { params ->
            EmailVerificationPresenter(EmailVerificationViewModel(params.get<EmailVerificationFragmentArgs>()), get(), get(), get())
        }
        // The verified state takes no arguments, so nothing here depends on the caller's
        // parameters.
        factory { EmailVerifiedViewModel(EmailVerifiedState(), get()) }
        factory { PhoneVerificationViewModel(PhoneVerificationState(get()), get(), get(), get(), get()) }
        // Same pattern: the fragment's args class must be among the parameters the caller passes,
        // and the container supplies the rest.
        factory { params -> PhoneSignupViewModel(PhoneConfirmViewModel(params.get<PhoneConfirmFragmentArgs>(), get()), get(), get()) }
        factory { params -> SumsubIntroNavigator(SumsubIntroState(params.get<SumSubIntroFragmentArgs>(), get()), get(), get(), get()) }
        factory { params -> MapHandler(RegistrationSummaryViewModel(params.get<SummaryFragmentArgs>()), get(), get(), get()) }

        // The pickers work the same way: each state takes its bottom sheet's args from the caller.
        factory { params -> CountrySelectViewModel(CountryViewModel(params.get<CountrySelectBottomSheetFragmentArgs>()), get()) }
        factory { params ->
            PhonePrefixSelectViewModel(CountrySearchViewModel(params.get<PhonePrefixSelectBottomSheetFragmentArgs>()), get(), get())
        }
        factory { params -> UpdateProfileViewModel(DrivingLicenseAddState(params.get<DrivingLicenseAddFragmentArgs>(), get()), get()) }
        // These two states take no arguments, so these view models need nothing from the caller or
        // the container.
        factory { IncompleteProfileViewModel(IncompleteProfileState()) }
        factory { NavigationViewModel(EmptyState()) }

        // params.get() infers its type from the controller's constructor parameter, so the caller
        // must pass an object of exactly that type, or resolution fails.
        factory { params -> UserRoleController(params.get()) }
        factory { params -> UserConsentsController(params.get()) }
        factory { params -> UserCountryAndConsentsController(params.get()) }
        factory { params -> UserCountryAndConsentsConsentsController(params.get()) }
        factory { params -> CountrySelectController(params.get()) }
        factory { params -> PhonePrefixSelectController(params.get()) }
    }
}
