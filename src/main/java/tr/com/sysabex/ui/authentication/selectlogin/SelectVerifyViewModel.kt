/*
 * Drives a screen where the user chooses SMS or email for receiving a verification code. The
 * initial choice is SMS, or email when the init entity has no phone authenticator id.
 * selectTypeSendVerifyCode asks authenticationModel to send a code on the chosen channel. On
 * success it records that channel and has updateVerifyData post the result to verifyData; on
 * failure handleError sets errorId or defers to showError. errorId is cleared at init and at the
 * start of each user action.
 */
package tr.com.sysabex.ui.authentication.selectlogin

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AuthenticationModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.ResultSelectVerifyEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.util.livedata.Event

class SelectVerifyViewModel(
    val authenticationModel: AuthenticationModel,
    val selectVerifyInitEntity: SelectVerifyFragment.SelectVerifyInitEntity
) : BaseViewModel() {

    val title = MutableLiveData<String>()
    /**
     * Holds R.id.sms_verify or R.id.email_verify, overwritten by changeVerifyType with the checked
     * view's id.
     */
    var verifyType = R.id.sms_verify
    /**
     * Changes only after a successful send, so a later toggle of verifyType cannot alter the data
     * built for an already sent code.
     */
    private var sentVerifyType = R.id.sms_verify
    val verifyData = MutableLiveData<Event<SelectVerifyFragment.SelectVerifyResultEntity>>()
    val errorId = MutableLiveData<Int>()

    init {
        errorId.value = R.string.empty_string

        if (selectVerifyInitEntity.authenticatorIdPhone == null) {
            verifyType = R.id.email_verify
        }
    }

    fun selectTypeSendVerifyCode(verifyType: Int) {
        errorId.value = R.string.empty_string
        viewModelScope.launch {
            // For example, R.id.email_verify gives "EMAIL_OTP", and any other id, including
            // R.id.sms_verify, gives "SMS_OTP".
            val verificationType = if (verifyType == R.id.email_verify) "EMAIL_OTP" else "SMS_OTP"
            // Uses the verifyType argument, not the stored property, and updateVerifyData reads
            // the same channel; the !! throws here if the chosen channel has
            // no authenticator id.
            val authenticatorId = if (verifyType == R.id.email_verify) selectVerifyInitEntity.authenticatorIdEmail else selectVerifyInitEntity.authenticatorIdPhone
            runCatching {
                authenticationModel.selectVerificationType(selectVerifyInitEntity.referenceToken, authenticatorId!!, verificationType)
            }
                .onSuccess { result ->
                    sentVerifyType = verifyType
                    updateVerifyData(result)
                }
                .onFailure { exception -> handleError(exception) }
        }
    }

    private fun handleError(throwable: Throwable) {
        when {
            // A 429 response gets its own message in errorId; every other exception, HTTP or not,
            // goes to showError.
            throwable is HttpException && throwable.code() == 429 -> errorId.value =
                R.string.exceeded_limit_challenge_select_verify
            else -> {
                showError(throwable)
            }
        }
    }

    private fun updateVerifyData(response: ResultSelectVerifyEntity) {
        val entity = SignUpResultEntity()
        val value = SignUpValueEntity()
        value.expectedInputLength = response.expectedInputLength
        value.referenceToken = selectVerifyInitEntity.referenceToken
        value.setRemainingTimeInSeconds(response.remainingTimeInSeconds.toLong())
        entity.status = response.status
        entity.value = value

        val loginNeedEntity = LoginNeedEntity()

        // Exactly one of phoneNumber or email is filled, matching the sent channel.
        if (sentVerifyType == R.id.sms_verify) {
            loginNeedEntity.phoneNumber = selectVerifyInitEntity.phone
        }

        if (sentVerifyType == R.id.email_verify) {
            loginNeedEntity.email = selectVerifyInitEntity.email
        }

        // Picks the id from the channel the request was sent for; that channel had an id, or the
        // request would not have been sent.
        val authenticatorId = if (sentVerifyType == R.id.sms_verify) selectVerifyInitEntity.authenticatorIdPhone else selectVerifyInitEntity.authenticatorIdEmail

        verifyData.value = Event(
            SelectVerifyFragment.SelectVerifyResultEntity(
            entity,
            loginNeedEntity,
            response.status,
                authenticatorId!!
        ))
    }

    /**
     * A call with checked false leaves verifyType unchanged, so deselecting a button does not
     * reset the choice.
     */
    fun changeVerifyType(view: View, checked: Boolean) {
        errorId.value = R.string.empty_string

        if (checked) {
            verifyType = view.id
        }
    }
}
