/*
 * An event carrying one nullable action value, which Gson writes under the key "ea". equals and
 * hashCode compare only action. toString builds a debug string from the class name, eventCode()
 * and the action.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PromocodeActivatedObsalioEvent(

	@SerializedName("ea")
	private var action: String?

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is PromocodeActivatedObsalioEvent) return false

		val rhs = other
		if (action != rhs.action) return false

		return true
	}

	override fun hashCode(): Int {

		var result = action?.hashCode() ?: 0
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(PromocodeActivatedObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append(")").append("action(").append(SERIALIZED_NAME_ACTION).append("}): ").append(action).append(" ")
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "fhk"

		private const val SERIALIZED_NAME_ACTION = "ea"

		/**
		 * These are predefined values for action; the constructor does not restrict action to
		 * them, so any string or null is stored as given.
		 */
		const val ACTION_SUCCESS = "Success"

		const val ACTION_FAILURE = "Failure"
	}
}
