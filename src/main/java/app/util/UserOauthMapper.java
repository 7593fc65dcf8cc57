/*
 * Converts between UserOauth and UserOauthDao in both directions by copying every field
 * positionally through the target constructor. The two methods mirror each other field for field.
 * A field added to either class has to appear in both constructors and in both methods, at the
 * same position. The argument list also matches the one used in UserOauthDtoMapper.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDao;

public abstract class UserOauthMapper {
    /**
     * Argument order must match the UserOauth constructor exactly. Neighbouring values of the same
     * type would compile if swapped but land in the wrong field. A null DAO throws on the first
     * getter call.
     */
    public static final UserOauth toUserOauth(UserOauthDao userOauthDao) {
        return new UserOauth(
                userOauthDao.getHashCode(),

                userOauthDao.getEmail(),
                userOauthDao.getFullName(),
                userOauthDao.getShortName(),
                userOauthDao.getCreatedAt(),
                userOauthDao.getState(),
                userOauthDao.getRatingAverageFloat(),
                userOauthDao.getRatingAverageInt(),
                userOauthDao.getRatingCount(),
                userOauthDao.getShareCode(),
                userOauthDao.isReferralCodeEditable(),
                userOauthDao.getTripsAsUser(),
                userOauthDao.getTripsAsOwner(),
                userOauthDao.getAcceptedTrips(),
                userOauthDao.getResponsedTrips(),
                userOauthDao.getAllTripsAsOwner(),
                userOauthDao.getInvitationCode(),
                userOauthDao.getAcceptanceRatio(),
                userOauthDao.getLocation(),
                userOauthDao.getData(),
                userOauthDao.getCompany(),
                userOauthDao.getVerification(),
                userOauthDao.getReward(),
                userOauthDao.getAvatarDocument(),
                userOauthDao.getIdCard(),
                userOauthDao.getDrivingLicense(),
                userOauthDao.getUserCountryData(),
                userOauthDao.getRegistrationRole(),
                userOauthDao.isOwner()
        );
    }

    /**
     * Inverse of toUserOauth, with the same argument order for the UserOauthDao constructor. A
     * null user throws on the first getter call.
     */
    public static final UserOauthDao toUserOauthDao(UserOauth userOauth) {
        return new UserOauthDao(
                userOauth.getHashCode(),

                userOauth.getEmail(),
                userOauth.getFullName(),
                userOauth.getShortName(),
                userOauth.getCreatedAt(),
                userOauth.getState(),
                userOauth.getRatingAverageFloat(),
                userOauth.getRatingAverageInt(),
                userOauth.getRatingCount(),
                userOauth.getShareCode(),
                userOauth.isReferralCodeEditable(),
                userOauth.getTripsAsUser(),
                userOauth.getTripsAsOwner(),
                userOauth.getAcceptedTrips(),
                userOauth.getResponsedTrips(),
                userOauth.getAllTripsAsOwner(),
                userOauth.getInvitationCode(),
                userOauth.getAcceptanceRatio(),
                userOauth.getLocation(),
                userOauth.getData(),
                userOauth.getCompany(),
                userOauth.getVerification(),
                userOauth.getReward(),
                userOauth.getAvatarDocument(),
                userOauth.getIdCard(),
                userOauth.getDrivingLicense(),
                userOauth.getUserCountryData(),
                userOauth.getRegistrationRole(),
                userOauth.isOwner()
        );
    }
}
