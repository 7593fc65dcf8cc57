/*
 * Content of one registration onboarding page: title, optional description and button text, an
 * image resource, and whether a skip button shows.
 */
package cz.telsatia.smilecarweb.data.ui

import androidx.annotation.DrawableRes

/**
 * pageImage has no default after two defaulted fields, so callers skipping those must pass it by
 * name.
 */
data class VehicleRegistrationOnboardingPage(val title: CharSequence,
                                             val description: CharSequence? = null,
                                             val buttonText: CharSequence? = null,
                                             @DrawableRes val pageImage: Int,
                                             val withSkipButton: Boolean = true)
