/*
 * Backs a support contact form whose inputs and matching error flags are all LiveData that the
 * view can bind to. Editing a field clears its error flag, and a send click runs every check at
 * once, flagging each field that fails. Only when all checks pass is the log file read on the IO
 * dispatcher while a preload dialog is shown, then published through logFileEvent.
 */
package tr.com.sysabex.ui.authentication.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.ValidationUtils
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.livedata.Event

class AuthenticationSupportViewModel(private val filesStorage: FilesStorage,
                                     private val resourcesResolver: ResourcesResolver) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val phoneCode = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    val problem = MutableLiveData<String>()

    val showNameError = MutableLiveData<Boolean>()
    val showSurnameError = MutableLiveData<Boolean>()
    val showPhoneError = MutableLiveData<Boolean>()
    val showEmailError = MutableLiveData<Boolean>()
    val showSubjectError = MutableLiveData<Boolean>()
    val showProblemError = MutableLiveData<Boolean>()

    val logFileEvent = MutableLiveData<Event<File>>()
    /**
     * Holds the message for the email field, which differs depending on whether contact details
     * are missing or the email is malformed.
     */
    val emailErrorString = MutableLiveData<String>()

    init {
        startObserveFields()
    }

    private fun getLogFile() {
        viewModelScope.launch {
            showPreloadDialog(true)
            val file = withContext(Dispatchers.IO) {
                filesStorage.getLogFile()
            }
            showPreloadDialog(false)
            logFileEvent.value = Event(file)
        }
    }

    private fun startObserveFields() {
        name.observeForever {
            showNameError.value = false
        }
        surname.observeForever {
            showSurnameError.value = false
        }
        // Phone and email clear both flags together because validation treats them as a single
        // either-or requirement.
        phoneNumber.observeForever {
            showPhoneError.value = false
            showEmailError.value = false
        }
        email.observeForever {
            showPhoneError.value = false
            showEmailError.value = false
        }
        subject.observeForever {
            showSubjectError.value = false
        }
        problem.observeForever {
            showProblemError.value = false
        }
    }

    fun onSendButtonClick() {
        if (isValidationPassed()) {
            getLogFile()
        }
    }

    private fun isValidationPassed(): Boolean {
        // Checks never return early, so every invalid field is flagged in one click.
        var isValid = true

        if (name.value.isNullOrEmpty()) {
            showNameError.value = true
            isValid = false
        }

        if (surname.value.isNullOrEmpty()) {
            showSurnameError.value = true
            isValid = false
        }

        // Either contact method is enough; for example, phone "555" with an empty email passes
        // here and skips the email format check below.
        if (phoneNumber.value.isNullOrEmpty() && email.value.isNullOrEmpty()) {
            showPhoneError.value = true
            showEmailError.value = true
            emailErrorString.value = resourcesResolver.getString(R.string.error_empty_email_or_phone)
            isValid = false
        }

        // The format check runs only on a non-empty email, so a phone-only entry is never rejected
        // for its email.
        if (!email.value.isNullOrEmpty() && !ValidationUtils.validateEmail(email.value!!)) {
            showEmailError.value = true
            emailErrorString.value = resourcesResolver.getString(R.string.invalid_email)
            isValid = false
        }

        if (subject.value.isNullOrEmpty()) {
            showSubjectError.value = true
            isValid = false
        }

        if (problem.value.isNullOrEmpty()) {
            showProblemError.value = true
            isValid = false
        }

        return isValid
    }
}
