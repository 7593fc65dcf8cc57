/*
 * Holds one recorded event: an id, a campaign id, a time value and a details string. equals and
 * hashCode both cover all four fields, so equal objects hash alike.
 */
package app.inappdata

class InAppEventEntity(
	val id: Long,
	val campaignId: String,
	val time: Long,
	val details: String
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is InAppEventEntity) return false

		if (id != other.id) return false
		if (campaignId != other.campaignId  ) return false
		if (time != other.time) return false
		if (details != other.details  ) return false

		return true
	}

	/**
	 * Field order matters here, because each step multiplies by 31 before adding the next field.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + campaignId.hashCode()
		result = 31 * result + time.hashCode()
		result = 31 * result + details.hashCode()
		return result.hashCode()
	}

	override fun toString(): String {
		return "TestInAppEventEntity(id=$id, campaignId=$campaignId, time=$time, details=$details)"
	}


}
