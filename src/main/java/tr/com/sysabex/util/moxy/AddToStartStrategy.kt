/*
 * Puts every incoming view command at the front of the saved command list and never removes it, so
 * the newest command comes first when the list is replayed.
 */
package tr.com.sysabex.util.moxy

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class AddToStartStrategy : StateStrategy {

    override fun <View : MvpView> beforeApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) {
        currentState!!.add(0, incomingCommand!!)
    }

    /**
     * Nothing is removed, so the saved list grows by one entry for each command.
     */
    override fun <View : MvpView> afterApply(
        currentState: MutableList<ViewCommand<View>>?,
        incomingCommand: ViewCommand<View>?
    ) { }
}
