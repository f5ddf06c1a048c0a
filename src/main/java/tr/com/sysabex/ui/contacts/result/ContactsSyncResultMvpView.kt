/*
 * Adds no members of its own to BaseContactsSyncAutoBackupMvpView, which is the whole contract for
 * this view.
 */
package tr.com.sysabex.ui.contacts.result

import tr.com.sysabex.ui.contacts.BaseContactsSyncAutoBackupMvpView

interface ContactsSyncResultMvpView : BaseContactsSyncAutoBackupMvpView
