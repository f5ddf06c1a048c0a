/*
 * Builds an UnhideObsalioEvent from a type and count, with the status fixed once at construction,
 * so one instance serves one outcome.
 */
package tr.com.sysabex.ui.common.autosync

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.UnhideObsalioEvent

internal class UnhideEventFactory(private val status: String) : (String, Int) -> ObsalioEvent {

    override fun invoke(type: String, count: Int): ObsalioEvent = UnhideObsalioEvent(status, type, count)
}
