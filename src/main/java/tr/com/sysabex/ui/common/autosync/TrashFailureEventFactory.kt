/*
 * Turns a type and count into a TrashObsalioEvent marked "Failure"; as a singleton function object
 * it fits any (String, Int) -> ObsalioEvent parameter.
 */
package tr.com.sysabex.ui.common.autosync

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.TrashObsalioEvent

internal object TrashFailureEventFactory : (String, Int) -> ObsalioEvent {

    override fun invoke(type: String, count: Int): ObsalioEvent = TrashObsalioEvent("Failure", type, count)
}
