/*
 * An ObsalioEvent subclass whose only payload is a nullable action string, which Gson serializes
 * under the JSON key "ea". The companion constants are the values callers pass in for action. The
 * hand-written equals, hashCode and toString all depend on action alone, so two events with the
 * same action compare equal and hash the same, including two with a null action.
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class PlusButtonObsalioEvent (

	@SerializedName("ea") 
	private var action: String?

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is PlusButtonObsalioEvent) return false

		val rhs = other
		if (action != rhs.action) return false
	
		return true
	}

	override fun hashCode(): Int {
	
		// A null action hashes to 0, which matches equals treating two null actions as equal.
		var result = action?.hashCode() ?: 0
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(PlusButtonObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append("), ").append("action(").append(SERIALIZED_NAME_ACTION).append("}): ").append(action)
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		/**
		 * Returned by eventCode() and also printed in toString.
		 */
		private const val EVENT_CODE = "xoy"

		private const val SERIALIZED_NAME_ACTION = "ea"

		const val ACTION_NEW_FOLDER = "New Folder"

		const val ACTION_NEW_PHOTOPICK = "New Photopick"

		const val ACTION_CREATE_ALBUM = "Create Album"

		const val ACTION_CREATE_STORY = "Create Story"

		const val ACTION_USE_CAMERA = "Use Camera"

		const val ACTION_UPLOAD = "Upload"

		const val STATUS_SUCCESS = "Success"

		const val STATUS_FAILURE = "Failure"
	}
}
