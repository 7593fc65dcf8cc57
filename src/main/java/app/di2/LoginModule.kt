package app.di2

import accountlink.LinkAccountUiState
import accountlink.LinkAccountViewModel
import android.content.res.Resources
import app.account.AppLanguageApi
import app.account.AppUpdateRepository
import app.account.AuthRepository
import app.account.AuthRepositoryImpl
import app.account.ConsentApi
import app.account.FacebookAnalytics
import app.account.FacebookAnalyticsImpl
import app.account.GoogleSignInApi
import app.account.LanguageSelectionRepository
import app.account.LinkedAccountRepository
import app.account.NavigationApi
import app.account.OnboardingPagesRepository
import app.account.ProfileUpdateApi
import app.account.ScreenToggle
import app.account.UserDataCleaner
import app.account.UserDataCleanerImpl
import app.account.UserRepositoryImpl
import app.account.ListingApi
import app.account.PasswordChangeApi
import app.account.PasswordSource
import app.base.AccountExistsData
import app.base.SignupViewModel
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.ForgotPasswordViewModel
import app.fragment.EmptyRoute
import app.fragment.SettingsFragment
import app.linkedaccounts.RemoveAccountState
import app.linkedaccounts.RemoveAccountViewModel
import app.passwordreset.PasswordResetFormState
import app.passwordreset.PasswordResetViewModel
import com.google.firebase.auth.FirebaseAuth
import cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove.LinkedAccountRemoveBottomSheetFragmentArgs
import cz.telsatia.smilecarweb.ui.language.LanguageState
import cz.telsatia.smilecarweb.ui.language.LanguageViewModel
import cz.telsatia.smilecarweb.ui.language.LanguagesController
import cz.telsatia.smilecarweb.ui.login.forgotpassword.ForgotPasswordFragmentArgs
import cz.telsatia.smilecarweb.ui.login.passwordreset.PasswordResetFragmentArgs
import cz.telsatia.smilecarweb.ui.login.signup.accountexists.AccountExistsArgs
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingController
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingStateHolder
import cz.telsatia.smilecarweb.ui.onboarding.OnboardingViewModel
import event.auth.LoginState
import event.auth.LoginViewModel
import event.navigation.OauthUiState
import event.navigation.OauthViewModel
import forgotpassword.ForgotPasswordFormState
import org.koin.dsl.module
import signup.RegistrationFormViewModel
import signup.SignUpPresenter
import forgotpassword.ForgotPasswordViewModel as ForgotPasswordFormViewModel

/**
 * The login area's definitions: its screens' view models (each with its own state), the lists'
 * controllers (built with their screen as the listener), the password and linked-account
 * repositories and the sign-in ones. Analytics and resources come from the app's modules.
 */
object LoginModule {
    val module = module {
        factory<PasswordChangeApi> { PasswordSource(get()) }
        factory<ListingApi> { LinkedAccountRepository(get()) }

        // The sign-in repositories and the Facebook analytics as AppModule3 builds them (singletons),
        // while that module is out of the build, and the Firebase session the user data cleaner
        // signs out of.
        single { FirebaseAuth.getInstance() }
        single<FacebookAnalytics> { FacebookAnalyticsImpl(get(), get()) }
        single<ScreenToggle> { OnboardingPagesRepository(get(), get()) }
        single<AppLanguageApi> { LanguageSelectionRepository(get(), get(), get()) }
        single<NavigationApi> { AppUpdateRepository(get(), get(), get()) }
        single<UserDataCleaner> { UserDataCleanerImpl(get(), get(), get(), get(), get(), get(), get()) }
        single<ProfileUpdateApi> { UserRepositoryImpl(get(), get(), get(), get(), get(), get()) }
        single<ConsentApi> { AuthRepository(get(), get(), get(), get()) }
        single<GoogleSignInApi> { AuthRepositoryImpl(get(), get(), get(), get(), get(), get()) }

        factory { OnboardingViewModel(OnboardingStateHolder(), get(), get(), get()) }
        factory { LoginViewModel(LoginState(get()), get(), get(), get(), get(), get(), get()) }
        factory { OauthViewModel(OauthUiState(get()), get(), get()) }
        factory { SignUpPresenter(RegistrationFormViewModel(get()), get(), get()) }
        factory { params -> SignupViewModel(AccountExistsData(params.get<AccountExistsArgs>()), get()) }
        factory { params ->
            ForgotPasswordFormViewModel(ForgotPasswordFormState(get(), params.get<ForgotPasswordFragmentArgs>()), get())
        }
        factory { ForgotPasswordViewModel(ForgotPasswordState()) }
        factory { params -> PasswordResetViewModel(PasswordResetFormState(params.get<PasswordResetFragmentArgs>(), get()), get()) }
        factory { SettingsFragment(EmptyRoute()) }
        factory { LanguageViewModel(LanguageState(), get()) }
        factory { LinkAccountViewModel(LinkAccountUiState(get<Resources>()), get()) }
        factory { params ->
            RemoveAccountViewModel(RemoveAccountState(params.get<LinkedAccountRemoveBottomSheetFragmentArgs>()), get())
        }

        factory { params -> OnboardingController(params.get(), get()) }
        factory { params -> LanguagesController(params.get(), get()) }
    }
}
