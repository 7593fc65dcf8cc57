package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

/**
 * A body of PATCH v3/my_vehicles/{vehicleHash}/registration_attributes: one step of the vehicle
 * registration.
 */
interface UpdateVehicleRegistrationAttributesRequest : Parcelable
