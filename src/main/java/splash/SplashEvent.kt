package splash

import app.base4.UiEvent

/**
 * Where the splash screen sends the user.
 */
sealed class SplashEvent : UiEvent()

/**
 * Onboarding is done (or not offered): on to the main screen.
 */
object ToMain : SplashEvent()

/**
 * Onboarding is still to be shown.
 */
object ToOnboarding : SplashEvent()
