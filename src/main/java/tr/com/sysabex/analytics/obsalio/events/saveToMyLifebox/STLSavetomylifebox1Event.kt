/*
 * Analytics event with a nullable status serialized under "ea" and its own fixed event code. Only
 * success and failure status constants are offered here.
 */
package tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class STLSavetomylifebox1Event (
        @SerializedName("ea")
        private var status: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return STLSavetomylifebox1
    }

    override fun toString(): String {
        // Appends status as is, so a null status shows as "null".
        return STLSavetomylifebox1Event::class.java.simpleName + "(" + eventCode() + ")status(ea}): " + status + " "
    }

    companion object {

        private const val STLSavetomylifebox1 = "uuz"

        private const val SERIALIZED_NAME_TYPE = "ea"
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"
    }

}
