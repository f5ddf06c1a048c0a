/*
 * Builds a RestoreObsalioEvent from a type and count, with the status fixed once at construction,
 * so one instance serves one outcome.
 */
package tr.com.sysabex.ui.common.autosync

import com.obsalio.ObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.RestoreObsalioEvent

internal class RestoreEventFactory(private val status: String) : (String, Int) -> ObsalioEvent {

    override fun invoke(type: String, count: Int): ObsalioEvent = RestoreObsalioEvent(status, type, count)
}
