/*
 * Holds one batch record (an id, a mutable JSON payload and a batch id), with equals and hashCode
 * both built from all three fields.
 */
package app.inappdata

import org.json.JSONObject

class InAppBatchEntity(
	val id: Long,
	var payload: JSONObject,
	val batchId: String
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InAppBatchEntity) return false
		
		if (id != other.id) return false
		if (payload != other.payload  ) return false
		if (batchId != other.batchId  ) return false
		
		return true
	}
	/**
	 * Each step multiplies the running hash by 31 before adding the next field's hash.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + payload.hashCode()
		result = 31 * result + batchId.hashCode()
		return result.hashCode()
	}

	override fun toString(): String {
		return "TestInAppBatchEntity(id=$id, payload=$payload, batchId=$batchId)"
	}


}
