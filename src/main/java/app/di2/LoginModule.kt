/*
 * Koin module that registers the login area's view models, list controllers, and password and
 * linked-account repositories. Each view model is a factory that receives a freshly built state
 * object, so every injection gets new state. Screen arguments arrive as injection parameters and
 * are read by their type. The remaining constructor arguments are resolved with get() from the
 * modules loaded alongside this one, so a missing definition fails only when that factory is first
 * resolved.
 */
package app.di2

import accountlink.LinkAccountUiState
import accountlink.LinkAccountViewModel
import android.content.res.Resources
import app.account.LinkedAccountRepository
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
 * repositories and the Firebase session. The sign-in repositories, analytics and resources come
 * from the app's modules (AppModule3 and others).
 */
object LoginModule {
    val module = module {
        // Both repositories are registered under their interface type, so consumers must ask for
        // PasswordChangeApi and ListingApi. The concrete classes cannot be resolved by their own
        // types.
        factory<PasswordChangeApi> { PasswordSource(get()) }
        factory<ListingApi> { LinkedAccountRepository(get()) }

        // The Firebase session the user data cleaner (AppModule3) signs out of; no other module
        // binds it.
        single { FirebaseAuth.getInstance() }

        factory { OnboardingViewModel(OnboardingStateHolder(), get(), get(), get()) }
        factory { LoginViewModel(LoginState(get()), get(), get(), get(), get(), get(), get()) }
        factory { OauthViewModel(OauthUiState(get()), get(), get()) }
        factory { SignUpPresenter(RegistrationFormViewModel(get()), get(), get()) }
        // params.get<AccountExistsArgs>() picks the injection parameter by its type. The caller
        // must pass an AccountExistsArgs in parametersOf, or resolution throws.
        factory { params -> SignupViewModel(AccountExistsData(params.get<AccountExistsArgs>()), get()) }
        // Two classes named ForgotPasswordViewModel exist in different packages. The import alias
        // lets this one, built from the form state and the fragment arguments, sit beside the
        // app.forgotpassword one below, which needs no parameters.
        factory { params ->
            ForgotPasswordFormViewModel(ForgotPasswordFormState(get(), params.get<ForgotPasswordFragmentArgs>()), get())
        }
        factory { ForgotPasswordViewModel(ForgotPasswordState()) }
        factory { params -> PasswordResetViewModel(PasswordResetFormState(params.get<PasswordResetFragmentArgs>(), get()), get()) }
        // Gives out a new SettingsFragment, wrapping a new EmptyRoute, on each resolution.
        factory { SettingsFragment(EmptyRoute()) }
        factory { LanguageViewModel(LanguageState(), get()) }
        factory { LinkAccountViewModel(LinkAccountUiState(get<Resources>()), get()) }
        factory { params ->
            RemoveAccountViewModel(RemoveAccountState(params.get<LinkedAccountRemoveBottomSheetFragmentArgs>()), get())
        }

        // Each controller takes its listener as an untyped parameter whose type is inferred from
        // the constructor's first argument. The caller must pass that listener in parametersOf.
        factory { params -> OnboardingController(params.get(), get()) }
        factory { params -> LanguagesController(params.get(), get()) }
    }
}
