package event.dialog

/**
 * The screen that edits the referral code, bound into its layout.
 */
interface ReferralsEditView
