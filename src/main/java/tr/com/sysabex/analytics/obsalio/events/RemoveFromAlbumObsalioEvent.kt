/*
 * An event whose only payload is a nullable status string, serialized by Gson under "ea". equals,
 * hashCode and toString all read only status, so events built with the same status are
 * interchangeable as set members or map keys.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class RemoveFromAlbumObsalioEvent (

	@SerializedName("ea") 
	private var status: String?

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is RemoveFromAlbumObsalioEvent) return false

		val rhs = other
		if (status != rhs.status) return false
	
		return true
	}

	override fun hashCode(): Int {
	
		var result = status?.hashCode() ?: 0
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(RemoveFromAlbumObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append("), ").append("status(").append(SERIALIZED_NAME_STATUS).append("}): ").append(status)
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "wts"

		private const val SERIALIZED_NAME_STATUS = "ea"

		const val STATUS_SUCCESS = "Success"

		const val STATUS_FAILURE = "Failure"

	}
}
