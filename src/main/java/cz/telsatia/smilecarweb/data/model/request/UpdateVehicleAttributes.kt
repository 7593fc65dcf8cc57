/*
 * Marker type shared by vehicle-attribute request bodies, making each one Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

interface UpdateVehicleAttributes : Parcelable
