package rewards

/**
 * The user wants to invite friends to earn rewards.
 */
class InviteClicked : RewardsBase()

/**
 * Loading the rewards failed with the message.
 */
data class ServiceClient(val message: String) : RewardsBase()
