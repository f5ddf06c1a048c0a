/*
 * Turns a type and count into a DeleteObsalioEvent marked "Failure"; as a singleton function
 * object it fits any (String, Int) -> ObsalioEvent parameter.
 */
package tr.com.sysabex.ui.common.autosync

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.DeleteObsalioEvent

internal object DeleteFailureEventFactory : (String, Int) -> ObsalioEvent {

    override fun invoke(type: String, count: Int): ObsalioEvent = DeleteObsalioEvent("Failure", type, count)
}
