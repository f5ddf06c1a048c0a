/*
 * Lets the user choose between phone and email for a one-time login code, requests that code
 * through the repository, and turns the reply into a SelectVerifyResultEntity for the fragment. At
 * init the selection defaults to listenButton (phone) and switches to inputEmail when no phone
 * authenticator id exists. sendVerifyCode runs in viewModelScope and either posts the result on
 * resultLiveData or routes the failure to handleError. Init, each selection change and each send
 * reset messageResIdLiveData to loadMessageText.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import retrofit2.HttpException

import tr.com.sysabex.data.network.LoginNeedEntity
import tr.com.sysabex.data.network.ResultSelectVerifyEntity
import tr.com.sysabex.data.network.SignUpResultEntity
import tr.com.sysabex.data.network.SignUpValueEntity
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyFragment.SelectVerifyInitEntity
import tr.com.sysabex.ui.authentication.selectlogin.SelectVerifyFragment.SelectVerifyResultEntity

class SelectVerifyViewModel(
    val authenticationModel: AuthRepository,
    val selectVerifyInitEntity: SelectVerifyInitEntity
) : BaseViewModel(){

    /**
     * Read only by handleVerifyResult, where listenButton means phone and every other id means
     * email. sendVerifyCode picks its channel from its own id argument, so the two can disagree.
     */
    var selectedViewId = R.id.listenButton
    val messageText = MutableLiveData<String>()
    val resultLiveData = MutableLiveData<Event<SelectVerifyResultEntity>>()
    val messageResIdLiveData = MutableLiveData<Int?>()

    fun noop() { }
    init {
        messageResIdLiveData.value = R.string.loadMessageText
        if (selectVerifyInitEntity.authenticatorIdPhone == null) selectedViewId = R.id.inputEmail
    }

    /**
     * Only a selection replaces selectedViewId. A deselection keeps the previous id, but the
     * message is still reset.
     */
    fun onSelectionChanged(view: View, isSelected: Boolean) {
        messageResIdLiveData.value = R.string.loadMessageText
        if (isSelected) {
            selectedViewId = view.id
        }
    }

    fun sendVerifyCode(id: Int) {
        messageResIdLiveData.value = R.string.loadMessageText
        viewModelScope.launch {
            // Any id other than inputEmail, listenButton included, yields SMS_OTP with the phone
            // authenticator id.
            val transmitter = if (id == R.id.inputEmail) "EMAIL_OTP" else "SMS_OTP"
            val destination = if (id == R.id.inputEmail){
                selectVerifyInitEntity.authenticatorIdEmail}else{selectVerifyInitEntity.authenticatorIdPhone}

            // A null destination or a null repository result throws NullPointerException inside
            // runCatching, so it reaches handleError and then showError.
            runCatching {
                authenticationModel.selectVerificationType(
                    selectVerifyInitEntity.referenceToken,
                    destination!!,
                    transmitter)!!
            }.onSuccess { result -> handleVerifyResult(result) }
                .onFailure { throwable -> handleError(throwable) }
        }
    }

    private fun handleError(throwable: Throwable) {
        // Only HTTP 429 gets its own message. The return skips showError, and every other failure
        // falls through to it.
        if (throwable is HttpException) {
            // 429: too many requests
            if (throwable.code() == 429) {
                messageResIdLiveData.value = R.string.emailReachedLimitInALongTerm
                return
            }
        }
        showError(throwable)
    }

    private fun handleVerifyResult(entity: ResultSelectVerifyEntity) {

        val verifyValue = SignUpValueEntity()
        verifyValue.expectedInputLength = entity.expectedInputLength
        verifyValue.referenceToken = selectVerifyInitEntity.referenceToken
        verifyValue.setRemainingTimeInSeconds(entity.remainingTimeInSeconds.toLong())

        val verifyResult = SignUpResultEntity()
        verifyResult.status = entity.status
        verifyResult.value = verifyValue

        // If selectedViewId is neither listenButton nor inputEmail, neither phone nor email is
        // set.
        val needEntity = LoginNeedEntity()
        if (selectedViewId == R.id.listenButton) {
            needEntity.phoneNumber = selectVerifyInitEntity.phone
        }
        if (selectedViewId == R.id.inputEmail) {
            needEntity.email = selectVerifyInitEntity.email
        }


        // Every selection other than listenButton picks the email authenticator id, which must be
        // non-null for the !! below.
        var contactInfo = if (selectedViewId == R.id.listenButton){
            selectVerifyInitEntity.authenticatorIdPhone
        }else{
            selectVerifyInitEntity.authenticatorIdEmail
        }
        val resultEntity = SelectVerifyResultEntity(
            verifyResult,
            needEntity,
            entity.status,
            contactInfo!!
        )
        resultLiveData.value = Event(resultEntity)
    }
}
