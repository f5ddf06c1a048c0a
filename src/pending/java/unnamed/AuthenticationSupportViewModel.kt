/*
 * Holds the support form's fields as LiveData, each with a Boolean error flag the view can
 * observe. Validation raises flags and messages, and observers registered at construction lower a
 * flag as soon as its field changes. Only a form that passes validation leads to zipping the logs
 * off the main thread and publishing the file as a one-shot Event.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.akillidepo.R

class AuthenticationSupportViewModel(
    private val filesStorage: LifeboxFileManager,
    private val resourcesResolver: ResourceResolver,
) : BaseViewModel() {
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val info = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    val identityNumber = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val name = MutableLiveData<String>()

    val emailError = MutableLiveData<Boolean>()
    val passwordError = MutableLiveData<Boolean>()
    val phoneError = MutableLiveData<Boolean>()
    val identityError = MutableLiveData<Boolean>()
    val surnameError = MutableLiveData<Boolean>()
    val nameError = MutableLiveData<Boolean>()

    val logFile = MutableLiveData<Event<File>>()

    val errorMessage = MutableLiveData<String>()

    init {
        bindObservers()
    }

    /**
     * Checks every field instead of stopping at the first failure, so all bad inputs are flagged
     * in one pass; flags are only set true here and are cleared by the observers.
     */
    private fun validate(): Boolean {
        var isValid = true
        with(email) {
            isValid = if (value.isNullOrEmpty()) {
                emailError.value = true
                false
            } else true
        }

        if (password.value.isNullOrEmpty()) {
            isValid = false
            passwordError.value = true
        }

        // Phone and identity number are alternatives: at least one is required, so both are
        // flagged together when both are empty.
        if (phone.value.isNullOrEmpty() && identityNumber.value.isNullOrEmpty()) {
            phoneError.value = true
            identityError.value = true
            errorMessage.value = resourcesResolver.getString(R.string.error_required_contact_info)
            isValid = false
        }

        // The format check runs only when a number is present. If both contact fields are empty it
        // is skipped and the required-contact message stays; an invalid number replaces
        // errorMessage with its own text.
        if (!identityNumber.value.isNullOrEmpty() && !EmailUtils.isValidIdentityNumber(identityNumber.value!!)) {
            identityError.value = true
            errorMessage.value = resourcesResolver.getString(R.string.error_invalid_id_number)
            isValid = false
        }

        with(surname) {
            isValid = if (value.isNullOrEmpty()) {
                surnameError.value = true
                false
            } else isValid
        }

        with(name) {
            isValid = if (value.isNullOrEmpty()) {
                nameError.value = true
                false
            } else isValid
        }

        return isValid
    }

    /**
     * Registered without a lifecycle owner, so each field change clears its flag for as long as
     * the view model lives.
     */
    private fun bindObservers() {
        email.observeForever(FunctionObserver {
            clearEmailError(it)
        })
        password.observeForever(FunctionObserver {
            clearPasswordError(it)
        })
        phone.observeForever(FunctionObserver {
            resetPhoneFields(it)
        })
        identityNumber.observeForever(FunctionObserver {
            resetIdentityFields(it)
        })
        surname.observeForever(FunctionObserver {
            clearSurnameError(it)
        })
        name.observeForever(FunctionObserver {
            clearNameError(it)
        })
    }

    private fun clearEmailError(value: String?) {
        emailError.value = false
    }

    private fun clearPasswordError(value: String?) {
        passwordError.value = false
    }

    /**
     * Clears both flags because validate raises them as a pair; editing either contact field lifts
     * the joint error.
     */
    private fun resetPhoneFields(value: String?) {
        phoneError.value = false
        identityError.value = false
    }

    private fun resetIdentityFields(value: String?) {
        phoneError.value = false
        identityError.value = false
    }

    private fun clearSurnameError(value: String?) {
        surnameError.value = false
    }

    private fun clearNameError(value: String?) {
        nameError.value = false
    }

    private fun getLogFile() {
        viewModelScope.launch {
            setLoading(true)
            // Zipping runs on the IO dispatcher, then loading and logFile are set back on the
            // scope's dispatcher.
            val file = withContext(Dispatchers.IO) { filesStorage.zipLogs() }

            setLoading(false)
            this@AuthenticationSupportViewModel.logFile.value = Event(file)
        }
    }

    fun submit() {
        if (validate()) {
            getLogFile()
        }
    }
}
