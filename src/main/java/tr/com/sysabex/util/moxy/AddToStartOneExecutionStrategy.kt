/*
 * Keeps a view command only while it is being applied: it goes to the front of the saved command
 * list and is removed once delivered, so it is not replayed later.
 */
package tr.com.sysabex.util.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class AddToStartOneExecutionStrategy : StateStrategy {
    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) {
        currentState!!.add(0, incomingCommand!!)
    }

    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) {
        currentState!!.remove(incomingCommand!!)
    }

}
