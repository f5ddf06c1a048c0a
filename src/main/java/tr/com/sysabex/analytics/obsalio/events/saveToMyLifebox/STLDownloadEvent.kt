/*
 * Analytics event that carries a nullable status, serialized by Gson under the key "ea". eventCode
 * returns the fixed code from the companion, and the STATUS constants list the status values,
 * success, failure or cancel.
 */
package tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class STLDownloadEvent (
        @SerializedName("ea")
        private var status: String?
) : ObsalioEvent() {

    override fun eventCode(): String {
        return STLSavetomylifebox
    }

    override fun toString(): String {
        // A null status is printed as the text "null".
        return STLDownloadEvent::class.java.simpleName + "(" + eventCode() + ")status(ea}): " + status + " "
    }

    companion object {

        private const val STLSavetomylifebox = "ffg"

        private const val SERIALIZED_NAME_TYPE = "ea"
        const val STATUS_SUCCESS = "Success"
        const val STATUS_FAILURE = "Failure"
        const val STATUS_CANCEL = "Cancel"
    }


}
