/*
 * Turns any Throwable into a user-facing reaction: a message dialog, a toast, a silent return, or
 * a direct call of the caller's listener as if its positive button were pressed. handleError is a
 * single first-match chain in which each branch returns, so the order of checks decides which
 * reaction wins. Every reaction needs a live current activity from the ActivityProvider, and many
 * branches also require the app process to be in the foreground. The private dialog helpers
 * re-read the current activity and show nothing in the background. The click helpers either go
 * back or finish the activity.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.media3.exoplayer.ExoPlaybackException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import java.io.FileNotFoundException
import java.io.IOException
import java.net.NoRouteToHostException
import net.gotev.uploadservice.UploadRetriesLimitReachedException
import retrofit2.HttpException
import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.data.UserSessionStorage
import tr.com.sysabex.data.error.BadRequestErrorEntity
import tr.com.sysabex.data.error.FilesExceedUploadLimitException
import tr.com.sysabex.data.error.MaskedErrorValue
import tr.com.sysabex.data.error.RequestEntityTooLargeException
import tr.com.sysabex.data.error.UnauthorizedException
import tr.com.sysabex.exceptions.BadRequestException
import tr.com.sysabex.exceptions.EmptyAlbumShareException
import tr.com.sysabex.exceptions.InterruptThreadException
import tr.com.sysabex.exceptions.LoginException
import tr.com.sysabex.exceptions.NoInternetConnectionException
import tr.com.sysabex.exceptions.NoSpaceLeftOnDeviceException
import tr.com.sysabex.exceptions.PreconditionFailedException
import tr.com.sysabex.exceptions.RealmPermissionDeniedException
import tr.com.sysabex.exceptions.TooLongContentNameException
import tr.com.sysabex.ui.settings.helpandsupport.WebViewException
import retrofit2.Response
import timber.log.Timber
import tr.com.sysabex.akillidepo.R

class ErrorHandler(
    private val lifecycleHandler: ActivityProvider,
    private val chuckerCollector: CrashLogger,
    private val userSessionStorage : UserSessionStorage
) {

    /**
     * The caller's listener is either attached to the shown dialog or invoked at once with a null
     * dialog and BUTTON_POSITIVE. Several paths never call it: the WebView unresolved-name case,
     * UploadRetriesLimitReachedException, FileNotFoundException, NoSpaceLeftOnDeviceException, the
     * precondition, 1006, 5111 and unauthorized dialogs that install their own click handlers, and
     * an error with a null or empty message that matches nothing.
     */
    fun handleError(error: Throwable, listener: DialogInterface.OnClickListener? = null) {
        // Shadows the parameter so the LoginException unwrap below can replace it.
        var error = error
        Timber.i("handleError: error message:${error.message}, cause:${error.cause}")
        // A LoginException with a cause is classified by that cause from here on; one without a
        // cause stays as it is and usually ends in the message-based fallback.
        if (error is LoginException && error.cause != null) {
            error = error.cause!!
        }

        // Thread interruption is neither logged nor shown, and the caller simply continues as if
        // confirmed.
        if (error is InterruptThreadException) {
            listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            return
        }

        Timber.e(error)

        val currentActivity: Activity? = lifecycleHandler.currentActivity
        // With no usable activity no UI can be shown, so the error is only logged and the caller
        // is released through its listener.
        if (currentActivity == null || currentActivity.isDestroyed || currentActivity.isFinishing) {
            Timber.e(
                error,
                "ERROR:(No activities are alive)\n"
            )
            listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            return
        }
        // This check runs before any foreground test; showErrorDialog applies that test itself.
        if (error is EmptyAlbumShareException) {
            showErrorDialog(R.string.EMPTY_SHARED_ALBUM_MESSAGE, listener)
            return
        }
        val dialogManager = DialogManager.getInstance()
        val isHttpError = error is HttpException

        // Status codes are mapped only when the process is in the foreground. For example, a 404,
        // or any HTTP error in the background, skips this block and later reaches the error-body
        // parse and then the generic HTTP dialog. The 412 and 500 cases show the same generic
        // try-again text.
        if (isHttpError && LifeBoxApplication.isForegroundProcess(currentActivity)) {
            val httpError: HttpException = error as HttpException
            when (httpError.code()) {
                403 -> {
                    showErrorDialog(R.string.PHOTOSHARE_ERROR, listener)
                    return
                }
                429 -> {
                    showErrorDialog(R.string.TOO_MANY_REQUESTS_ERROR, listener)
                    return
                }
                412 -> {
                    dialogManager.showMessageDialogByResource(
                        currentActivity,
                        R.string.info_title,
                        R.string.generic_try_again_text,
                        listener
                    )
                    return
                }
                503 -> {
                    showErrorDialog(R.string.FRIEND_SHARE_SERVICE_UNAVAILABLE_ERROR, listener)
                    return
                }
                500 -> {
                    dialogManager.showMessageDialogByResource(
                        currentActivity,
                        R.string.info_title,
                        R.string.generic_try_again_text,
                        listener
                    )
                    return
                }
            }
        }

        // Matches the exact cursor-empty message; it is swallowed without UI, and the listener
        // still fires.
        if (error is IllegalStateException && CURSOR_EMPTY_MESSAGE == error.message) {
            listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            return
        }
        if (error is FilesExceedUploadLimitException && LifeBoxApplication.isForegroundProcess(currentActivity)) {
            // The file count from the exception fills the format argument of the string resource.
            val message = currentActivity.getString(
                R.string.ERROR_MAX_WEB_PUBLIC_ALBUM_FILE_COUNT_EXCEEDED_WARNING,
                (error as FilesExceedUploadLimitException).filesCount
            )
            showErrorMessageDialog(message, listener)
            return
        }
        // These cases are grouped under one foreground test, and the logs label each of them as a
        // connectivity problem.
        if (LifeBoxApplication.isForegroundProcess(currentActivity)) {
            // Kotlin's nullable equals returns false for a null message. A match returns without
            // calling the listener.
            if (error is WebViewException && error.message.equals("ERR_NAME_NOT_RESOLVED")) {
                Timber.d("ErrorHandler: No internet problem, domain not found")
                return
            }
            val errorMessage = error.message
            // The match is on substrings of the raw message, so wording changes in lower layers
            // stop these cases from being recognised.
            if (errorMessage != null && (
                        errorMessage.contains("You don't have permission to access /login") ||
                                errorMessage.contains("unexpected end of stream on Connection") ||
                                errorMessage.contains("Hostname files.example not verified") ||
                                errorMessage.contains("NETWORK_ERROR")
                        )
            ) {
                Timber.d("ErrorHandler: No internet problem, with message:$errorMessage")
                dialogManager.showAlertDialog(currentActivity, listener)
                return
            }
            // Dropped without any UI and without calling the listener.
            if (error is UploadRetriesLimitReachedException) {
                Timber.d("ErrorHandler: No internet problem, UploadRetriesLimitReachedException")
                return
            }
            if (error is NoRouteToHostException) {
                Timber.d("ErrorHandler: No internet problem, NoRouteToHostException")
                dialogManager.showAlertDialog(currentActivity, listener)
                return
            }
            if (error is NoInternetConnectionException) {
                Timber.d("ErrorHandler: No internet problem, NoInternetConnectionException")
                dialogManager.showAlertDialog(currentActivity, listener)
                return
            }
        }
        if (error is TooLongContentNameException) {
            showErrorDialog(R.string.INVALID_CONTENT_NAME_ERROR_MESSAGE, listener)
            return
        }
        // The server error code is matched as a string, and several codes share one message. A
        // null or unmatched code falls through to the generic dialog below.
        if (error is PreconditionFailedException) {
            val errorEntity = error.errorEntity
            val errorCode = errorEntity.errorCode
            if (errorCode != null) {
                when (errorCode) {
                    "ACCOUNT_HAS_FOREIGN_SUBSCRIPTION" -> {
                        showErrorDialog(R.string.ERROR_ACCOUNT_HAS_LIFE_BOX_SUBSCRIPTION, listener)
                        return
                    }
                    "TOO_MANY_REQUESTS" -> {
                        showErrorDialog(R.string.TOO_MANY_REQUESTS_ERROR, listener)
                        return
                    }
                    "4001" -> {
                        showErrorDialog(R.string.precondition_4001_error_message, listener)
                        return
                    }
                    "4201" -> {
                        dialogManager.showMessageDialogByResource(
                            currentActivity,
                            R.string.info_title,
                            R.string.generic_try_again_text,
                            listener
                        )
                        return
                    }
                    "ACCOUNT_HAS_SLCM_SUBSCRIPTION" -> {
                        showErrorDialog(R.string.ERROR_ACCOUNT_HAS_SLCM_SUBSCRIPTION, listener)
                        return
                    }
                    "ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT" -> {
                        // This branch assumes errorValue is a MaskedErrorValue. A null or
                        // differently typed value makes the as-cast throw out of handleError.
                        val errorValue = errorEntity.errorValue as MaskedErrorValue
                        val maskedMsisdn = errorValue.maskedMsisdn
                        val maskedEmail = errorValue.maskedEmail
                        // Re-reads the activity and returns silently if none is current by now.
                        val activity = lifecycleHandler.currentActivity ?: return
                        // The masked phone number fills the first placeholder of the resource text
                        // and the masked email fills the second.
                        val formattedMessage = String.format(
                            activity.getString(R.string.ERROR_ALREADY_SUBSCRIBED_FOR_AN_ACCOUNT),
                            maskedMsisdn,
                            maskedEmail
                        )
                        showErrorMessageDialog(formattedMessage, listener)
                        return
                    }
                    "0" -> {
                        showErrorDialog(R.string.ERROR_GATEWAY_NOT_RUNNING, listener)
                        return
                    }
                    "3106" -> {
                        showErrorDialog(R.string.INVALID_EMAIL_ERROR_MESSAGE, listener)
                        return
                    }
                    "3105" -> {
                        showErrorDialog(R.string.EMPTY_EMAIL_ERROR_MESSAGE, listener)
                        return
                    }
                    "3104" -> {
                        showErrorDialog(R.string.EMPTY_PASSWORD_ERROR_MESSAGE, listener)
                        return
                    }
                    "3102" -> {
                        showErrorDialog(R.string.EMPTY_MSISDN_ERROR_MESSAGE, listener)
                        return
                    }
                    "CAPTCHA_FIELD_IS_EMPTY" -> {
                        showErrorDialog(R.string.report_problem_captcha_cannot_empty_title, listener)
                        return
                    }
                    "1006" -> {
                        // The caller's listener is replaced here, so confirming this dialog only
                        // navigates back.
                        showErrorDialog(R.string.ERROR_INVALID_SESSION_DATA, DialogInterface.OnClickListener {
                                dialogInterface, i -> goBackOnClick(currentActivity,dialogInterface,i)
                        })
                        return
                    }
                    "EMPTY_EMAIL" -> {
                        showErrorDialog(R.string.SHARE_EMAIL_ERROR, listener)
                        return
                    }
                    "PHONE_NUMBER_IS_INVALID" -> {
                        showErrorDialog(R.string.INVALID_PHONE_NUMBER_ERROR_MESSAGE, listener)
                        return
                    }
                    "PHONE_NUMBER_FIELD_IS_EMPTY" -> {
                        showErrorDialog(R.string.INVALID_PHONE_NUMBER_ERROR_MESSAGE, listener)
                        return
                    }
                    "PHONE_NUMBER_IS_ALREADY_EXIST" -> {
                        showErrorDialog(R.string.EXISTING_PHONE_NUMBER_ERROR_MESSAGE, listener)
                        return
                    }
                    "EMAIL_IS_INVALID" -> {
                        showErrorDialog(R.string.ERROR_INVALID_EMAIL, listener)
                        return
                    }
                    "INVALID_EMAIL" -> {
                        showErrorDialog(R.string.ERROR_INVALID_EMAIL, listener)
                        return
                    }
                    "EMAIL_IS_ALREADY_EXIST" -> {
                        showErrorDialog(R.string.UNKNOWN_ERROR_MESSAGE, listener)
                        return
                    }
                    "EMAIL_FIELD_IS_INVALID" -> {
                        showErrorDialog(R.string.ERROR_INVALID_EMAIL, listener)
                        return
                    }
                    "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> {
                        showErrorDialog(R.string.ERROR_INVALID_RECOVERY_EMAIL_ACCOUNT_EMAIL_SAME, listener)
                        return
                    }
                    "RECOVERY_EMAIL_ALREADY_EXISTS" -> {
                        showErrorDialog(R.string.ERROR_INVALID_RECOVERY_EMAIL_ACCOUNT_EMAIL_SAME, listener)
                        return
                    }
                    "EMPTY_RECOVERY_EMAIL" -> {
                        showErrorDialog(R.string.EMPTY_RECOVERY_EMAIL, listener)
                        return
                    }
                    "INVALID_RECOVERY_EMAIL" -> {
                        showErrorDialog(R.string.INVALID_RECOVERY_EMAIL, listener)
                        return
                    }
                    "INVALID_PASSWORD" -> {
                        showErrorDialog(R.string.ERROR_INVALID_PASSWORD, listener)
                        return
                    }
                    "INVALID_OTP" -> {
                        showErrorDialog(R.string.ERROR_INVALID_OTP, listener)
                        return
                    }
                    "EMAIL_ALREADY_EXISTS" -> {
                        showErrorDialog(R.string.ERROR_EMAIL_ALREADY_EXISTS, listener)
                        return
                    }
                    "MISSING_PARAMETER" -> {
                        showErrorDialog(R.string.ERROR_MISSING_PARAMETER, listener)
                        return
                    }
                    "INVALID_REFERENCE_TOKEN" -> {
                        showErrorDialog(R.string.ERROR_INVALID_REFERENCE_TOKEN, listener)
                        return
                    }
                    "CAN_NOT_CHANGE_MSISDN" -> {
                        showErrorDialog(R.string.ERROR_ACCOUNT_HAS_LIFE_BOX_SUBSCRIPTION, listener)
                        return
                    }
                }
            }
            // This fallback covers every precondition failure not returned above. Its click goes
            // back instead of calling the caller's listener.
            dialogManager.showMessageDialogByResource(
                currentActivity,
                R.string.info_title,
                R.string.generic_try_again_text,
                DialogInterface.OnClickListener { dialogInterface, i -> goBackOnDefaultClick(currentActivity,dialogInterface,i) })
            return
        }
        // An HttpException still unhandled here has its error body read and parsed as a
        // BadRequestErrorEntity. Reading the body consumes it. A missing body gives Gson a null
        // string, so fromJson returns null and the errorCode access throws. That exception, like
        // malformed JSON, is caught, and handling continues.
        if (isHttpError) {
            try {
                var response: Response<*>? = null
                response = (error as HttpException).response()
                val errorBodyString: String? = response?.errorBody()?.string()
                val errorEntity = Gson().fromJson(
                    errorBodyString, BadRequestErrorEntity::class.java
                )
                // A body code equal to CUSTOM_ERROR_CODE shows the page error text, and its click
                // goes back.
                if (errorEntity.errorCode == CUSTOM_ERROR_CODE) {
                    showErrorDialog(R.string.page_error_text, DialogInterface.OnClickListener { dialogInterface, i -> goBackOnErrorCodeClick(currentActivity,dialogInterface,i) })
                    return
                }
            } catch (exception: Exception) {
                // An unreadable error body falls through to the generic handling below
            }
        }
        // Only these two status strings get specific messages; any other BadRequestException
        // continues down the chain.
        if (error is BadRequestException) {
            val status = error.errorEntity.errorMsgOrStatus
            if (status == "ACCOUNT_NOT_FOUND_FOR_MSISDN") {
                showErrorDialog(R.string.ACCOUNT_NOT_FOUND_FOR_MSISDN_ERROR_MESSAGE, listener)
                return
            }
            if (status == "ACCOUNT_NOT_FOUND_FOR_EMAIL") {
                showErrorDialog(R.string.ACCOUNT_NOT_FOUND_FOR_EMAIL_ERROR_MESSAGE, listener)
                return
            }
        }
        // Leaves a Crashlytics breadcrumb naming the activity class before showing the dedicated
        // dialog, which is not given the caller's listener.
        if (error is RequestEntityTooLargeException) {
            FirebaseCrashlytics.getInstance()
                .log("ERROR: RequestEntityTooLargeException currentActivity: " + currentActivity.javaClass.simpleName)
            dialogManager.showRequestEntityTooLargeDialog(currentActivity)
            return
        }
        if (error is UnauthorizedException) {
            val type = error.type
            // A type of 1 selects the logout-all-devices text and the delayed finish; any other
            // type shows the unauthorized text and finishes at once on click.
            val isLogoutAllDevicesError = type == 1
            dialogManager.showMessageDialogByResource(
                currentActivity,
                R.string.info_title,
                if (isLogoutAllDevicesError) R.string.logout_all_devices_message else R.string.unauthorized_error_message,
                DialogInterface.OnClickListener { dialogInterface, i -> finishActivityOnClick(isLogoutAllDevicesError,currentActivity,dialogInterface,i) })
            return
        }
        // Compares the whole message case-insensitively, so an EIO message with extra text goes on
        // to the fallback.
        if (error is IOException && error.message.equals("read failed: EIO (I/O error)", ignoreCase = true)) {
            Toast.makeText(currentActivity, R.string.read_failed_error_message, Toast.LENGTH_SHORT).show()
            listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
            return
        }
        // Catches every HTTP error not returned above, including those skipped in the background,
        // and shows the dialog without a foreground check.
        if (isHttpError || error is MalformedJsonException || error is ExoPlaybackException) {
            dialogManager.showMessageDialogByResource(
                currentActivity,
                R.string.info_title,
                R.string.generic_try_again_text,
                listener
            )
            Timber.e(error)
            return
        }
        if (error is RealmPermissionDeniedException) {
            // Sets the first-sync flag in session storage before the generic dialog is shown and
            // the exception is recorded.
            userSessionStorage.setFirstSync(true)
            dialogManager.showMessageDialogByResource(
                currentActivity,
                R.string.info_title,
                R.string.generic_try_again_text,
                listener
            )
            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.e(error)
            return
        }
        if (error is FileNotFoundException) {
            Toast.makeText(currentActivity, R.string.file_not_found, Toast.LENGTH_SHORT).show()
            return
        }
        if (error is NoSpaceLeftOnDeviceException) {
            // Passes null, so the caller's listener is never invoked for this error.
            showErrorDialog(R.string.ERROR_NO_PHONE_DISK_LEFT, null)
            return
        }
        // The last resort works on the message text. A null or empty message ends handleError with
        // nothing shown and no listener call.
        val message = error.message
        if (message != null && message.length > 0) {
            // These two message fragments are swallowed silently, and the caller continues through
            // its listener.
            if (message.contains("HTTP ERROR: 400 Metadata value longer than 256: x-object-meta-File-Name")
                || message.contains("EAI_NODATA")
            ) {
                listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
                return
            }
            if (message.contains("Unexpected char")) {
                showErrorDialog(R.string.ERROR_NOTHING_FOUND, listener)
                return
            }
            // Needs both the exception type and the FileProvider message prefix. The toast shows
            // only the info title text.
            if (error is SecurityException && message.startsWith("Permission Denial: opening provider android.support.v4.content.FileProvider from ProcessRecord")) {
                Toast.makeText(currentActivity, R.string.info_title, Toast.LENGTH_SHORT).show()
                listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
                return
            }
            if (message.startsWith("Unable to resolve host")) {
                dialogManager.showAlertDialog(currentActivity, listener)
                return
            }
            // Unrecognised errors are recorded in Crashlytics, passed to the crash logger under
            // their class's simple name, and shown raw in a short toast.
            FirebaseCrashlytics.getInstance().recordException(error)
            chuckerCollector.logCrash(error.javaClass.simpleName, error)
            Toast.makeText(currentActivity, message, Toast.LENGTH_SHORT).show()
            listener?.onClick(null, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * The dialog and button arguments are ignored; a click just triggers the activity's back
     * handling.
     */
    private fun goBackOnClick(activity: Activity, dialogInterface: DialogInterface, i: Int) {
        activity.onBackPressed()
    }

    private fun goBackOnErrorCodeClick(activity: Activity, dialogInterface: DialogInterface, i: Int) {
        activity.onBackPressed()
    }

    private fun goBackOnDefaultClick(activity: Activity, dialogInterface: DialogInterface, i: Int) {
        activity.onBackPressed()
    }

    /**
     * For the logout-all-devices case, finishing is posted to the main looper DELAY_MS (300 ms)
     * later instead of running within the click callback.
     */
    private fun finishActivityOnClick(
        isLogoutAllDevicesError: Boolean,
        currentActivity: Activity,
        dialogInterface: DialogInterface?,
        i: Int
    ) {
        if (isLogoutAllDevicesError) {
            Handler(Looper.getMainLooper()).postDelayed(
                {finishActivity(currentActivity)},
                DELAY_MS
            )
        } else {
            currentActivity.finish()
        }
    }

    private fun finishActivity(currentActivity: Activity) {
        currentActivity.finish()
    }

    /**
     * Re-reads the current activity, so !! throws if it has gone since handleError checked it. In
     * the background nothing is shown and the listener is never called.
     */
    private fun showErrorDialog(
        @StringRes messageRes: Int, listener: DialogInterface.OnClickListener?
    ) {
        val currentActivity = lifecycleHandler.currentActivity
        if (LifeBoxApplication.isForegroundProcess(currentActivity!!)) {
            DialogManager.getInstance().showMessageDialogByResource(
                currentActivity, R.string.info_title, messageRes,
                listener
            )
        }
    }

    /**
     * Same rules as showErrorDialog, but it takes already formatted text, for messages built with
     * runtime arguments.
     */
    private fun showErrorMessageDialog(
        message: String,
        listener: DialogInterface.OnClickListener?
    ) {
        val currentActivity = lifecycleHandler.currentActivity
        if (LifeBoxApplication.isForegroundProcess(currentActivity!!)) {
            DialogManager.getInstance()
                .showMessageDialog(
                    currentActivity,
                    currentActivity.getString(R.string.info_title),
                    message,
                    null,
                    listener
                )
        }
    }

    companion object {
        /**
         * Delay, in milliseconds, before the activity finishes after a logout-all-devices
         * confirmation.
         */
        private const val DELAY_MS: Long = 300
        /**
         * Compared for exact equality with an IllegalStateException message.
         */
        private const val CURSOR_EMPTY_MESSAGE = "Cursor empty, this shouldn't happened"
        private const val PERMISSION_DENIAL_MESSAGE =
            "Permission Denial: opening provider android.support.v4.content.FileProvider from ProcessRecord"
        private const val UNRESOLVED_HOST_MESSAGE = "Unable to resolve host"
        private const val READ_EIO_MESSAGE = "read failed: EIO (I/O error)"
        private const val EAI_NODATA_MESSAGE = "EAI_NODATA"
        private const val ERR_NAME_NOT_RESOLVED_MESSAGE = "ERR_NAME_NOT_RESOLVED"
        /**
         * Compared with the errorCode parsed from an HTTP error body.
         */
        private const val CUSTOM_ERROR_CODE = 5111
    }
}
