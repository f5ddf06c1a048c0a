/*
 * Backs a contact form by holding its fields as LiveData, prefilling them from the account, and
 * preparing a log file once the form is valid. getAccountInfo runs four remote loads one after
 * another in a single coroutine, with a preload dialog shown around all of them. Editing any of
 * the four required fields clears that field's error flag, through observers registered in init.
 * onSendButtonClick validates the form, and only then reads the log file on the IO dispatcher and
 * publishes it through logFileEvent.
 */
package tr.com.sysabex.ui.settings.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.api.model.FeedbackModel
import tr.com.sysabex.api.model.SubscriptionModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.network.AccountInfoEntity
import tr.com.sysabex.filepicker.FilesStorage
import tr.com.sysabex.util.livedata.Event

class ContactUsViewModel(
    internal val filesStorage: FilesStorage,
    private val accountModel: AccountModel,
    private val feedbackModel: FeedbackModel,
    private val subscriptionModel: SubscriptionModel
) : BaseViewModel() {

    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val subject = MutableLiveData<String>()
    val problem = MutableLiveData<String>()

    /**
     * These start as empty strings so bound views show nothing before the quota and package data
     * arrive.
     */
    val usedBytes = MutableLiveData("")
    val totalBytes = MutableLiveData("")
    val activePackages = MutableLiveData("")

    val showNameError = MutableLiveData<Boolean>()
    val showSurnameError = MutableLiveData<Boolean>()
    val showProblemError = MutableLiveData<Boolean>()
    val showSubjectError = MutableLiveData<Boolean>()

    val logFileEvent = MutableLiveData<Event<File>>()
    val contactEmail = MutableLiveData<String>()


    /**
     * Any new value on a field, including the prefill posted by setAccountInfo, resets its error
     * flag, so an error stays visible only until the field changes.
     */
    init {
        name.observeForever { showNameError.value = false }
        surname.observeForever { showSurnameError.value = false }
        subject.observeForever { showSubjectError.value = false }
        problem.observeForever { showProblemError.value = false }
    }

    private fun getLogFile() {
        viewModelScope.launch {
            showPreloadDialog(true)
            // The file is read off the main thread, and the preload dialog stays up until the read
            // returns.
            val file = withContext(Dispatchers.IO) { filesStorage.getLogFile() }
            showPreloadDialog(false)

            logFileEvent.value = Event(file)
        }
    }

    fun getAccountInfo() {
        viewModelScope.launch {
            showPreloadDialog(true)

            // Each call is wrapped on its own, so a failure shows an error without skipping the
            // later loads.
            runCatching { accountModel.getInfoAsync() }
                .onSuccess { setAccountInfo(it) }
                .onFailure { showError(it) }

            runCatching { feedbackModel.getContactEmail() }
                .onSuccess { contactEmail.postValue(it) }
                .onFailure {
                    showError(it)
                    // On failure a fallback address is still posted, so contactEmail always
                    // receives a value.
                    contactEmail.postValue("info@support.example")
                }

            runCatching { accountModel.quotaInfoAsync() }
                .onSuccess {
                    usedBytes.postValue(it.bytesUsed)
                    totalBytes.postValue(it.quotaBytes)
                }
                .onFailure { showError(it) }

            runCatching { subscriptionModel.allActivePackagesAsync() }
                .onSuccess {
                    // For example, plans with display names A and B give "A,B", and no active
                    // packages give an empty string.
                    val packagesString = it.map { entity ->
                        entity.subscriptionPlan.displayNameValue
                    }.joinToString(",")

                    activePackages.postValue(packagesString)
                }
                .onFailure { showError(it) }

            // This always runs, since runCatching catches the exceptions of all four calls.
            showPreloadDialog(false)
        }
    }

    private fun setAccountInfo(accountInfo: AccountInfoEntity) {
        name.postValue(accountInfo.name)
        surname.postValue(accountInfo.surname)
        phoneNumber.postValue(accountInfo.phoneNumberValue)
        email.postValue(accountInfo.emailValue)
    }

    fun onSendButtonClick() {
        if (isValidationPassed()) {
            getLogFile()
        }
    }

    /**
     * All four fields are checked instead of stopping at the first, so every empty field shows its
     * error at once. Both null and "" fail.
     */
    private fun isValidationPassed(): Boolean {
        var result = true
        if (name.value.isNullOrEmpty()) {
            showNameError.value = true
            result = false
        }

        if (surname.value.isNullOrEmpty()) {
            showSurnameError.value = true
            result = false
        }

        if (subject.value.isNullOrEmpty()) {
            showSubjectError.value = true
            result = false
        }

        if (problem.value.isNullOrEmpty()) {
            showProblemError.value = true
            result = false
        }

        return result
    }

}
