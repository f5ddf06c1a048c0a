/*
 * Turns any Throwable raised in the app into user feedback on the activity that
 * LifeBoxLifecycleHandler currently tracks: a DialogManager dialog, a Toast, or nothing at all.
 * handleError runs a fixed chain of type and message checks and returns at the first match, so an
 * earlier check wins when a throwable would match several. The private showErrorDialog overloads
 * read the tracked activity again and show nothing unless the app is in the foreground. Errors
 * that reach the end of the chain are recorded to Crashlytics and Chucker, and then their raw
 * message is toasted. The optional listener is either handed to the dialog or, on several paths
 * that show no dialog, called directly with a null dialog and -1.
 */
package tr.com.sysabex.util

import android.content.DialogInterface
import android.os.Handler
import android.widget.Toast
import androidx.annotation.StringRes
import com.chuckerteam.chucker.api.ChuckerCollector
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.stream.MalformedJsonException
import net.gotev.uploadservice.UploadRetriesLimitReachedException
import retrofit2.HttpException
import timber.log.Timber
import tr.com.sysabex.LifeBoxApplication.Companion.isAppOnForeground
import tr.com.sysabex.LifeBoxLifecycleHandler
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.error.UnauthorizedException
import tr.com.sysabex.exceptions.BadRequestException
import tr.com.sysabex.exceptions.EmptyAlbumShareException
import tr.com.sysabex.exceptions.InterruptThreadException
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.NoInternetConnectionException
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.exceptions.RealmPermissionDeniedException
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException
import tr.com.sysabex.util.network.NetworkUtils
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException

/**
 * Holds no state of its own; each call reads the current activity from lifecycleHandler, so the
 * same instance can serve the whole app.
 */
class ErrorHandler(
    private val lifecycleHandler: LifeBoxLifecycleHandler,
    private val chuckerCollector: ChuckerCollector,
    private val userSessionStorage: UserSessionStorage
) {

    /**
     * Shows Toasts and dialogs, so it has to run on the main thread. The listener is passed to the
     * dialog when one is shown. On silent paths it is called as onClick(null, -1), where -1 equals
     * DialogInterface.BUTTON_POSITIVE. On some paths (an empty message, FileNotFoundException,
     * quota, unauthorized) it is never called.
     */
    fun handleError(error: Throwable, errorDialogClickListener: DialogInterface.OnClickListener? = null) {
        var throwableLocal = error
        // Unwraps only one level, so a LoginException wrapping NoInternetConnectionException is
        // treated as the internet error. A cause of that cause is not unwrapped.
        if (throwableLocal is LoginException && throwableLocal.cause != null) {
            throwableLocal = throwableLocal.cause!!
        }
        // Interrupts are handled before logging, so they never reach Timber and never show UI.
        if (throwableLocal is InterruptThreadException) {
            if (errorDialogClickListener != null) {
                errorDialogClickListener.onClick(null, -1)
            }
            return
        }

        // Every error past the interrupt check is logged once here, even when no activity can show
        // it.
        Timber.w(throwableLocal)
        val currentActivity = lifecycleHandler.activity
        // With no live activity nothing can be shown, so the caller is released through its
        // listener instead.
        if (currentActivity == null || currentActivity.isDestroyed || currentActivity.isFinishing) {
            Timber.w(throwableLocal, "ERROR:(No activities are alive)\n")
            if (errorDialogClickListener != null) {
                errorDialogClickListener.onClick(null, -1)
            }
            return
        }
        // Checked before the HTTP branch, so this exception gets its own message whatever else it
        // carries.
        if (throwableLocal is EmptyAlbumShareException) {
            showErrorDialog(
                R.string.error_share_empty_album,
                errorDialogClickListener
            )
            return
        }
        val dialogManager = DialogManager.instance
        val isHttpException = throwableLocal is HttpException
        // HTTP codes get specific dialogs only while the app is in the foreground. In the
        // background, or for any other code, the exception falls through to the generic HTTP
        // dialog further down. For example, a 404 with a working connection ends there.
        if (isHttpException && isAppOnForeground(currentActivity)) {
            val errorCode = (throwableLocal as HttpException).code()
            when (errorCode) {
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    showErrorDialog(R.string.read_only, errorDialogClickListener)
                    return
                }
                // 503 is HTTP Service Unavailable.
                503 -> {
                    val serverUnderConstruct = R.string.server_under_construct
                    showErrorDialog(serverUnderConstruct, errorDialogClickListener)
                    return
                }
                // 500 and 412 share the generic temporary-error dialog.
                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_PRECON_FAILED -> {
                    dialogManager.showErrorDialog(
                        currentActivity,
                        R.string.error,
                        R.string.temporary_error_occurred,
                        errorDialogClickListener
                    )
                    return
                }
                else -> {
                }
            }
        }

        // An exact, case-sensitive match on the whole message; a cancelled download is a silent
        // case and only releases the listener.
        if (throwableLocal is IllegalStateException && CANCEL_DOWNLOAD_MESSAGE == throwableLocal.message) {
            if (errorDialogClickListener != null) {
                errorDialogClickListener.onClick(null, -1)
            }
            return
        }

        // Formats filesCount into the string resource, so filesCount 5 is substituted as the
        // format argument. The String overload of showErrorDialog is used for the result.
        if (throwableLocal is FilesExceedUploadLimitException && isAppOnForeground(currentActivity)) {
            val messageResource = currentActivity.getString(
                R.string.dialog_message_files_exceeded_upload_limit,
                throwableLocal.filesCount
            )
            showErrorDialog(messageResource, errorDialogClickListener)
            return
        }

        // A case-sensitive exact comparison. A null message compares unequal, so it falls through
        // to the else branch.
        if (throwableLocal is WebViewException && throwableLocal.message.equals(
                ERROR_NAME_NOT_RESOLVED,
                ignoreCase = false
            )
        ) {
            dialogManager.showInternetErrorDialog(currentActivity, errorDialogClickListener)
            return
        } else {
            // No connectivity or a known transport failure is reported as an internet error
            val exception = !NetworkUtils.isConnected(currentActivity) ||
                    NetworkUtils.isNetworkError(throwableLocal) ||
                    throwableLocal is NoInternetConnectionException ||
                    throwableLocal is java.net.NoRouteToHostException ||
                    throwableLocal is UploadRetriesLimitReachedException ||
                    throwableLocal.message != null &&
                    (throwableLocal.message!!.contains("You don't have permission to access /login") ||
                            throwableLocal.message!!.contains("unexpected end of stream on Connection") ||
                            throwableLocal.message!!.contains("Hostname cloud.example not verified") ||
                            throwableLocal.message!!.contains("NETWORK_ERROR"))

            // The internet dialog appears only in the foreground. A PreconditionFailedException is
            // still examined when the connection is down but the app is in the background.
            if (exception && isAppOnForeground(currentActivity)) {
                dialogManager.showInternetErrorDialog(currentActivity, errorDialogClickListener)
                return
            } else if (throwableLocal is PreconditionFailedException) {
                // Maps the server status to a message. Several statuses share one text: three of
                // them give invalid_email, and two give gsm_number_is_invalid. Most branches use
                // the helper, which shows nothing in the background.
                when (throwableLocal.errorEntity.status) {
                    "PHONE_NUMBER_IS_INVALID" -> {
                        val resourceId = R.string.gsm_number_is_invalid
                        showErrorDialog(resourceId, errorDialogClickListener)
                        return
                    }
                    "EMAIL_IS_INVALID" -> {
                        showErrorDialog(R.string.invalid_email, errorDialogClickListener)
                        return
                    }
                    "TOO_MANY_REQUESTS" -> {
                        showErrorDialog(R.string.too_many_requests, errorDialogClickListener)
                        return
                    }
                    "EMAIL_IS_ALREADY_EXIST" -> {
                        showErrorDialog(R.string.error_email_already_exist, errorDialogClickListener)
                        return
                    }
                    "INVALID_EMAIL" -> {
                        showErrorDialog(R.string.invalid_email, errorDialogClickListener)
                        return
                    }
                    "EMAIL_ALREADY_EXISTS" -> {
                        showErrorDialog(R.string.email_already_exist, errorDialogClickListener)
                        return
                    }
                    "PHONE_NUMBER_FIELD_IS_EMPTY" -> {
                        showErrorDialog(R.string.gsm_number_is_invalid, errorDialogClickListener)
                        return
                    }
                    "EMAIL_FIELD_IS_INVALID" -> {
                        showErrorDialog(R.string.invalid_email, errorDialogClickListener)
                        return
                    }
                    "1006" -> {
                        // Drops the caller's listener and leaves the screen through onBackPressed
                        // when the dialog is clicked.
                        showErrorDialog(R.string.permission_vas_error,
                            DialogInterface.OnClickListener { _, _ -> currentActivity.onBackPressed() })
                        return
                    }
                    "3102" -> {
                        val resourceId1 = R.string.instapick_invalid_content_type_error_popup
                        showErrorDialog(resourceId1, errorDialogClickListener)
                        return
                    }
                    "3104" -> {
                        val resource = R.string.instapick_analyze_error_instapick_off
                        showErrorDialog(resource, errorDialogClickListener)
                        return
                    }
                    "3105" -> {
                        val resource1 = R.string.error_instapick_no_available_units_left
                        showErrorDialog(resource1, errorDialogClickListener)
                        return
                    }
                    "3106" -> {
                        val resource2 = R.string.error_instapick_connection_problem_occurred
                        showErrorDialog(resource2, errorDialogClickListener)
                        return
                    }
                    "4001" -> {
                        val resourceId3 = R.string.text_not_match
                        showErrorDialog(resourceId3, errorDialogClickListener)
                        return
                    }
                    "4201" -> {
                        // Goes straight to DialogManager, so unlike the helper branches it does
                        // not check the foreground.
                        dialogManager.showErrorDialog(
                            currentActivity,
                            R.string.error, R.string.temporary_error_occurred, errorDialogClickListener)
                        return
                    }
                    "EMPTY_EMAIL" -> {
                        showErrorDialog(R.string.you_have_fill_mail, errorDialogClickListener)
                        return
                    }
                    "PHONE_NUMBER_IS_ALREADY_EXIST" -> {
                        showErrorDialog(R.string.error_phone_number_already_exist, errorDialogClickListener)
                        return
                    }
                    "INVALID_PASSWORD" -> {
                        showErrorDialog(R.string.error_invalid_password, errorDialogClickListener)
                        return
                    }
                    "INVALID_OTP" -> {
                        showErrorDialog(R.string.error_invalid_verification_code, errorDialogClickListener)
                        return
                    }
                    "CAN_NOT_CHANGE_MSISDN" -> {
                        showErrorDialog(R.string.update_msisdn, errorDialogClickListener)
                        return
                    }
                    "CAPTCHA_FIELD_IS_EMPTY" -> {
                        showErrorDialog(R.string.l_enter_captcha, errorDialogClickListener)
                        return
                    }
                    else -> {
                        // An unknown status also drops the caller's listener and navigates back
                        // once the generic dialog is clicked.
                        val errorClickListener =
                            DialogInterface.OnClickListener { _, _ -> currentActivity.onBackPressed() }
                        dialogManager.showErrorDialog(
                            currentActivity,
                            R.string.error,
                            R.string.temporary_error_occurred, errorClickListener
                        )
                        return
                    }
                }
            }
        }

        // Only one errorMsg gets special handling. Any other BadRequestException keeps going
        // through the checks below.
        if (throwableLocal is BadRequestException) {
            val returnTo = throwableLocal.errorEntity.errorMsg

            when (returnTo) {
                "ACCOUNT_NOT_FOUND_FOR_EMAIL" -> {
                    val messageResId = R.string.account_not_found_for_email
                    showErrorDialog(messageResId, errorDialogClickListener)
                    return
                }
            }
        }

        // Leaves a Crashlytics breadcrumb naming the activity class before showing the quota
        // dialog. The caller's listener is not used.
        if (throwableLocal is RequestEntityTooLargeException) {
            FirebaseCrashlytics.getInstance().log(
                "ERROR: RequestEntityTooLargeException currentActivity: " + currentActivity.javaClass
                    .simpleName
            )
            dialogManager.showQuotaIsFullDialog(currentActivity)
            return
        }

        // The dialog's own click handler finishes the activity, and the caller's listener is
        // ignored. When type is 1, finishing waits DELAY_MILLIS (300 ms) through a Handler on the
        // current thread's looper. Any other type finishes at once.
        if (throwableLocal is UnauthorizedException) {
            val isShare = throwableLocal.type == 1
            dialogManager.showErrorDialog(currentActivity, R.string.error, if (isShare) R.string.you_should_login_for_share else R.string.user_is_not_authorized) { _, _ ->
                if (isShare) {
                    Handler().postDelayed({ currentActivity.finish() }, DELAY_MILLIS.toLong())
                } else
                    currentActivity.finish()
            }
            return
        }
        // Unlike the other message checks, this match ignores case. The user gets a short Toast,
        // and the listener is released because no dialog follows.
        if (throwableLocal is java.io.IOException && throwableLocal.message.equals(
                ERROR_FILE_READ_FAILED,
                ignoreCase = true
            )
        ) {
            Toast.makeText(
                currentActivity,
                R.string.error_during_upload,
                Toast.LENGTH_SHORT
            ).show()
            if (errorDialogClickListener != null) {
                errorDialogClickListener.onClick(null, -1)
            }
            return
        }
        // Catches every HttpException not handled above, including 403/503/500/412 raised in the
        // background, plus JSON parse and ExoPlayer failures.
        if (isHttpException ||
            throwableLocal is MalformedJsonException ||
            throwableLocal is ExoPlaybackException
        ) {
            dialogManager.showErrorDialog(
                currentActivity,
                R.string.error,
                R.string.temporary_error_occurred, errorDialogClickListener
            )
            Timber.w(throwableLocal)
            return
        }

        // Sets isFirstSync back to true in the session storage, reports the error to Crashlytics,
        // and shows the generic dialog.
        if (throwableLocal is RealmPermissionDeniedException) {
            userSessionStorage.isFirstSync = true
            dialogManager.showErrorDialog(
                currentActivity,
                R.string.error, R.string.temporary_error_occurred, errorDialogClickListener
            )
            FirebaseCrashlytics.getInstance().recordException(throwableLocal)
            Timber.w(throwableLocal)
            return
        } else if (throwableLocal is FileNotFoundException) {
            // Only a Toast; the listener is not called here.
            Toast.makeText(currentActivity, R.string.sync_error_file_doesnt_exist, Toast.LENGTH_SHORT).show()
            return
        }

        val message = throwableLocal.message
        // A throwable with a null or empty message ends here with no UI and no listener call.
        if (message == null || message.isEmpty()) {
            return
        }

        // These messages are swallowed without UI; only the listener is released.
        if (message.contains("HTTP ERROR: 400 Metadata value longer than 256: x-object-meta-File-Name")
            || message.contains(ERROR_EAI_NODATA)
        ) {
            errorDialogClickListener?.onClick(null, -1)
            return
        } else {
            // message is non-null here because of the check above; startsWith matches the denial
            // text whatever follows it.
            if (throwableLocal is java.lang.SecurityException && throwableLocal.message!!.startsWith(
                    FILE_PICKER_PERMISSION_DENIAL
                )
            ) {
                Toast.makeText(currentActivity, R.string.error_occured, Toast.LENGTH_SHORT).show()
                errorDialogClickListener?.onClick(null, -1)
                return
            } else {
                // The final fallback. The error is sent to Crashlytics and to Chucker under its
                // simple class name, and its raw message is shown to the user.
                FirebaseCrashlytics.getInstance().recordException(throwableLocal)
                chuckerCollector.onError(throwableLocal.javaClass.simpleName, throwableLocal)
                Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show()
                errorDialogClickListener?.onClick(null, -1)
                return
            }
        }
    }

    /**
     * Titles the dialog with R.string.error. Assumes lifecycleHandler.activity is non-null, which
     * handleError checks before it gets here. In the background nothing is shown and the listener
     * is never called.
     */
    private fun showErrorDialog(@StringRes messageResId: Int, errorDialogClickListener: DialogInterface.OnClickListener? = null) {
        val activeActivity = lifecycleHandler.activity!!
        if (isAppOnForeground(activeActivity)) {
            val dialogManager = DialogManager.instance
            dialogManager.showErrorDialog(activeActivity, R.string.error, messageResId, errorDialogClickListener)
        }
    }

    /**
     * Same as the resource-id overload, but for an already formatted message, so the title is also
     * resolved to a string.
     */
    private fun showErrorDialog(message: String, errorDialogClickListener: DialogInterface.OnClickListener? = null) {
        val activeActivity = lifecycleHandler.activity!!
        if (isAppOnForeground(activeActivity)) {
            val dialogManager = DialogManager.instance
            dialogManager.showErrorDialog(
                activeActivity,
                activeActivity.getString(R.string.error), message, errorDialogClickListener
            )
        }
    }

    companion object {

        /**
         * Found anywhere in the message by contains, not by equality.
         */
        private const val ERROR_EAI_NODATA = "EAI_NODATA"
        private const val ERROR_NAME_NOT_RESOLVED = "ERR_NAME_NOT_RESOLVED"
        /**
         * Compared against the whole message, ignoring case.
         */
        private const val ERROR_FILE_READ_FAILED = "read failed: EIO (I/O error)"
        /**
         * Compared by exact equality in handleError to recognise a cancelled download.
         */
        private const val CANCEL_DOWNLOAD_MESSAGE = "Cursor empty, this shouldn't happened"

        /**
         * Matched as a prefix of a SecurityException message.
         */
        private const val FILE_PICKER_PERMISSION_DENIAL =
            "Permission Denial: opening provider android.support.v4.content.FileProvider from ProcessRecord"

        /**
         * Milliseconds to wait before finishing the activity after the share-login dialog.
         */
        private const val DELAY_MILLIS = 300
    }
}
