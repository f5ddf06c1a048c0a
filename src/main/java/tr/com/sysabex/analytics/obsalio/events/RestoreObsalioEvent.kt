/*
 * An event with three payload fields, status, type and count, serialized by Gson under "ea", "eb"
 * and "ec". equals compares all three. hashCode folds them together with the multiply-by-31
 * scheme. toString prints each field beside its serialized key.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class RestoreObsalioEvent (

	@SerializedName("ea") 
	private var status: String?,

	@SerializedName("eb") 
	private var type: String?,

	@SerializedName("ec") 
	private var count: Int

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is RestoreObsalioEvent) return false

		val rhs = other
		if (status != rhs.status) return false
		if (type != rhs.type) return false
		if (count != rhs.count) return false
	
		return true
	}

	override fun hashCode(): Int {
	
		// Worked example: with status null, type null and count 2, result goes 0, then 0*31+0 = 0,
		// then 0*31+2 = 2. Null fields count as 0, which keeps hashing consistent with the
		// null-safe comparisons in equals.
		var result = status?.hashCode() ?: 0
		result = result * 31 + (type?.hashCode() ?: 0)
		result = result * 31 + count.hashCode()
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(RestoreObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append("), ").append("status(").append(SERIALIZED_NAME_STATUS).append("}): ").append(status).append(" ").append("type(").append(SERIALIZED_NAME_TYPE).append("}): ").append(type).append(" ").append("count(").append(SERIALIZED_NAME_COUNT).append("}): ").append(count).append(" ")
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "hjo"

		private const val SERIALIZED_NAME_STATUS = "ea"

		private const val SERIALIZED_NAME_TYPE = "eb"

		private const val SERIALIZED_NAME_COUNT = "ec"


		const val STATUS_SUCCESS = "Success"
		
		const val STATUS_FAILURE = "Failure"
	}
}
