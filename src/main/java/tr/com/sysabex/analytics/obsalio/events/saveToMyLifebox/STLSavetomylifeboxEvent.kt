/*
 * Analytics event whose status defaults to an empty string and is serialized by Gson under "uzm".
 */
package tr.com.sysabex.analytics.obsalio.events.saveToMyLifebox

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

data class STLSavetomylifeboxEvent(@SerializedName("uzm")
                                         private var status: String = "") : ObsalioEvent() {

    override fun eventCode(): String {
        return STLSavetomylifebox
    }

    override fun toString(): String {
        // The status is left out, so two events differing only in status print the same.
        return STLSavetomylifeboxEvent::class.java.simpleName + "(" + eventCode() + ")"
    }

    companion object {

        private const val STLSavetomylifebox = "uzm"
    }

}
