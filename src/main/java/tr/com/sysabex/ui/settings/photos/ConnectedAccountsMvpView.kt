/*
 * Declares the commands a presenter sends to the connected-accounts screen, each tagged with a
 * Moxy state strategy that decides what happens to the command when no view is attached.
 * OneExecutionStateStrategy commands are queued until a view receives them once. The single
 * SkipStrategy method is dropped when no view is attached. The matching view-state class forwards
 * each call to the attached views under these strategies.
 */
package tr.com.sysabex.ui.settings.photos

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import tr.com.sysabex.common.mvp.BaseMvpView
import tr.com.sysabex.data.network.SpotifyStatusEntity
import tr.com.sysabex.data.ui.ConnectedAccountsVo

/**
 * Extends BaseMvpView, so the view state must also forward that interface's methods (showError,
 * showPreloadDialog, showAppRater).
 */
interface ConnectedAccountsMvpView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setConnectedAccountsVo(connectedAccountsVo: ConnectedAccountsVo)

    /**
     * importType selects which account the result refers to, and the same Int is passed through
     * unchanged to accountConnectionError and onMigrationStopped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun accountConnected(importType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun accountConnectionError(importType: Int)

    /**
     * Progress updates are skipped rather than queued, so a view that attaches late sees no stale
     * percentages, while importDropboxStarted and importDropboxFinished are still delivered.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setProgressDropbox(progress: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun importDropboxFinished(date: Long, successCount: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setFacebookEnabled(isMigrationEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMigrationStopped(importType: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun instagramDisconnected()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateInstagramStatus(instagramConnected: Boolean, instagramUsername: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun facebookDisconnected()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dropboxDisconnected()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateSpotifyStatus(spocifyStatus: SpotifyStatusEntity)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun importDropboxStarted()

    /** Apple's identity token was exchanged for the token the connect call takes. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onAppleTokenReceived(appleToken: String)

    /** The server asks for a password (412 PASSWORD_REQUIRED) before Google sign-in is dropped. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGoogleLoginPasswordRequired()

    /** The server asks for a password (412 PASSWORD_REQUIRED) before Apple sign-in is dropped. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAppleLoginPasswordRequired()

}
