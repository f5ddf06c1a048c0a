/*
 * Rx Action that does nothing when it runs.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Action

private object NoOpAction : Action {
    override fun run() {
        // no op
    }

}
