/*
 * An event with a single nullable action serialized as "ea". Its value semantics come from the
 * hand-written equals and hashCode, which look only at action. eventCode() returns the fixed code
 * kept in the companion object.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class RecoveryEmailVerificationObsalioEvent (

	@SerializedName("ea") 
	private var action: String?

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is RecoveryEmailVerificationObsalioEvent) return false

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
		stringBuffer.append(RecoveryEmailVerificationObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append("), ").append("action(").append(SERIALIZED_NAME_ACTION).append("}): ").append(action)
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "dvn"

		private const val SERIALIZED_NAME_ACTION = "ea"

		/**
		 * These status constants are offered as values for action, but nothing ties the field to
		 * them.
		 */
		const val STATUS_SUCCESS = "Success"

		const val STATUS_FAILURE = "Failure"
	}
}
