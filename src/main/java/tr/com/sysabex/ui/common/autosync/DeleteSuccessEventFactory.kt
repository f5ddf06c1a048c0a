/*
 * Turns a type and count into a DeleteObsalioEvent marked "Success"; as a singleton function
 * object it fits any (String, Int) -> ObsalioEvent parameter.
 */
package tr.com.sysabex.ui.common.autosync

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.DeleteObsalioEvent

internal object DeleteSuccessEventFactory : (String, Int) -> ObsalioEvent {

    override fun invoke(type: String, count: Int): ObsalioEvent = DeleteObsalioEvent("Success", type, count)
}
