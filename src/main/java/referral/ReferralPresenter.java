/*
 * Drives the referral screen. On every resume it starts two result flows: one yields a UserOauth
 * that goes into the view state's userOauthState, and the other yields a Referral that goes into
 * referralState. ReferralViewModel derives the displayed values from those two inputs. The click
 * handlers turn user actions into events pushed through pushState, and most of them also send a
 * MyProfileEvent2 analytics event. The edit and share handlers push their event only once loaded
 * referral data is present, so they rely on an earlier successful load.
 */
package referral;

import app.account.ProfileUpdateApi;
import app.account.ReferralRepositoryContract;

import app.analytics.events.EventSink;
import app.analytics.events.MyProfileEvent2;

import app.api.result.ResultCallbacks;

import app.base4.BaseViewModel;

import app.util.ThrowableUtils;

import androidx.lifecycle.LifecycleOwner;

import cz.telsatia.smilecarweb.data.model.Referral;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.remote.Result;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;

import logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ReferralPresenter extends BaseViewModel {

    /**
     * Shared with the view through getViewState. The presenter writes only its userOauthState and
     * referralState.
     */
    @NotNull
    private final ReferralViewModel referralState;

    /**
     * Supplies loadRegistrationStatus, whose success data is cast to UserOauth.
     */
    @NotNull
    private final ProfileUpdateApi referralRepository;

    /**
     * Supplies loadItems, whose success data is cast to Referral.
     */
    @NotNull
    private final ReferralRepositoryContract userRepository;

    @NotNull
    private final EventSink analytics;

    public ReferralPresenter(
        @NotNull ReferralViewModel referralState,
        @NotNull ProfileUpdateApi referralRepository,
        @NotNull ReferralRepositoryContract userRepository,
        @NotNull EventSink analytics
    ) {
        this.referralState = referralState;
        this.referralRepository = referralRepository;
        this.userRepository = userRepository;
        this.analytics = analytics;
    }

    /**
     * Starts both loads as separate collectFlow calls, so their results can arrive in either order
     * and each flow has its own success and error callbacks.
     */
    private final void loadReferralData() {
        this.collectFlow(this.referralRepository.loadRegistrationStatus(), (Function1<ResultCallbacks.Builder, Unit>) (
            (Function1<ResultCallbacks.Builder, Unit>) (builder) -> {
                builder.setOnSuccess((Function1<Result, Unit>) (
                    (Function1<Result, Unit>) (result) -> {
                        UserOauth oauth = (UserOauth) result.getSuccessData();
                        // A success without data leaves the previous UserOauth in place. Only
                        // non-null values reach userOauthState, which is what lets
                        // ReferralViewModel's mapping helpers dereference their input without
                        // checks.
                        if (oauth != null) {
                            this.getViewState().getUserOauthState().setValue(oauth);
                        }

                        return Unit.INSTANCE;
                    }
                ));
                builder.setOnError((Function1<Throwable, Unit>) (
                    (Function1<Throwable, Unit>) (it) -> {
                        // Failures are logged first and then surfaced as a BindingBase state built
                        // from ThrowableUtils.messageOrEmpty.
                        Logger2.AppLogger.e(it);
                        this.pushState(new BindingBase(ThrowableUtils.messageOrEmpty(it)));
                        return Unit.INSTANCE;
                    }
                ));
                return Unit.INSTANCE;
            }
        ));
        this.collectFlow(this.userRepository.loadItems(), (Function1<ResultCallbacks.Builder, Unit>) (
            (Function1<ResultCallbacks.Builder, Unit>) (builder) -> {
                builder.setOnSuccess((Function1<Result, Unit>) (
                    (Function1<Result, Unit>) (result) -> {
                        Referral referral = (Referral) result.getSuccessData();
                        // Same rule as above: only a non-null Referral replaces the current one.
                        if (referral != null) {
                            this.getViewState().getReferralState().setValue(referral);
                        }

                        return Unit.INSTANCE;
                    }
                ));
                builder.setOnError((Function1<Throwable, Unit>) (
                    (Function1<Throwable, Unit>) (it) -> {
                        // Unlike the registration-status error path, this one pushes the state
                        // without logging.
                        ReferralPresenter.this.pushState(new BindingBase(ThrowableUtils.messageOrEmpty(it)));
                        return Unit.INSTANCE;
                    }
                ));
                return Unit.INSTANCE;
            }
        ));
    }

    @Override
    @NotNull
    public ReferralViewModel getViewState() {
        return this.referralState;
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        super.onResume(owner);
        // Runs after the base onResume, so both flows are collected again each time the screen
        // resumes, not just once.
        this.loadReferralData();
    }

    public final void onBackClicked() {
        this.pushState(ReferralBackEvent.INSTANCE);
    }

    public final void onCodeEntered(@NotNull String invitationCode) {
        this.pushState(new ReferralCodeEnteredEvent(invitationCode));
        // The analytics event is sent after the event push, for every entered code.
        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralCopyBtn.INSTANCE);
    }

    public final Unit onEditReferralClicked() {
        // Holds the last successful loadItems result, or null before any has arrived.
        Referral referral = (Referral) this.getViewState().getReferralState().getValue();
        Unit result;
        if (referral != null) {
            this.pushState(new EditReferralEvent(referral));
            result = Unit.INSTANCE;
        } else {
            // Returns null instead of Unit when nothing is loaded, so a caller can tell whether an
            // EditReferralEvent was pushed. The analytics event below is sent in both cases.
            result = null;
        }

        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralEditBtn.INSTANCE);
        return result;
    }

    public final void onInfoClicked() {
        this.pushState(ReferralInfoEvent.INSTANCE);
        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralEarnedCreditsBtn.INSTANCE);
    }

    public final void onLearnMoreClicked() {
        this.pushState(ReferralLearnMoreEvent.INSTANCE);
        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralHowWorksBtn.INSTANCE);
    }

    public final void onShareClicked() {
        // referralCode is mapped from referralState, so it stays null until a referral has loaded.
        // getShareText falls back to an empty string when no country is known.
        String code = (String) this.getViewState().getReferralCode().getValue();
        String amount = this.getViewState().getShareText();
        String text;
        if (code != null && amount != null) {
            Object[] formatArgs = new Object[]{amount, code};
            // The amount fills the first format argument and the code the second. For example, an
            // amount text A and code XY123 put A in slot 1 and XY123 in slot 2 of
            // referrals_main_share_text.
            text = this.getViewState().getResources().getString(ResourceIds.string.referrals_main_share_text, formatArgs);
            this.pushState(new ShareReferralEvent(text));
        }

        // Tracked even when no ShareReferralEvent was pushed because the code was missing.
        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralShareTbn.INSTANCE);
    }

    public final void onSkipClicked() {
        this.pushState(ReferralSkipEvent.INSTANCE);
        this.analytics.trackEvent(MyProfileEvent2.MyProfileReferralAddBtn.INSTANCE);
    }
}
