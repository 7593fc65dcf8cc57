package referral

/**
 * The referrals screen, bound into its layout next to its presenter and state.
 */
interface FormState
