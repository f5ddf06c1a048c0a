/*
 * Gives the list screen the shared duplicate-contacts presenter logic through Moxy injection,
 * adding nothing of its own.
 */
package tr.com.sysabex.ui.contacts.duplicate.list

import com.arellomobile.mvp.InjectViewState
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsMvpView
import tr.com.sysabex.ui.contacts.duplicate.common.DuplicateContactsPresenter

@InjectViewState
class ListDuplicateContactsPresenter : DuplicateContactsPresenter<DuplicateContactsMvpView>()
