package app.referral.apply

/**
 * The screen that applies an invitation code, bound into its layout.
 */
interface ReferralNavigator
