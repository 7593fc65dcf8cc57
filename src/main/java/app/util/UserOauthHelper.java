/*
 * Derives display and status values from a UserOauth: country, currency, a state icon, colour and
 * text resource, state-group checks, an analytics summary, a SumSub flow outcome and profile
 * completeness flags. All methods are static and keep no state, and most read one nullable field
 * and fall back to null, false or a default. The icon, colour and text methods each switch on
 * UserState and throw NoWhenBranchMatchedException for a constant they do not list, so a new state
 * needs a case in each. getCountry feeds both getCountryUi and toUserSummary.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.Country;
import cz.telsatia.smilecarweb.data.model.Currency;
import cz.telsatia.smilecarweb.data.model.CurrencyKt;
import cz.telsatia.smilecarweb.data.model.Location;
import cz.telsatia.smilecarweb.data.model.UserCountry;
import cz.telsatia.smilecarweb.data.model.UserData;
import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole;
import cz.telsatia.smilecarweb.data.model.UserState;
import cz.telsatia.smilecarweb.data.model.Verification;
import cz.telsatia.smilecarweb.data.ui.CountryUI;
import cz.telsatia.smilecarweb.design.colors.ColorResources;
import cz.telsatia.smilecarweb.design.l10n.ResourceIds;
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent;

import app.analytics.UserSummary;

import java.util.EnumSet;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public abstract class UserOauthHelper {
    /**
     * Reads the country code from the user's country data and returns null when either the data or
     * its code is missing. The user itself must not be null.
     */
    public static final Country getCountry(UserOauth userOauth) {
        UserCountry country = userOauth.getUserCountryData();
        if (country != null) {
            String countryCode = country.getCountryCode();
            if (countryCode != null) {
                return CountryMapperKt.toCountry(countryCode);
            }
        }
        return null;
    }

    /**
     * Resolves a country for display in three steps: the code in the user's country data, then the
     * country code of the user's location, then Country.DEFAULT. Unlike getCountry, it accepts a
     * null user, which falls through both lookups to the default.
     */
    public static final CountryUI getCountryUi(UserOauth userOauth) {
        Country country = (userOauth != null)
                ? UserOauthHelper.getCountry(userOauth)
                : null;
        CountryUI countryUi = (country != null)
                ? CountryMapperKt.toUI(country)
                : null;

        // Reached whenever the first step produced no CountryUI, whether the country data was
        // absent or its code gave no UI value.
        if (countryUi == null) {
            // Fall back to the country of the user's address
            Location location = (userOauth != null)
                    ? userOauth.getLocation()
                    : null;
            String countryCode = (location != null)
                    ? location.getCountryCode()
                    : null;
            countryUi = (countryCode != null)
                    ? CountryMapperKt.toCountryUI(countryCode)
                    : null;
        }

        // The last fallback means a user with no country data and no location still gets a country
        // to show.
        return countryUi != null
                ? countryUi
                : CountryMapperKt.toUI(Country.Companion.getDEFAULT());
    }

    /**
     * Follows the same pattern as getCountry but reads the currency string. It returns null when
     * the country data or its currency is missing, and applies no default.
     */
    public static final Currency getCurrency(UserOauth userOauth) {
        UserCountry country = userOauth.getUserCountryData();
        if (country != null) {
            String currency = country.getCurrency();
            if (currency != null) {
                return CurrencyKt.toCurrency(currency);
            }
        }
        return null;
    }

    /**
     * Maps the state to an icon resource. The three active states get the check, and BANNED,
     * DELETED, BLOCKED and DECLINED get the cross. DRAFT, INACTIVE and REGISTRATION_IN_PROGRESS
     * get the warning, and the four revision states get the clock. A null state returns null.
     */
    public static final Integer getStateIcon(UserOauth userOauth) {
        UserState userState = userOauth.getState();

        if (userState == null) {
            return null;
        }

        switch (userState) {
            case ACTIVE:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_check_circle_solid_16_black_1;
            case ACTIVE_NO_CREDIT_CHECK:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_check_circle_solid_16_black_1;
            case ACTIVE_NO_DL:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_check_circle_solid_16_black_1;
            case BANNED:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_cross_circle_outline_16_black;
            case DELETED:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_cross_circle_outline_16_black;
            case DRAFT:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_warning_circle_solid_16_black;
            case BLOCKED:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_cross_circle_outline_16_black;
            case DECLINED:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_cross_circle_outline_16_black;
            case INACTIVE:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_warning_circle_solid_16_black;
            case REGISTRATION_IN_PROGRESS:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_warning_circle_solid_16_black;
            case WAITING_FOR_REVISION_AUTOMATED:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_clock_16_black;
            case WAITING_FOR_REVISION_MANUAL:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_clock_16_black;
            case IN_REVISION:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_clock_16_black;
            case WAITING_FOR_REVISION:
                return cz.telsatia.smilecarweb.design.assets.icons.AppResources.drawable.ic_clock_16_black;
            // Only a UserState constant missing from the cases above lands here, and it throws
            // rather than returning no icon.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Maps the state to a theme colour attribute. The three active states are positive, and
     * WAITING_FOR_REVISION_AUTOMATED, WAITING_FOR_REVISION_MANUAL and IN_REVISION are normal.
     * Every other listed state, WAITING_FOR_REVISION included, is critical. A null state returns
     * null.
     */
    public static final Integer getStateColor(UserOauth userOauth) {
        UserState userState = userOauth.getState();

        if (userState == null) {
            return null;
        }

        switch (userState) {
            case ACTIVE:
                return ColorResources.attr.color_user_state_positive;
            case ACTIVE_NO_CREDIT_CHECK:
                return ColorResources.attr.color_user_state_positive;
            case ACTIVE_NO_DL:
                return ColorResources.attr.color_user_state_positive;
            case BANNED:
                return ColorResources.attr.color_user_state_critical;
            case DELETED:
                return ColorResources.attr.color_user_state_critical;
            case DRAFT:
                return ColorResources.attr.color_user_state_critical;
            case BLOCKED:
                return ColorResources.attr.color_user_state_critical;
            case DECLINED:
                return ColorResources.attr.color_user_state_critical;
            case INACTIVE:
                return ColorResources.attr.color_user_state_critical;
            case REGISTRATION_IN_PROGRESS:
                return ColorResources.attr.color_user_state_critical;
            case WAITING_FOR_REVISION_AUTOMATED:
                return ColorResources.attr.color_user_state_normal;
            case WAITING_FOR_REVISION_MANUAL:
                return ColorResources.attr.color_user_state_normal;
            case IN_REVISION:
                return ColorResources.attr.color_user_state_normal;
            case WAITING_FOR_REVISION:
                return ColorResources.attr.color_user_state_critical;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a string resource id and never null. A null state and DELETED, which sets no text,
     * both end up with the empty-string resource. DRAFT reuses the registration-in-progress text.
     */
    public static final int getStateText(UserOauth userOauth) {
        UserState userState = userOauth.getState();
        // Kept as a nullable Integer so that the single check below supplies the empty resource
        // for both the null state and DELETED.
        Integer stateText = null;

        if (userState != null) {
            switch (userState) {
                case ACTIVE:
                    stateText = ResourceIds.string.profile_user_state_active;
                    break;
                case ACTIVE_NO_CREDIT_CHECK:
                    stateText = ResourceIds.string.profile_user_state_active_no_credit_check;
                    break;
                case ACTIVE_NO_DL:
                    stateText = ResourceIds.string.profile_user_state_active_no_dl;
                    break;
                case BANNED:
                    stateText = ResourceIds.string.profile_user_state_banned;
                    break;
                case DELETED:
                    break;
                case DRAFT:
                    stateText = ResourceIds.string.profile_user_state_registration_in_progress;
                    break;
                case BLOCKED:
                    stateText = ResourceIds.string.profile_user_state_blocked;
                    break;
                case DECLINED:
                    stateText = ResourceIds.string.profile_user_state_declined;
                    break;
                case INACTIVE:
                    stateText = ResourceIds.string.profile_user_state_inactive;
                    break;
                case REGISTRATION_IN_PROGRESS:
                    stateText = ResourceIds.string.profile_user_state_registration_in_progress;
                    break;
                case WAITING_FOR_REVISION_AUTOMATED:
                    stateText = ResourceIds.string.profile_user_state_waiting_for_revision_automated;
                    break;
                case WAITING_FOR_REVISION_MANUAL:
                    stateText = ResourceIds.string.profile_user_state_waiting_for_revision_manual;
                    break;
                case IN_REVISION:
                    stateText = ResourceIds.string.profile_user_state_in_revision;
                    break;
                case WAITING_FOR_REVISION:
                    stateText = ResourceIds.string.profile_user_state_waiting_for_revision;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        if (stateText == null) {
            stateText = ResourceIds.string.empty;
        }

        return stateText.intValue();
    }

    /**
     * True for ACTIVE, ACTIVE_NO_DL and ACTIVE_NO_CREDIT_CHECK. EnumSet.contains returns false for
     * null, so a user without a state gives false instead of throwing.
     */
    public static final boolean isActive(UserOauth userOauth) {
        return EnumSet
                .of(
                        UserState.ACTIVE,
                        UserState.ACTIVE_NO_DL,
                        UserState.ACTIVE_NO_CREDIT_CHECK
                )
                .contains(userOauth.getState());
    }

    /**
     * Counts users still under revision as approved alongside active ones. For example,
     * IN_REVISION gives true here even though isActive gives false.
     */
    public static final boolean isApproved(UserOauth userOauth) {
        return isInRevision(userOauth) || isActive(userOauth);
    }

    /**
     * DRAFT, REGISTRATION_IN_PROGRESS and INACTIVE count as unfinished registration, and a null
     * state gives false.
     */
    public static final boolean isPendingRegistration(UserOauth userOauth) {
        return EnumSet
                .of(
                        UserState.DRAFT,
                        UserState.REGISTRATION_IN_PROGRESS,
                        UserState.INACTIVE
                )
                .contains(userOauth.getState());
    }

    /**
     * Covers the same four revision states that getStateIcon shows with the clock icon, and a null
     * state gives false.
     */
    public static final boolean isInRevision(UserOauth userOauth) {
        return EnumSet
                .of(
                        UserState.WAITING_FOR_REVISION,
                        UserState.IN_REVISION,
                        UserState.WAITING_FOR_REVISION_AUTOMATED,
                        UserState.WAITING_FOR_REVISION_MANUAL
                )
                .contains(userOauth.getState());
    }

    /**
     * Builds the analytics summary from three parts: the hash code, the ISO code of getCountry's
     * result passed through CountryMapperKt.orDefault, and the role value with its first letter
     * upper-cased. It does not use the location fallback that getCountryUi uses.
     */
    public static final UserSummary toUserSummary(UserOauth userOauth) {
        String hashCode = userOauth.getHashCode();
        String countryCode = CountryMapperKt.orDefault(getCountry(userOauth)).getIso();
        UserRegistrationRole role = userOauth.getRegistrationRole();
        String roleValue = (role != null) ? role.getValue() : null;
        // A missing role or role value becomes the empty string, so the capitalisation step never
        // sees null.
        if (roleValue == null) {
            roleValue = "";
        }

        // Capitalize the first letter of the role value
        String roleCamelCase = (roleValue.length() > 0)
                ? String.valueOf(roleValue.charAt(0)).toUpperCase(Locale.ROOT) + roleValue.substring(1)
                : roleValue;

        // Example: a role value of "driver" becomes "Driver", while "" stays "" because the length
        // check skips charAt(0), which would throw on an empty string. Locale.ROOT keeps the
        // upper-casing independent of the device language.
        return new UserSummary(hashCode, countryCode, roleCamelCase);
    }

    /**
     * Maps a state to a SumSub flow outcome. ACTIVE and ACTIVE_NO_CREDIT_CHECK succeed,
     * REGISTRATION_IN_PROGRESS and WAITING_FOR_REVISION_AUTOMATED are pending, and
     * WAITING_FOR_REVISION_MANUAL is long pending. Null and every other state, ACTIVE_NO_DL
     * included, give Failed. Unlike the display switches, this one never throws.
     */
    public static final SumSubEvent.FlowFinished toSumSubFlowFinished(UserState userState) {
        if (userState == null) {
            return SumSubEvent.FlowFinished.Failed.INSTANCE;
        }

        switch (userState) {
            case ACTIVE:
                return SumSubEvent.FlowFinished.Success.INSTANCE;
            case REGISTRATION_IN_PROGRESS:
                return SumSubEvent.FlowFinished.Pending.INSTANCE;
            case WAITING_FOR_REVISION_AUTOMATED:
                return SumSubEvent.FlowFinished.Pending.INSTANCE;
            case WAITING_FOR_REVISION_MANUAL:
                return SumSubEvent.FlowFinished.PendingLong.INSTANCE;
            case ACTIVE_NO_CREDIT_CHECK:
                return SumSubEvent.FlowFinished.Success.INSTANCE;
            default:
                return SumSubEvent.FlowFinished.Failed.INSTANCE;
        }
    }

    /**
     * True when the user has a location with a non-blank street, city or zip. A missing location
     * skips hasAddress and passes null to BooleanUtilsKt.booleanOrFalse.
     */
    public static final boolean hasLocation(UserOauth userOauth) {
        Location location = userOauth.getLocation();
        return BooleanUtilsKt.booleanOrFalse(location != null ? UserOauthHelper.hasAddress(location) : null);
    }

    /**
     * Uses the birth-number flag from the user data, and passes null to booleanOrFalse when there
     * is no data.
     */
    public static final boolean hasBirthNumber(UserOauth userOauth) {
        UserData data = userOauth.getData();
        return BooleanUtilsKt.booleanOrFalse(data != null ? data.getBirthNumberFilled() : null);
    }

    /**
     * Uses the email flag of the verification object, and passes null to booleanOrFalse when the
     * object is missing.
     */
    public static final boolean hasEmailVerified(UserOauth userOauth) {
        Verification verification = userOauth.getVerification();
        return BooleanUtilsKt.booleanOrFalse(verification != null ? verification.getEmail() : null);
    }

    // True when at least one of street, city or zip is filled in
    public static final boolean hasAddress(Location getAddress) {
        // The nested checks stop at the first filled field, so a non-blank street returns true
        // without reading city or zip. Only when all three are null or blank is the result false.
        // Example: street "", city null and zip "11000" gives true.
        String street = getAddress.getStreet();
        if (street == null || StringsKt.isBlank(street)) {
            String city = getAddress.getCity();
            if (city == null || StringsKt.isBlank(city)) {
                String zip = getAddress.getZip();
                if (zip == null || StringsKt.isBlank(zip)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Uses the phone flag of the verification object, and passes null to booleanOrFalse when the
     * object is missing.
     */
    public static final boolean hasPhoneVerified(UserOauth userOauth) {
        Verification verification = userOauth.getVerification();
        return BooleanUtilsKt.booleanOrFalse(verification != null ? verification.getPhone() : null);
    }

    /**
     * Passes true when a role is set and null otherwise. Only whether getRegistrationRole is
     * non-null matters; the role's own value is not inspected.
     */
    public static final boolean hasRegistrationRole(UserOauth userOauth) {
        return BooleanUtilsKt.booleanOrFalse(userOauth.getRegistrationRole() != null ? true : null);
    }
}
