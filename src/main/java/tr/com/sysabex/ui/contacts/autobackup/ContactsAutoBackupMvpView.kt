/*
 * Declares the one screen-specific command the presenter sends to the fragment, along with the
 * inherited base view commands.
 */
package tr.com.sysabex.ui.contacts.autobackup

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.ui.ContactsAutoBackupVo

interface ContactsAutoBackupMvpView : BaseMvpView {

    /**
     * AddToEndStrategy keeps each call queued, so views that attach later still receive it.
     */
    @StateStrategyType(AddToEndStrategy::class)
    fun setContactsAutoBackupVo(contactAutoBackupVo: ContactsAutoBackupVo)

}
