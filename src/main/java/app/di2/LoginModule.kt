package app.di2

import accountlink.LinkAccountUiState
import accountlink.LinkAccountViewModel
import android.content.res.Resources
import app.account.LinkedAccountRepository
import app.account.ListingApi
import app.account.PasswordChangeApi
import app.account.PasswordSource
import app.forgotpassword.ForgotPasswordState
import app.forgotpassword.ForgotPasswordViewModel
import app.fragment.EmptyRoute
import app.fragment.SettingsFragment
import app.linkedaccounts.RemoveAccountState
import app.linkedaccounts.RemoveAccountViewModel
import cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove.LinkedAccountRemoveBottomSheetFragmentArgs
import org.koin.dsl.module

/**
 * The login area's definitions that no other module holds: the password and linked-account
 * repositories, the login dialog's, reset e-mail success's and linked accounts' view models.
 */
object LoginModule {
    val module = module {
        factory<PasswordChangeApi> { PasswordSource(get()) }
        factory<ListingApi> { LinkedAccountRepository(get()) }
        factory { SettingsFragment(EmptyRoute()) }
        factory { ForgotPasswordViewModel(ForgotPasswordState()) }
        factory { LinkAccountViewModel(LinkAccountUiState(get<Resources>()), get()) }
        factory { params ->
            RemoveAccountViewModel(RemoveAccountState(params.get<LinkedAccountRemoveBottomSheetFragmentArgs>()), get())
        }
    }
}
