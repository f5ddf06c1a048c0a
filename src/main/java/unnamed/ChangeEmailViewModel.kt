/*
 * Drives a change-email form: email and confirmEmail feed a MediatorLiveData that recomputes
 * buttonEnabled whenever either field changes, and changeEmail checks the trimmed values again
 * before it calls submitEmail inside viewModelScope. A successful call hides the loading state,
 * posts the submitted address to changeResult and logs a success event. A thrown error clears both
 * fields, maps HTTP 412 statuses and 429 to a string resource in errorMessage, and logs a failure
 * event with an optional errorType. errorMessage carries local validation errors as well as server
 * ones.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.util.ValidationUtils

/**
 * Holds the change-email form state and submits a new address only once both fields match and the
 * address passes ValidationUtils.validateEmail.
 */
open class ChangeEmailViewModel(
        private val accountModel: AccountModel,
        private val gson: Gson,
        private val analytics: Analytics
) : BaseViewModel() {
    // Model
    val email = MutableLiveData<String>()
    val confirmEmail = MutableLiveData<String>()
    /**
     * Holds a string resource id rather than text; init seeds it and later failure paths overwrite
     * it.
     */
    val errorMessage = MutableLiveData<Int>()

    val changeResult = MutableLiveData<Event<String>>()
    /**
     * Each source lambda pairs the changed value with the other field's current value, e.g. typing
     * in email runs isInputValid(newValue, confirmEmail.value).
     */
    val buttonEnabled = MediatorLiveData<Boolean>()

    // Validation
    private val validateWithConfirm = { e: String? ->
        buttonEnabled.value = isInputValid(e, confirmEmail.value)
    }

    private val validateWithEmail = { rce: String? ->
        buttonEnabled.value = isInputValid(email.value, rce)
    }

    init {
        // Sources are observed only while buttonEnabled has an active observer, and buttonEnabled
        // stays null until one of the fields first gets a value.
        buttonEnabled.addSource(email, FunctionObserver(validateWithConfirm))
        buttonEnabled.addSource(confirmEmail, FunctionObserver(validateWithEmail))
        errorMessage.value = R.string.status_text_res_id
    }

    /**
     * True when both trimmed fields are non-empty and the trimmed email passes validateEmail; the
     * two fields are not compared here, so a mismatch is caught only in changeEmail.
     */
    private fun isInputValid(email: String?, confirmEmail: String?): Boolean {
        // The !! below is reached only after this check has shown that email is non-null.
        return !email?.trim().isNullOrEmpty()
                && !confirmEmail?.trim().isNullOrEmpty()
                && ValidationUtils.validateEmail(email!!.trim())
    }

    // Request
    private val onAccountFailed = { throwable: Throwable ->
        showPreloadDialog(false)
        showChangeError(throwable)
    }

    /**
     * Receives the address changeEmail submitted, not a server response.
     */
    private val onAccountSuccess = { response: String ->
        showPreloadDialog(false)
        changeResult.value = Event(response)
        analytics.firebaseAnalytics.logEvent("E-mail verification", "OTP-1", "Change Email Success")
    }

    // Error
    private fun showChangeError(throwable: Throwable) {
        // Clearing the fields also drives buttonEnabled to false while it is observed.
        email.value = ""
        confirmEmail.value = ""

        // Stays null for non-HTTP errors, other HTTP codes, unmapped 412 statuses and the
        // same-email status, so the event then has no errorType.
        var errorCode: String? = null

        // Other throwables leave errorMessage as it was; only the fields are cleared and the event
        // is logged.
        if (throwable is HttpException) {
            when (throwable.code()) {
                412 -> {
                    // A 412 with no response or an empty or unreadable error body gives no entity.
                    val body = runCatching {
                        val errorResponseBody = throwable.response()!!.errorBody()!!.string()
                        gson.fromJson(errorResponseBody, PreconditionErrorEntity::class.java)
                    }.getOrNull()
                    // Several server status values map to the same analytics code and message;
                    // unlisted values (or no entity) leave errorMessage unchanged.
                    when (body?.status) {
                        "EMAIL_ALREADY_EXISTS",
                        "EMAIL_IS_ALREADY_EXIST" -> {
                            errorCode = "EMAIL_IN_USE_ERROR"
                            errorMessage.value = R.string.registration_email_conflict
                        }

                        "ACCOUNT_NOT_FOUND" -> {
                            errorCode = "ACCOUNT_NOT_FOUND"
                            errorMessage.value = R.string.hidden_objects_account_error
                        }

                        "RECOVERY_EMAIL_ALREADY_EXISTS" -> {
                            errorCode = "EMAIL_IN_USE_ERROR"
                            errorMessage.value = R.string.registration_email_conflict
                        }

                        "INVALID_EMAIL" -> {
                            errorCode = "EMAIL_INVALID_FORMAT_ERROR"
                            errorMessage.value = R.string.registration_email_invalid
                        }

                        "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> {
                            errorMessage.value = R.string.account_restore_email_error
                        }

                        "EMAIL_IS_INVALID",
                        "EMAIL_FIELD_IS_INVALID" -> {
                            errorCode = "EMAIL_INVALID_FORMAT_ERROR"
                            errorMessage.value = R.string.registration_email_invalid
                        }

                        "TOO_MANY_INVALID_ATTEMPTS" -> {
                            errorCode = "TOO_MANY_REQUEST"
                            errorMessage.value = R.string.change_email_text
                        }
                    }
                }

                // Logs the same TOO_MANY_REQUEST code as the TOO_MANY_INVALID_ATTEMPTS status but
                // sets a different message.
                429 -> {
                    errorCode = "TOO_MANY_REQUEST"
                    errorMessage.value = 2131954601
                }

                else -> {
                    errorMessage.value = 2131952038
                }
            }

        }

        // Logged on every failure, whichever branch ran above.
        analytics.firebaseAnalytics.logEvent(
                        "E-mail verification",
                        "OTP-1",
                        "Change Email Failure",
                        bundle = Bundle().apply {
                            errorCode?.let {
                                putString("errorType", errorCode)
                            }
                        }
                )
    }

    /**
     * Because it is open and protected, a subclass can replace the call; anything it throws
     * reaches onAccountFailed.
     */
    open protected suspend fun submitEmail(emailAddress: String) {
        accountModel.updateEmailAsync(emailAddress)
    }


    /**
     * Checks again regardless of buttonEnabled: null fields log EMPTY_E-MAIL_ERROR, a mismatch
     * sets only a message, and a matching but malformed address logs EMAIL_INVALID_FORMAT_ERROR.
     */
    fun changeEmail() {
        // An empty string is not null, so two blank fields pass here and are then judged by
        // validateEmail.
        if (email.value != null && confirmEmail.value != null) {
            val newEmail = email.value!!.trim()
            val confirmEmail = confirmEmail.value!!.trim()
            if (newEmail == confirmEmail && ValidationUtils.validateEmail(newEmail)) {
                // showPreloadDialog(true) runs inside the coroutine, so loading starts only once the
                // launch is dispatched.
                viewModelScope.launch {
                    showPreloadDialog(true)
                    try {
                        submitEmail(newEmail)
                    } catch (throwable: Throwable) {
                        onAccountFailed(throwable)
                        // Returning skips onAccountSuccess, so each launch ends in exactly one of
                        // the two callbacks.
                        return@launch
                    }
                    onAccountSuccess(newEmail)
                }
                return
            } else {
                if (newEmail != confirmEmail) {
                    errorMessage.value = R.string.recovery_email_mismatch_error
                } else {
                    errorMessage.value = R.string.registration_email_invalid

                    analytics.firebaseAnalytics.logEvent(
                            "E-mail verification",
                            "OTP-1",
                            "Change Email Failure",
                            bundle = Bundle().apply {
                                putString("errorType", "EMAIL_INVALID_FORMAT_ERROR")
                            }
                    )
                }
            }
        } else {
            analytics.firebaseAnalytics.logEvent(
                    "E-mail verification",
                    "OTP-1",
                    "Change Email Failure",
                    bundle = Bundle().apply {
                        putString("errorType", "EMPTY_E-MAIL_ERROR")
                    }
            )
            errorMessage.value = R.string.empty_email_error
        }

    }
}
