/*
 * Changes the account email. changeEmail validates the trimmed input and, if it is valid, calls
 * updateEmailAsync in viewModelScope with the loading state on around the call. A success sends
 * the email as a one-shot Event on result, and a failure goes through showError. Invalid input
 * sets errorId straight away. One mutable EditEmailAddressVo is held in vo and its fields are
 * changed in place, and init sets the info message as its first errorId.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.ui.EditEmailAddressVo
import tr.com.sysabex.akillidepo.R

class EditEmailAddressViewModel(
        private val accountModel: AccountModel,
        private val gson: Gson
) : BaseViewModel() {
    private val mutableResult = MutableLiveData<Event<String>>()
    val result: LiveData<Event<String>> = mutableResult

    private val mutableVo = MutableLiveData(EditEmailAddressVo())
    val vo: LiveData<EditEmailAddressVo> = mutableVo

    /**
     * Clears the email field for every failure, but only an HttpException sets errorId. For a 412
     * the error body is parsed and its statusValue is mapped; a status that is not listed keeps
     * the previous errorId.
     */
    private fun showError(cause: Throwable) {
        val vo = mutableVo.value!!
        vo.email.set("")
        if (cause is HttpException) {
            when (cause.code()) {
                412 -> {
                    val errorEntity = gson.fromJson(cause.response()!!.errorBody()!!.string(),
                            PreconditionErrorEntity::class.java)
                    if (errorEntity.statusValue != null)
                        when (errorEntity.statusValue) {
                            "TOO_MANY_INVALID_ATTEMPTS" -> vo.errorId = R.string.too_many_editing_otp_invalid_attempt_error
                            "EMAIL_IS_INVALID" -> vo.errorId = R.string.email_not_valid
                            "EMAIL_IS_ALREADY_EXIST" -> vo.errorId = R.string.email_is_already_exist
                            "INVALID_EMAIL" -> vo.errorId = R.string.email_not_valid
                            "EMAIL_ALREADY_EXISTS" -> vo.errorId = R.string.email_is_already_exist
                            "EMAIL_FIELD_IS_INVALID" -> vo.errorId = R.string.email_not_valid
                            "ACCOUNT_NOT_FOUND" -> vo.errorId = R.string.too_many_logged_in_devices
                            "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> vo.errorId = R.string.recovery_mail_same_with_account_mail_error_message
                            "RECOVERY_EMAIL_ALREADY_EXISTS" -> vo.errorId = R.string.email_is_already_exist
                        }
                }
                429 -> vo.errorId = R.string.error_status_code_429
                else -> vo.errorId = R.string.general_error_message
            }
        }
    }

    private fun isValidEmail(email: String?): Boolean {
        return !email.isNullOrEmpty() && EmailUtils.isValid(email)
    }

    fun changeEmail() {
        val vo = mutableVo.value!!
        val email = vo.email.get()!!.trim()
        if (isValidEmail(email)) {
            viewModelScope.launch {
                setLoading(true)
                // Failures are caught, so loading is turned off before either result is handled.
                val result = runCatching {
                    accountModel.updateEmailAsync(email)
                }
                setLoading(false)
                result.fold(
                        onSuccess = { mutableResult.value = Event(email) },
                        onFailure = ::showError
                )
            }
        } else if (email.isEmpty()) {
            vo.errorId = R.string.email_is_empty
        } else {
            vo.errorId = R.string.email_not_valid
        }
    }

    init {
        // Runs after the property initializers, so mutableVo already holds its vo.
        vo.value!!.errorId = R.string.email_address_info
    }
}
