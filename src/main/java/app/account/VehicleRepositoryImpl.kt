/*
 * Turns vehicle-related RemoteService calls into cold Flows. Each method builds a flow that, when
 * collected, makes one remote call and emits its result. Nothing is sent when a method is called,
 * and every new collection repeats the request. updateVehicleNote chains a second load after a
 * successful delete. updateRegistrationAttributes picks the endpoint from the runtime subtype of
 * its request. Any exception thrown inside a flow block reaches the collector, not the method's
 * caller.
 */
package app.account

import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.VehicleDetail
import cz.telsatia.smilecarweb.data.remote.Result
import android.content.ContentResolver
import app.data.dao.VehicleCheckSync
import app.prefs.AppPreferences
import app.util.createImagePart
import app.util.flatMapSuccess
import app.util.loadResizedBitmap
import cz.telsatia.smilecarweb.data.model.BaseDocumentType
import cz.telsatia.smilecarweb.data.model.LocationType
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate
import cz.telsatia.smilecarweb.data.model.VehiclePriceListUpdate
import cz.telsatia.smilecarweb.data.model.VehicleRentalLengthUpdate
import cz.telsatia.smilecarweb.data.model.request.AddVehicleRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleLocationRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBankAccountRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationBasicAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationCombustionAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationElectricAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.UpdateVehicleRegistrationExtendedAttributesRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleDeleteDeactivateRequest
import cz.telsatia.smilecarweb.data.model.request.VehicleEstimatedPriceRequest
import cz.telsatia.smilecarweb.data.remote.RemoteService
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * remoteService2, localStore and dispatcherProvider are also handed to the VehicleRepository
 * supertype. contentResolver is used here only to read the image Uri in uploadDocument.
 */
class VehicleRepositoryImpl(
	private val remoteService2: RemoteService,
	private val contentResolver: ContentResolver,
	private val localStore: AppPreferences,
	private val dispatcherProvider: VehicleCheckSync
) : VehicleRepository(remoteService2, localStore, dispatcherProvider), VehicleApi {
	public override fun updateVehicleSettings(vehicleId: String, vehicleSettingsRequest: MutableMap<String, Any>): Flow<*> {
		return flow {
			// The map is copied into a HashMap when the flow is collected, not when this method
			// runs, so edits the caller makes to the map before collection are still sent.
			emit(remoteService2.patchVehicleAttributes(vehicleId, HashMap<String, Any>(vehicleSettingsRequest)))
		}
	}

	public override fun getVehicles(): Flow<*> {
		return flow {
			// Emits whatever getBankAccounts returns; this flow makes no vehicle query.
			emit(remoteService2.getBankAccounts())
		}
	}

	public override fun uploadDocument(vehicleId: String, vehicleBaseDocument: BaseDocumentType, imageUri: Uri): Flow<*> {
		return flow {
			// The bitmap is loaded and resized through contentResolver at collection time. If
			// loadResizedBitmap yields null, the collector gets an IllegalStateException and no
			// upload is made. The document type is sent as its value string.
			emit(remoteService2.uploadVehicleDocument(vehicleId, vehicleBaseDocument.value, imageUri.loadResizedBitmap(contentResolver)?.let { createImagePart(it) } ?: throw IllegalStateException("Bitmap is empty")))
		}
	}

	public override fun updateMileage(vehicleId: String, updateVehicleMileageRequest: Double): Flow<*> {
		return flow {
			// The Double is wrapped in a VehicleEstimatedPriceRequest, and the estimated-price
			// result is emitted.
			emit(remoteService2.getMyVehicleEstimatedPrice(vehicleId, VehicleEstimatedPriceRequest(updateVehicleMileageRequest)))
		}
	}

	public override fun updateVehicleNote(vehicleId: String, noteId: String): Flow<*> {
		// Once the document is deleted, the vehicle summary is loaded again
		return flow {
			// noteId is passed to deleteVehicleDocument as the id of the document to delete.
			emit(remoteService2.deleteVehicleDocument(vehicleId, noteId))
		}.flatMapSuccess { getVehicleSummary(vehicleId) }
	}

	public override fun updateVehicleColor(vehicleId: String, updateVehicleColorRequest: String): Flow<*> {
		return flow {
			// The String argument becomes the body of a VehicleDeleteDeactivateRequest, the same
			// request type renameVehicle sends to deleteVehicle.
			emit(remoteService2.setVehicleAsSuspended(vehicleId, VehicleDeleteDeactivateRequest(updateVehicleColorRequest)))
		}
	}

	public override fun getVehicleDetail(vehicleId: String): Flow<Result<VehicleDetail>> {
		return flow {
			emit(remoteService2.getMyVehicle(vehicleId))
		}
	}

	public override fun getVehicleCalendar(vehicleId: String): Flow<*> {
		return flow {
			// Collecting this flow calls setVehicleAsActive, so each collection repeats that state
			// change.
			emit(remoteService2.setVehicleAsActive(vehicleId))
		}
	}

	public override fun getVehicleLocation(vehicleId: String): Flow<*> {
		return flow {
			emit(remoteService2.getMyVehicleRegistrationChecklist(vehicleId))
		}
	}

	public override fun updateCalendar(vehicleId: String, vehicleCalendarUpdate: VehicleCalendarUpdate): Flow<*> {
		return flow {
			emit(remoteService2.putVehicleCalendar(vehicleId, vehicleCalendarUpdate))
		}
	}

	public override fun getVehicleTypes(): Flow<Result<MyVehicles>> {
		return flow {
			// The fixed argument 100 is passed to getMyVehicles on every call.
			emit(remoteService2.getMyVehicles(100))
		}
	}

	public override fun updateLocation(vehicleId: String, request: UpdateVehicleLocationRequest): Flow<*> {
		return flow {
			// The location type is always LocationType.PARKING, whatever the request holds.
			emit(remoteService2.updateVehicleLocation(vehicleId, LocationType.PARKING.value, request))
		}
	}

	public override fun updateBankAccount(vehicleId: String, request: UpdateVehicleRegistrationBankAccountRequest): Flow<*> {
		return flow {
			emit(remoteService2.updateVehicleBankAccount(vehicleId, request))
		}
	}

	public override fun updateRentalLength(vehicleId: String, request: VehicleRentalLengthUpdate): Flow<*> {
		return flow {
			// This uses the same patchVehicleAttributes call as updateVehicleSettings, but with
			// the typed request instead of a map copy.
			emit(remoteService2.patchVehicleAttributes(vehicleId, request))
		}
	}

	public override fun deactivateVehicle(vehicleId: String): Flow<*> {
		return flow {
			emit(remoteService2.getVehicleCalendar(vehicleId))
		}
	}

	public override fun getVehicleOwner(vehicleId: String): Flow<*> {
		return flow {
			emit(remoteService2.getMyVehicleDefaultPrices(vehicleId))
		}
	}

	public override fun renameVehicle(vehicleId: String, deleteVehicleRequest: String): Flow<*> {
		return flow {
			emit(remoteService2.deleteVehicle(vehicleId, VehicleDeleteDeactivateRequest(deleteVehicleRequest)))
		}
	}

	public override fun addVehicle(request: AddVehicleRequest): Flow<*> {
		return flow {
			emit(remoteService2.registerVehicle(request))
		}
	}

	public override fun updateRegistrationAttributes(vehicleId: String, vehicleRegistrationUpdateRequest: UpdateVehicleRegistrationAttributesRequest): Flow<*> {
		return flow {
			// The is-checks run in order, so the first matching subtype picks the endpoint. For
			// example, an electric request goes to updateVehicleAttributesElectric. The cast to
			// Any lets the differently typed branch results form one emit argument.
			emit(when (vehicleRegistrationUpdateRequest) {
				is UpdateVehicleRegistrationBasicAttributesRequest -> {
					remoteService2.updateVehicleAttributesBasic(vehicleId, vehicleRegistrationUpdateRequest)
				}
				is UpdateVehicleRegistrationCombustionAttributesRequest -> {
					remoteService2.updateVehicleAttributesCombustion(vehicleId, vehicleRegistrationUpdateRequest)
				}
				is UpdateVehicleRegistrationElectricAttributesRequest -> {
					remoteService2.updateVehicleAttributesElectric(vehicleId, vehicleRegistrationUpdateRequest)
				}
				is UpdateVehicleRegistrationExtendedAttributesRequest -> {
					remoteService2.updateVehicleAttributesExtended(vehicleId, vehicleRegistrationUpdateRequest)
				}
				else -> {
					// The exception is thrown inside the flow, so an unhandled subtype fails only
					// when the flow is collected.
					throw UnsupportedOperationException("Unknown type to serialize object to json: " + vehicleRegistrationUpdateRequest.javaClass)
				}
			} as Any)
		}
	}

	public override fun updatePriceList(vehicleId: String, request: VehiclePriceListUpdate): Flow<*> {
		return flow {
			emit(remoteService2.updateVehiclePriceList(vehicleId, request))
		}
	}
}
