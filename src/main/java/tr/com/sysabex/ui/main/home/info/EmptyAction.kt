/*
 * A no-op Action for stream callbacks, such as completion, where nothing needs to happen.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Action

internal object EmptyAction : Action {
    override fun run() {}
}
