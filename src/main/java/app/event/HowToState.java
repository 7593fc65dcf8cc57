/*
 * Holds the text for the referrals how-to dialog, built once from the dialog's arguments and
 * Android resources. The constructor takes the country from the argument data, reads two
 * country-specific strings, and then formats three help strings with them. Only the three
 * formatted strings are exposed, so the view reads fixed text and never touches resources itself.
 */
package app.event;

import app.base4.ViewModelState;

import app.util.CountryMapperKt;

import android.content.res.Resources;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.ui.referrals.howto.ReferralsHowToDialogFragmentArgs;

public final class HowToState implements ViewModelState {
    private final String countryName;
    private final String helpPointThree;
    private final String helpPointTwo;
    private final String notEnoughDescription;
    private final String rewardAmount;
    private final Resources resources;
    private final ReferralsHowToDialogFragmentArgs state;
    private final Country country;

    public HowToState(ReferralsHowToDialogFragmentArgs args, Resources resources) {
        this.state = args;
        this.resources = resources;
        this.country = args.getData().getCountry();
        // The value named countryName comes from the country's driver invite amount resource and
        // is used below as the format argument for help points two and three.
        this.countryName = resources.getString(CountryMapperKt.getDriverInviteAmountRes(this.country));
        this.rewardAmount = resources.getString(CountryMapperKt.getOwnerInviteAmountRes(this.country));
        // These formatted lookups must follow the two assignments above, since they use
        // countryName and rewardAmount as arguments.
        this.helpPointTwo = resources.getString(ResourceIds.string.referrals_main_help_point_2, this.countryName);
        this.helpPointThree = resources.getString(ResourceIds.string.referrals_main_help_point_3, this.countryName);
        this.notEnoughDescription = resources.getString(ResourceIds.string.referrals_main_help_not_enough_description, this.rewardAmount);
    }

    public final String getHelpPointTwo() {
        return this.helpPointTwo;
    }

    public final String getHelpPointThree() {
        return this.helpPointThree;
    }

    public final String getNotEnoughDescription() {
        return this.notEnoughDescription;
    }
}
