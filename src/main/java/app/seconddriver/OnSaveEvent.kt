/*
 * Event carrying the second-driver services data to save, which may be null.
 */
package app.seconddriver

import cz.telsatia.smilecarweb.data.model.request.AdditionalServicesData

internal data class OnSaveEvent(
    val data: AdditionalServicesData.SecondDriver?,
) : DataEvent()
