/*
 * Groups five Result<Trips> values, one per trip state, so each state's outcome is held
 * separately.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.Trips
import cz.telsatia.smilecarweb.data.remote.Result

data class TripListData(
    val inProgress: Result<Trips>,
    val planned: Result<Trips>,
    val requested: Result<Trips>,
    val finished: Result<Trips>,
    val canceled: Result<Trips>
)
