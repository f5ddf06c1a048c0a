package tr.com.sysabex.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.util.ErrorHandler
import tr.com.sysabex.util.LocaleUtils

/**
 * Resolves dependencies from Koin because the system, not the app, creates receivers; on first
 * use, as a receiver of the manifest may be created before the application has started Koin.
 */
class LocaleChangeReceiver : BroadcastReceiver() {

    private val accountModel: AccountModel by lazy { KoinJavaComponent.get(AccountModel::class.java) }
    private val userSessionStorage: UserSessionStorage by lazy { KoinJavaComponent.get(UserSessionStorage::class.java) }
    private val errorHandler: ErrorHandler by lazy { KoinJavaComponent.get(ErrorHandler::class.java) }

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("onReceive %s", intent?.action)
        // Without a signed-in account there is no server profile to update, so the locale change
        // is ignored.
        if (userSessionStorage.isLoggedIn()) {
            // Fire-and-forget: the disposable is dropped and failures go only to the error
            // handler.
            accountModel.updateLanguage(LocaleUtils.getLanguage())
                    .subscribe({ }, { errorHandler.handleError(it) })
        }
    }
}
