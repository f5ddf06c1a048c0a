/*
 * Records every ListContactsView call as a Moxy command and forwards it to the attached views.
 * Each method builds a command and hands it to mViewCommands.beforeApply, so the queue keeps or
 * drops it by its strategy. It then calls the views and finishes with afterApply. With no view
 * attached the method stops after beforeApply, so the command waits in the queue and is replayed
 * when a view attaches.
 */
package tr.com.sysabex.ui.contacts.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.contacts.ContactItemVo

class `ListContactsView$$State` : MvpViewState<ListContactsView>(), ListContactsView {

    override fun updateListContacts(
        contacts: List<ContactItemVo>,
        clearItems: Boolean,
        hasNextPage: Boolean
    ) {
        // This runs under AddToEndStrategy, so every page stays queued. A view that attaches later
        // gets, say, page 1 with clearItems true and then page 2 appended, in that order.
        val command = UpdateListContactsCommand(contacts, clearItems, hasNextPage)
        mViewCommands.beforeApply(command)

        // Returning before afterApply leaves a one-shot command pending until a view takes it.
        // With views present it is applied now, and afterApply lets its strategy discard it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the same arguments, in the order mViews iterates them.
        mViews.forEach { it.updateListContacts(contacts, clearItems, hasNextPage) }

        mViewCommands.afterApply(command)
    }

    override fun showProgress(show: Boolean) {
        // Progress is one-shot, so a view attaching later does not get a spinner state that was
        // already shown.
        val command = ShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showProgress(show) }

        mViewCommands.afterApply(command)
    }

    override fun clearItems() {
        // clearItems stays in the queue like page updates, so a replay clears and refills in the
        // order the calls were made.
        val command = ClearItemsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.clearItems() }

        mViewCommands.afterApply(command)
    }

    override fun removeContact(item: ContactItemVo) {
        // Removals are also kept and replayed, so a re-attached view drops the same contact again
        // after the pages that held it.
        val command = RemoveContactCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.removeContact(item) }

        mViewCommands.afterApply(command)
    }

    override fun contactsRestored() {
        val command = ContactsRestoredCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.contactsRestored() }

        mViewCommands.afterApply(command)
    }

    override fun sendErrorAnalytics() {
        val command = SendErrorAnalyticsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.sendErrorAnalytics() }

        mViewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable) {
        // An error is shown once; a view that was attached when it happened does not get it again
        // on re-attach.
        val command = ShowErrorCommand(throwable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showError(throwable) }

        mViewCommands.afterApply(command)
    }

    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showPreloadDialog(show) }

        mViewCommands.afterApply(command)
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { it.showAppRater() }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner class below names its method and strategy for the queue, and apply repeats the
     * call on a given view with the stored arguments.
     */
    inner class ShowAppRaterCommand :
        ViewCommand<ListContactsView>(
            "showAppRater",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ListContactsView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand internal constructor(@JvmField val show: Boolean) :
        ViewCommand<ListContactsView>("showPreloadDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.showPreloadDialog(show)
        }
    }

    inner class ShowErrorCommand internal constructor(@JvmField val throwable: Throwable) :
        ViewCommand<ListContactsView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.showError(throwable)
        }
    }

    inner class SendErrorAnalyticsCommand :
        ViewCommand<ListContactsView>(
            "sendErrorAnalytics",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ListContactsView) {
            view.sendErrorAnalytics()
        }
    }

    inner class ContactsRestoredCommand :
        ViewCommand<ListContactsView>(
            "contactsRestored",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: ListContactsView) {
            view.contactsRestored()
        }
    }

    /**
     * AddToEndStrategy here and on the next two commands matches the unannotated methods of
     * ListContactsView; the rest are one-shot.
     */
    inner class RemoveContactCommand internal constructor(@JvmField val item: ContactItemVo) :
        ViewCommand<ListContactsView>("removeContact", AddToEndStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.removeContact(item)
        }
    }

    inner class ClearItemsCommand :
        ViewCommand<ListContactsView>("clearItems", AddToEndStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.clearItems()
        }
    }

    inner class ShowProgressCommand internal constructor(@JvmField val show: Boolean) :
        ViewCommand<ListContactsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.showProgress(show)
        }
    }

    /**
     * The list is held by reference and replayed as is, so changing it after the call changes what
     * a later view receives.
     */
    inner class UpdateListContactsCommand internal constructor(
        @JvmField val contacts: List<ContactItemVo>,
        @JvmField val clearItems: Boolean,
        @JvmField val hasNextPage: Boolean
    ) : ViewCommand<ListContactsView>("updateListContacts", AddToEndStrategy::class.java) {

        override fun apply(view: ListContactsView) {
            view.updateListContacts(contacts, clearItems, hasNextPage)
        }
    }

}
