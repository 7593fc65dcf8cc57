/*
 * Converts a UserOauthDto into a UserOauth by handing each DTO getter, in order, straight to the
 * UserOauth constructor. No field is defaulted, validated or changed along the way.
 */
package app.util;

import cz.telsatia.smilecarweb.data.model.UserOauth;
import cz.telsatia.smilecarweb.data.model.UserOauthDto;

public abstract class UserOauthDtoMapper {
    /**
     * The argument order must match the UserOauth constructor position by position. If
     * neighbouring parameters share a type, a swapped pair would still compile and put a value in
     * the wrong field. A null DTO throws on the first getter call.
     */
    public static final UserOauth toUserOauth(UserOauthDto userOauthDto) {
        return new UserOauth(
                userOauthDto.getHashCode(),

                userOauthDto.getEmail(),
                userOauthDto.getFullName(),
                userOauthDto.getShortName(),
                userOauthDto.getCreatedAt(),
                userOauthDto.getState(),
                userOauthDto.getRatingAverageFloat(),
                userOauthDto.getRatingAverageInt(),
                userOauthDto.getRatingCount(),
                userOauthDto.getShareCode(),
                userOauthDto.isReferralCodeEditable(),
                userOauthDto.getTripsAsUser(),
                userOauthDto.getTripsAsOwner(),
                userOauthDto.getAcceptedTrips(),
                userOauthDto.getResponsedTrips(),
                userOauthDto.getAllTripsAsOwner(),
                userOauthDto.getInvitationCode(),
                userOauthDto.getAcceptanceRatio(),
                userOauthDto.getLocation(),
                userOauthDto.getData(),
                userOauthDto.getCompany(),
                userOauthDto.getVerification(),
                userOauthDto.getReward(),
                userOauthDto.getAvatarDocument(),
                userOauthDto.getIdCard(),
                userOauthDto.getDrivingLicense(),
                userOauthDto.getUserCountryData(),
                userOauthDto.getRegistrationRole(),
                userOauthDto.isOwner()
        );
    }
}
