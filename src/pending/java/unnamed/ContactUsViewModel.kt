/*
 * Backs a contact-support form with editable inputs and matching error flags, account details,
 * quota and subscription summaries, a support address, and a one-shot event carrying a zipped log
 * file. loadAccountInfo prefills the screen from the injected models. submitFeedback checks that
 * every input is filled and only then zips the logs off the main thread for the view. Observers
 * registered at construction reset each error flag whenever its input changes.
 */
package unnamed

import tr.com.sysabex.filepicker.FilesStorage

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tr.com.sysabex.data.network.AccountInfoEntity

class ContactUsViewModel(
    private val filesStorage: FilesStorage,
    private val accountModel: AccountModel,
    private val feedbackModel: FeedbackModel,
    private val subscriptionModel: SubscriptionRepository
) : BaseViewModel() {

    val name = MutableLiveData<String>()

    val surname = MutableLiveData<String>()

    val phone = MutableLiveData<String>()

    val email = MutableLiveData<String>()

    /**
     * Holds the address the user types, which is what gets validated; email only receives the
     * account's address.
     */
    val emailInput = MutableLiveData<String>()

    val message = MutableLiveData<String>()

    val quotaLimit = MutableLiveData("")

    val quotaUsed = MutableLiveData("")

    val subscriptions = MutableLiveData("")

    val nameError = MutableLiveData<Boolean>()

    val surnameError = MutableLiveData<Boolean>()

    val messageError = MutableLiveData<Boolean>()

    val emailError = MutableLiveData<Boolean>()

    val logFile = MutableLiveData<Event<File>>()

    val supportEmail = MutableLiveData<String>()

    val isSysabexUser = MutableLiveData(false)

    init {
        // Every change to an input, whether typed or prefilled, clears that input's own flag.
        name.observeForever(::clearNameError)
        surname.observeForever(::clearSurnameError)
        emailInput.observeForever(::clearEmailError)
        message.observeForever(::clearMessageError)
    }

    private fun clearNameError(str: String?) {
        nameError.value = false
    }

    private fun clearSurnameError(str: String?) {
        surnameError.value = false
    }

    private fun clearEmailError(str: String?) {
        emailError.value = false
    }

    private fun clearMessageError(str: String?) {
        messageError.value = false
    }

    /**
     * Checks every field without stopping early, so all empty ones are flagged together; null and
     * empty strings fail, while whitespace passes.
     */
    private fun validateInput(): Boolean {
        var valid = true

        if (name.value.isNullOrEmpty()) {
            nameError.value = true
            valid = false
        }
        if (surname.value.isNullOrEmpty()) {
            surnameError.value = true
            valid = false
        }
        if (emailInput.value.isNullOrEmpty()) {
            emailError.value = true
            valid = false
        }
        if (message.value.isNullOrEmpty()) {
            messageError.value = true
            valid = false
        }
        return valid
    }

    private fun populateAccountFields(accountInfo: AccountInfoEntity) {
        name.postValue(accountInfo.nameValue)
        surname.postValue(accountInfo.surnameValue)
        phone.postValue(accountInfo.phoneNumberValue)
        email.postValue(accountInfo.emailValue)
    }

    private fun checkSysabexPhone(accountInfo: AccountInfoEntity) {
        val countryCode = accountInfo.countryCodeValue
        // Assigns synchronously, so it must run on the main thread; a null country code gives
        // false, while a code such as 99512 gives true.
        isSysabexUser.value = countryCode?.startsWith("995") ?: false
    }

    fun submitFeedback() {
        if (validateInput()) {
            requestLogFile()
        }
    }

    /**
     * Toggles loading around the zip, which runs on the IO dispatcher; wrapping the file in an
     * Event lets the view handle it once.
     */
    private fun requestLogFile() {
        viewModelScope.launch {
            setLoadingState(true)
            val file = withContext(Dispatchers.IO) {
                filesStorage.zipLogs()
            }
            setLoadingState(false)
            logFile.value = Event(file)
        }
    }

    /**
     * Runs four requests one after another in a single coroutine, each in its own runCatching, so
     * a failure is reported without skipping the rest. Loading stays on until all four finish.
     * Plan names are joined with bare commas, e.g. plans A and B become A,B.
     */
    fun loadAccountInfo() {
        viewModelScope.launch {
            // Info
            setLoadingState(true)
            runCatching { accountModel.getInfoAsync() }
                .onSuccess {
                    populateAccountFields(accountInfo = it)
                    checkSysabexPhone(accountInfo = it)
                }
                .onFailure(::reportError)
            // On failure a fixed fallback address is posted, so supportEmail receives a value
            // either way.
            runCatching { feedbackModel.getContactEmail() }
                .onSuccess(supportEmail::postValue)
                .onFailure {
                    reportError(it)
                    supportEmail.postValue("info@support.example")
                }

            // Quota
            runCatching { accountModel.getQuotaInfoAsync() }
                .onSuccess {
                    quotaLimit.postValue(it.totalQuotaBytes)
                    quotaUsed.postValue(it.usedBytes)
                }
                .onFailure(::reportError)

            // Packages
            runCatching { subscriptionModel.getPackageListSuspend() }
                .onSuccess { packages ->
                    subscriptions.postValue(
                        packages.map { it.subscriptionPlanValue.planName }
                            .joinToString(",")
                    )
                }
                .onFailure(::reportError)

            // Done
            setLoadingState(false)
        }
    }
}
