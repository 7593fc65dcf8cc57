package app.passwordreset

object PasswordResetCloseEvent : SealedEffect()

object PasswordResetIntroEvent : SealedEffect()

object PasswordResetSupportEvent : SealedEffect()

class PasswordResetErrorEvent(val message: String) : SealedEffect()

/**
 * The password reset screen, bound into its layout.
 */
interface PasswordResetContract
