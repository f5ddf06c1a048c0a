package tr.com.sysabex.ui.main.home.info

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.HideObsalioEvent

/**
 * Builds a HideObsalioEvent with a fixed status and a per-call file type and count.
 */
class HomeInfoFragmentSendHideActionAnalytics(private val status: String) :
    Function2<String, Int, ObsalioEvent> {

    override fun invoke(fileType: String, numberOfFiles: Int): ObsalioEvent {
        return HideObsalioEvent(status, fileType, numberOfFiles)
    }
}
