/*
 * Holds the state for the change-email dialog: two input fields, a title with bold highlighting, a
 * message resource id and a one-shot event carrying the saved address. enableChange is recomputed
 * from both inputs whenever either one changes. changeEmail checks the inputs again before it
 * calls AccountModel.updateEmailAsync in viewModelScope. Local validation failures and server
 * errors both end as a string id in errorId plus an analytics failure event, and a success emits
 * updatedEmail, which the dialog turns into a result.
 */
package tr.com.sysabex.ui.main.changeEmail

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.analytics.Analytics
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.livedata.Event

class ChangeEmailViewModel(private val accountModel: AccountModel,
                            private val gson: Gson,
                            resourcesResolver: ResourcesResolver,
                             private val analytics: Analytics
) : BaseViewModel() {

    val titleModified = MutableLiveData<SpannableString>()
    val email = MutableLiveData<String>()
    val confirmEmail = MutableLiveData<String>()
    val errorId = MutableLiveData<Int>()
    /**
     * Carries the trimmed address the server accepted; it is set only after updateEmailAsync
     * returns without throwing.
     */
    val updatedEmail = MutableLiveData<Event<String>>()
    /**
     * Stays null until either input first gets a value, since neither source has one when the view
     * model is built.
     */
    val enableChange = MediatorLiveData<Boolean>()

    init {
        val highLightedstr = resourcesResolver.getString(R.string.highlighted_title_change_email)
        val changeTitle = resourcesResolver.getString(R.string.title_change_email, highLightedstr)
        // start is where the highlighted text sits inside the formatted title, and end is its
        // length, so the bold span covers exactly that text. For example, the title "Change your
        // e-mail" with the highlight "e-mail" gives start 12 and a span from 12 to 18.
        val start = changeTitle.indexOf(highLightedstr)
        val end = highLightedstr.length
        val changeTitleSpan = SpannableString(changeTitle)
        changeTitleSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleModified.value = changeTitleSpan
        enableChange.addSource(email, {
            val trimmedVal = it.trim()
            enableChange.value = when {
                it.isNotEmpty() -> when {
                    confirmEmail.value.isNullOrEmpty() -> false
                    (trimmedVal != confirmEmail.value!!.trim()) || (ValidationUtils.validateEmail(
                        trimmedVal
                    ).not()) -> false
                    else -> true
                }
                else -> false
            }
        })
        // Mirrors the email source so that typing in either field re-evaluates the button; without
        // it, editing only the confirmation would leave a stale enabled state.
        enableChange.addSource(confirmEmail, {
            val trimmedVal = it.trim()
            enableChange.value = when {
                it.isNotEmpty() -> when {
                    email.value.isNullOrEmpty() -> false
                    (trimmedVal != email.value!!.trim()) || (ValidationUtils.validateEmail(
                        trimmedVal
                    ).not()) -> false
                    else -> true
                }
                else -> false
            }
        })
        // The error text starts as the empty-string resource rather than having no value.
        errorId.value = R.string.empty_string

    }

    /**
     * Repeats the checks behind enableChange on the trimmed values, and only a matching, valid
     * pair reaches the network call. Otherwise it picks one error id in this order: missing field,
     * mismatch, invalid format.
     */
    fun changeEmail() {
        val emailTrimmed = email.value?.trim()
        val confirmEmailTrimmed = confirmEmail.value?.trim()
        if (emailTrimmed != null && confirmEmailTrimmed != null
            && emailTrimmed == confirmEmailTrimmed
            && ValidationUtils.validateEmail(emailTrimmed)
        ) {
            viewModelScope.launch {
                // The preload dialog is shown for the duration of the call and is turned off on
                // both paths before anything else is published.
                showPreloadDialog(true)
                try {
                    accountModel.updateEmailAsync(emailTrimmed)
                }
                catch(e: Throwable){
                    showPreloadDialog(false)
                    handleError(e)
                    // Leaving the coroutine here stops a failed update from emitting updatedEmail
                    // or logging a success event.
                    return@launch
                }
                showPreloadDialog(false)
                updatedEmail.value = Event(emailTrimmed)
                analytics.firebaseAnalytics.logEvent(
                    "E-mail verification",
                    "OTP-1",
                    "Change Email Success"
                )
            }
        } else {
            // Only null counts as missing. An empty string, such as a field typed into and then
            // cleared, goes on to the mismatch or format branches instead.
            if (email.value == null || confirmEmail.value == null) {
                analytics.firebaseAnalytics.logEvent(
                    "E-mail verification",
                    "OTP-1",
                    "Change Email Failure",
                    bundle = Bundle().apply { putString("errorType", "EMPTY_E-MAIL_ERROR") }
                )
                errorId.value = R.string.you_have_fill_mail
            }
            else if (emailTrimmed != confirmEmailTrimmed){
                // The mismatch case only sets the message and logs no analytics event.
                errorId.value = R.string.field_not_equals_change_email
            }
            else {
                errorId.value = R.string.invalid_email
                analytics.firebaseAnalytics.logEvent(
                    "E-mail verification",
                    "OTP-1",
                    "Change Email Failure",
                    bundle = Bundle().apply { putString("errorType", "EMAIL_INVALID_FORMAT_ERROR") }
                )
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Clearing both fields also resets enableChange to false through its sources while it is
        // observed, so after any failure the user has to type the address again.
        email.value = ""
        confirmEmail.value = ""
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    // the error body carries a precondition status
                    412 -> {
                        // A 412 body is parsed as PreconditionErrorEntity; a missing, empty or
                        // unreadable body gives no entity.
                        val errorObject = runCatching {
                            gson.fromJson(
                                throwable.response()!!.errorBody()!!.string(),
                                PreconditionErrorEntity::class.java)
                        }.getOrNull()
                        // Several server spellings map to the same message; statuses not listed
                        // (or no entity) leave errorId unchanged and only log a failure with an
                        // empty bundle.
                        when (errorObject?.status?.toString()) {
                            "TOO_MANY_INVALID_ATTEMPTS" -> {
                                // Logged with the same errorType as an HTTP 429, though it shows a
                                // different message.
                                errorId.value = R.string.too_many_invalid_attempts
                                analytics.firebaseAnalytics.logEvent(
                                    "E-mail verification",
                                    "OTP-1",
                                    "Change Email Failure",
                                    bundle = Bundle().apply { putString("errorType", "TOO_MANY_REQUEST") }
                                )

                            }
                            "EMAIL_ALREADY_EXISTS","EMAIL_IS_ALREADY_EXIST" ->{
                                errorId.value = R.string.error_email_already_exist
                                analytics.firebaseAnalytics.logEvent(
                                    "E-mail verification",
                                    "OTP-1",
                                    "Change Email Failure",
                                    bundle = Bundle().apply { putString("errorType", "EMAIL_IN_USE_ERROR") }
                                )
                            }
                            "EMAIL_FIELD_IS_INVALID","INVALID_EMAIL","EMAIL_IS_INVALID" -> {
                                errorId.value = R.string.invalid_email
                                analytics.firebaseAnalytics.logEvent(
                                    "E-mail verification",
                                    "OTP-1",
                                    "Change Email Failure",
                                    bundle = Bundle().apply { putString("errorType", "EMAIL_INVALID_FORMAT_ERROR") }
                                )
                            }
                            "ACCOUNT_NOT_FOUND" -> {
                                errorId.value = R.string.account_not_found_for_email
                                analytics.firebaseAnalytics.logEvent(
                                    "E-mail verification",
                                    "OTP-1",
                                    "Change Email Failure",
                                    bundle = Bundle().apply { putString("errorType", "ACCOUNT_NOT_FOUND") }
                                )
                            }
                            else -> {
                                analytics.firebaseAnalytics.logEvent(
                                    "E-mail verification",
                                    "OTP-1",
                                    "Change Email Failure",
                                    bundle = Bundle()
                                )
                            }
                        }
                    }
                    // A 429 maps to a fixed message whatever the body contains.
                    429 ->{
                        errorId.value = R.string.too_many_requests
                        analytics.firebaseAnalytics.logEvent(
                            "E-mail verification",
                            "OTP-1",
                            "Change Email Failure",
                            bundle = Bundle().apply { putString("errorType", "TOO_MANY_REQUEST") }
                        )
                    }
                    else->{
                        // Any other HTTP status shows the generic change-email message and logs a
                        // failure with an empty bundle.
                        errorId.value = R.string.common_error_change_email
                        analytics.firebaseAnalytics.logEvent(
                            "E-mail verification",
                            "OTP-1",
                            "Change Email Failure",
                            bundle = Bundle()
                        )

                    }
                }
            }
            else -> {
                // A failure that is not an HttpException leaves errorId as it was and only logs a
                // failure with an empty bundle.
                analytics.firebaseAnalytics.logEvent(
                    "E-mail verification",
                    "OTP-1",
                    "Change Email Failure",
                    bundle = Bundle()
                )
            }

        }

    }


}
