/*
 * Adapts RentableEquipmentService calls to flows. Each method returns a cold flow that makes its
 * one service call only when collected and emits that result once. Any exception from the service
 * reaches the collector.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.request.RentableEquipmentRequest
import cz.telsatia.smilecarweb.data.remote.RentableEquipmentService
import app.util.DateUtil
import kotlinx.coroutines.flow.flow
import java.util.Date

internal class RentableEquipmentRepository(
    private val service: RentableEquipmentService
) : RentalEquipmentApi {
    override fun createEquipment(request: RentableEquipmentRequest) = flow {
        emit(service.addDealerRentableEquipment(request))
    }

    override fun loadEquipmentAvailability(vehicleId: String, from: Date, to: Date) = flow {
        // The service takes the range as strings, so both Dates are turned into text first.
        val stringFrom = DateUtil.formatIsoDate(from)
        val stringTo = DateUtil.formatIsoDate(to)
        emit(service.fetchVehicleRentableEquipment(vehicleId, stringFrom, stringTo))
    }

    override fun loadEquipmentList() = flow {
        emit(service.fetchDealerRentableEquipment())
    }

    override fun updateEquipment(id: Int, request: RentableEquipmentRequest) = flow {
        emit(service.updateDealerRentableEquipment(id, request))
    }
}
