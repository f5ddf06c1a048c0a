/*
 * An event whose required method value is serialized under "ea", with an optional channelType
 * under "eb" and an optional duration under "ee". Callers may pass only method, and the other two
 * default to null. equals and hashCode cover all three fields. toString lists them with their keys
 * after the class name and eventCode().
 */
package tr.com.sysabex.analytics.obsalio.events

import com.obsalio.ObsalioEvent
import com.google.gson.annotations.SerializedName

data class ShareObsalioEvent(

	@SerializedName("ea")
	private var method: String,

	@SerializedName("eb")
	private var channelType: String? = null,

	@SerializedName("ee")
	private var duration: String? = null

) : ObsalioEvent() {

	override fun equals(other: Any?): Boolean {

		if (this === other) return true

		if (other !is ShareObsalioEvent) return false

		val rhs = other
		if (method != rhs.method) return false
		if (channelType != rhs.channelType) return false
		if (duration != rhs.duration) return false

		return true
	}

	override fun hashCode(): Int {

		// method is non-null, so its hash is taken directly, while the two optional fields fall
		// back to 0 when null. For example, method with two nulls yields method.hashCode() * 961,
		// wrapping on Int overflow.
		var result = method.hashCode()
		result = result * 31 + (channelType?.hashCode() ?: 0)
		result = result * 31 + (duration?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		val stringBuffer = StringBuffer()
		stringBuffer.append(ShareObsalioEvent::class.java.simpleName).append("(").append(eventCode()).append(")").append("method(").append(SERIALIZED_NAME_METHOD).append("}): ").append(method).append(" ").append("channelType(").append(SERIALIZED_NAME_CHANNEL_TYPE).append("}): ").append(channelType).append(" ").append("duration(").append(SERIALIZED_NAME_DURATION).append("}): ").append(duration).append(" ")
		return stringBuffer.toString()
	}

	override fun eventCode(): String {
		return EVENT_CODE;
	}

	companion object {

		private const val EVENT_CODE = "bkv"

		private const val SERIALIZED_NAME_METHOD = "ea"

		private const val SERIALIZED_NAME_CHANNEL_TYPE = "eb"

		/**
		 * This matches the "ee" key on duration. The keys are not contiguous, so copy them from
		 * the annotations rather than inferring the next letter.
		 */
		private const val SERIALIZED_NAME_DURATION = "ee"


		/**
		 * These are predefined values for method. duration is a plain String, so any formatting of
		 * it is left to the caller.
		 */
		const val METHOD_LINK = "Link"

		const val METHOD_ORIGINAL_SIZE = "OriginalSize"

		const val METHOD_SMALL_SIZE = "SmallSize"

		const val METHOD_PRIVATE_SHARE = "Private Share"

		const val METHOD_INVITATION_LINK  = "InvitationLink"

	}
}
