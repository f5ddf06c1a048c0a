/*
 * Declares the commands the contacts list screen accepts, which the presenter reaches through
 * ListContactsView$$State.
 */
package tr.com.sysabex.ui.contacts.list

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.contacts.ContactItemVo

interface ListContactsView : BaseMvpView {
    /**
     * With no strategy annotation, this method, clearItems and removeContact are queued under
     * AddToEndStrategy in the state class.
     */
    fun updateListContacts(
        contacts: List<ContactItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    )

    fun clearItems()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress(show: Boolean)

    fun removeContact(item: ContactItemVo)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun contactsRestored()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun sendErrorAnalytics()
}
