/*
 * Holds the screen state for applying a referral promo code: a fixed description built from string
 * resources, the entered code, a submitted flag, a loading flag, and two derived streams for
 * validity and error text. The code and submitted flag feed promoCodeInvalid, which turns true
 * only when the user has submitted with a blank code. promoCodeErrorMessage maps that flag to the
 * mandatory-field text or to null. The view model writes submitted and loading and calls
 * isPromoCodeFilled before it sends anything.
 */
package app.referral.apply;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.base4.ViewModelState;
import app.data.observable.NonNullLiveData;
import app.util.CountryMapperKt;
import app.util.LiveDataCombiner;

import cz.telsatia.smilecarweb.design.l10n.R;

import cz.telsatia.smilecarweb.ui.referrals.apply.ReferralsApplyFragmentArgs;

import kotlin.text.StringsKt;

public final class ApplyReferralState implements ViewModelState {

    private final Resources resources;

    private final String description;

    private final LiveData<Boolean> promoCodeInvalid;
    private final NonNullLiveData<String> promoCode;
    private final LiveData<String> promoCodeErrorMessage;

    private final NonNullLiveData<Boolean> submitted;
    private final NonNullLiveData<Boolean> loading;

    public ApplyReferralState(
            ReferralsApplyFragmentArgs bundle,
            Resources resources
    ) {
        this.resources = resources;

        promoCode = new NonNullLiveData<>("");

        // The description embeds a localized invite amount, whose string resource is picked from
        // the country in the fragment arguments.
        description = resources.getString(
                R.string.referrals_apply_description,
                resources.getString(CountryMapperKt.getDriverInviteAmountRes(bundle.country()))
        );

        submitted = new NonNullLiveData<>(false);
        // Seeded with false so the field starts out valid. For example, an empty code with
        // submitted false gives false, and the same empty code gives true once submitted is set.
        promoCodeInvalid = LiveDataCombiner.startWithValue(LiveDataCombiner.combinePairsLazy(promoCode, submitted, ApplyReferralState::isPromoCodeMissing), false);
        // A null message when the code is valid is what clears the error.
        promoCodeErrorMessage = Transformations.map(promoCodeInvalid, invalid -> resolvePromoCodeError(this, invalid));

        loading = new NonNullLiveData<>(false);
    }

    public String getDescription() {
        return description;
    }

    public LiveData<Boolean> getPromoCodeInvalid() {
        return promoCodeInvalid;
    }

    public NonNullLiveData<String> getPromoCode() {
        return promoCode;
    }

    public LiveData<String> getPromoCodeErrorMessage() {
        return promoCodeErrorMessage;
    }

    public NonNullLiveData<Boolean> getSubmitted() {
        return submitted;
    }

    public NonNullLiveData<Boolean> getLoading() {
        return loading;
    }

    private static String resolvePromoCodeError(
            ApplyReferralState state,
            boolean invalidPromoCode
    ) {
        String errorText = state.resources.getString(R.string.user_registration_promo_code_mandatory_field);
        return invalidPromoCode
                ? errorText
                : null;
    }

    private static boolean isPromoCodeMissing(
            String promoCode,
            boolean submitted
    ) {
        // Blank covers both empty and whitespace-only text, so a code of "  " counts as missing
        // once submitted is true.
        return StringsKt.isBlank(promoCode) && submitted;
    }

    /**
     * Checks the current code directly and ignores the submitted flag, so the view model can
     * decide whether to send the request.
     */
    public boolean isPromoCodeFilled() {
        return !StringsKt.isBlank(promoCode.getValue());
    }
}
