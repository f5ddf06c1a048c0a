/*
 * Holds the state of a screen that saves a chosen security question and its answer, protected by a
 * captcha. Save is enabled only while captcha text, a selected question and a non-blank answer are
 * all present, and a change to any of these recomputes that flag. Saving calls the account model.
 * The reply then raises a success event, a captcha error message, an answer error flag or an error
 * popup, and every attempt ends by asking the view to refresh the captcha.
 */
package tr.com.sysabex.ui.settings.securityquestion

import androidx.databinding.Observable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.api.model.AccountModel
import tr.com.sysabex.common.viewmodel.BaseViewModel
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.ui.CaptchaVo
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.util.android.ResourcesResolver
import tr.com.sysabex.util.livedata.Event

/**
 * A securityQuestionId of -1 means no question is preselected.
 */
class SecurityQuestionViewModel(
    private val resourcesResolver: ResourcesResolver,
    private val accountModel: AccountModel,
    private val gson: Gson,
    val questionList: List<SecurityQuestionVo>?,
    securityQuestionId: Long,
    val hasSecurityQuestion: Boolean
) : BaseViewModel() {

    val answer = MutableLiveData<String>()
    val selectedQuestion = MutableLiveData<SecurityQuestionVo>()
    val captchaVo = CaptchaVo()

    val isEnableToSave = MediatorLiveData<Boolean>()
    val showAnswerError = MediatorLiveData<Boolean>()

    val showErrorPopupEvent = MutableLiveData<Event<Unit>>()
    val refreshCaptchaEvent = MutableLiveData<Event<Unit>>()
    val successfulEvent = MutableLiveData<Event<Unit>>()
    val firebaseAnalyticErrorEvent = MutableLiveData<Event<String?>>()

    init {
        // The captcha is a data-binding observable rather than LiveData, so it cannot be a
        // MediatorLiveData source; a property callback drives the same check instead.
        captchaVo.captcha.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkSaveEnabling()
            }
        })
        isEnableToSave.addSource(answer) {
            checkSaveEnabling()
        }
        isEnableToSave.addSource(selectedQuestion) {
            checkSaveEnabling()
        }
        // Any edit to the answer hides an answer error shown earlier.
        showAnswerError.addSource(answer) {
            showAnswerError.value = false
        }
        if(securityQuestionId != -1L) {
            setSelectedSecurityQuestion(securityQuestionId)
        }
    }

    private fun checkSaveEnabling() {
        // For example, captcha "ab12", a selected question and an answer of "  " give false,
        // because the answer is blank.
        isEnableToSave.value = captchaVo.captcha.get().isNotEmpty() &&
                selectedQuestion.value != null &&
                !answer.value.isNullOrBlank()
    }

    fun onSaveButtonClick() {
        clearErrors()
        viewModelScope.launch {
            // Exceptions from the call, including those from the non-null assertions below, end up
            // in onFailure rather than crashing the coroutine.
            runCatching {
                showPreloadDialog(true)
                accountModel.updateSecurityQuestionAsync(
                    selectedQuestion.value!!.id,
                    answer.value!!,
                    captchaVo.captcha.get(),
                    captchaVo.uuidCaptcha!!
                )
            }.also {
                // This runs on both outcomes, so the dialog is hidden before the result is
                // handled.
                showPreloadDialog(false)
            }.onSuccess { handleResponse(it) }.onFailure {
                showError(it)
                firebaseAnalyticErrorEvent.value = Event(null)
            }
            // This runs after every attempt, whatever its outcome.
            refreshCaptchaEvent.value = Event(Unit)
        }
    }

    private fun clearErrors() {
        captchaVo.captchaErrorMessage = ""
        showAnswerError.value = false
    }

    private fun handleResponse(response: Response<ResponseBody>) {
        val responseCode: Int = response.code()
        if (response.isSuccessful) {
            successfulEvent.value = Event(Unit)
        } else {
            val errorBodyString = response.errorBody()?.string()
            // A missing or non-JSON error body leaves errorEntity null, so only the status-code
            // branch can match.
            val errorEntity = runCatching {
                gson.fromJson(errorBodyString, PreconditionErrorEntity::class.java)
            }.getOrNull()
            // The body status checks come first, so a 412 carrying status "4001" sets the captcha
            // message instead of showing the popup.
            when {
                errorEntity?.status == "4001" -> {
                    captchaVo.captchaErrorMessage = resourcesResolver
                        .getString(R.string.security_question_invalid_captcha)
                    firebaseAnalyticErrorEvent.value = Event("4001")
                }
                errorEntity?.status == "SEQURITY_QUESTION_ANSWER_IS_INVALID" -> {
                    showAnswerError.value = true
                    firebaseAnalyticErrorEvent.value = Event("SEQURITY_QUESTION_ANSWER_IS_INVALID")
                }
                responseCode == 412 -> {
                    showErrorPopupEvent.value = Event(Unit)
                    firebaseAnalyticErrorEvent.value = Event(null)
                }
                else -> firebaseAnalyticErrorEvent.value = Event(null)
            }
        }
    }

    private fun setSelectedSecurityQuestion(securityQuestionId: Long) {
        // The first question with a matching id is taken; no match, or a null list, leaves the
        // selection unchanged.
        questionList?.find { it.id == securityQuestionId }?.let {
            selectedQuestion.value = it
        }
    }
}
