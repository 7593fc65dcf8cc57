/*
 * A RalriNoEvent carrying the vehicle hash and a long-registration flag.
 */
package app.addcar

import ralrino.RalriNoEvent

data class NavigateToNextStep(val vehicleHash: String, val isLongRegistration: Boolean) : RalriNoEvent()
