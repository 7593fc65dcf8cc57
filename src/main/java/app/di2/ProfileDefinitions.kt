package app.di2

import android.content.res.Resources
import app.account.ReferralRepository
import app.account.ReferralRepositoryContract
import app.core3.ForceUpdateUiState
import app.core3.ForceUpdateViewModel
import app.dialog.ActionHandler
import app.dialog.DialogListener
import app.event.HowToState
import app.event.HowToViewModel
import app.referral.apply.ApplyReferralState
import app.referral.apply.ApplyReferralViewModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.ui.dialog.forceupdate.ForceUpdateBottomSheetDialogArgs
import cz.telsatia.smilecarweb.ui.referrals.apply.ReferralsApplyFragmentArgs
import cz.telsatia.smilecarweb.ui.referrals.edit.ReferralsEditFragmentArgs
import cz.telsatia.smilecarweb.ui.referrals.howto.ReferralsHowToDialogFragmentArgs
import event.dialog.EditReferralUiState
import event.dialog.SubmitReferralViewModel
import org.koin.dsl.module
import chat.SupportChatViewModel
import cz.telsatia.smilecarweb.ui.supportgeneral.SupportFragmentArgs
import support.SupportActions
import support.SupportViewModel
import ui.sheet.CarTypeSheetState
import ui.sheet.SheetItem
import cz.telsatia.smilecarweb.ui.bottomsheet.generic.BottomSheetArgs
import referral.ReferralPresenter
import referral.ReferralViewModel

/**
 * The profile area's definitions, copied from the app's own modules until they compile: the
 * support screen's from di2 AppModule, the referrals', delete sheet's and force-update dialog's
 * from di2 AppModule2 (there under other names: ReferralViewModel/ReferralState are
 * ReferralPresenter/ReferralViewModel, ReferralEditViewModel/State are SubmitReferralViewModel/
 * EditReferralUiState, ReferralApplyViewModel/State are ApplyReferralViewModel/State,
 * actions.ActionHandler/ActionState are DialogListener/ActionHandler), and the referral
 * repository that no module in the build binds.
 */
object ProfileDefinitions {
    val module = module {
        single<ReferralRepositoryContract> { ReferralRepository(get()) }

        // The deletion is asked for by e-mail, to the app's support address.
        factory { DialogListener(ActionHandler(get<Resources>().getString(R.string.global_tech_support_email)), get(), get()) }

        factory { ReferralPresenter(ReferralViewModel(get<Resources>()), get(), get(), get()) }
        factory { params -> SubmitReferralViewModel(EditReferralUiState(params.get<ReferralsEditFragmentArgs>(), get<Resources>()), get(), get()) }
        factory { params -> ApplyReferralViewModel(ApplyReferralState(params.get<ReferralsApplyFragmentArgs>(), get<Resources>()), get(), get()) }
        factory { params -> HowToViewModel(HowToState(params.get<ReferralsHowToDialogFragmentArgs>(), get<Resources>())) }

        // di2 AppModule's support screen (AppModule stays out: see LEFTOUT-REASONS.md)
        factory { params ->
            SupportActions(SupportViewModel(params.get<SupportFragmentArgs>(), get<Resources>(), get(), get(), get()), get(), get(), get())
        }
        factory { SupportChatViewModel(get<Resources>()) }

        // The generic help sheet (no module of the app names its view model).
        factory { params -> CarTypeSheetState(SheetItem(params.get<BottomSheetArgs>())) }

        factory { params -> ForceUpdateViewModel(ForceUpdateUiState(params.get<ForceUpdateBottomSheetDialogArgs>())) }
    }
}
