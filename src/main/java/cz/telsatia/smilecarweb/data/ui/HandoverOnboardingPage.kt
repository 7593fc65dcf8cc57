/*
 * One onboarding page's content: a required title and image, an optional description and button
 * text, and a skip-button flag that defaults to shown.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.DrawableRes

data class HandoverOnboardingPage(val title: CharSequence,
                                  val description: CharSequence? = null,
                                  val buttonText: CharSequence? = null,
                                  @DrawableRes val pageImage: Int,
                                  val withSkipButton: Boolean = true)
