/*
 * Backs a screen where the user sets a recovery e-mail and a security question answer, both gated
 * on a filled captcha. Edits to the e-mail, answer and captcha recompute canSubmit.
 * saveSecurityFields then sends the e-mail save and the question save in turn on viewModelScope.
 * Each response handler maps server status values to error LiveData and writes its own slot of
 * progressState, and only a successful question save fires finishEvent.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.R
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SecurityQuestionEntity
import tr.com.sysabex.data.ui.CaptchaVo
import tr.com.sysabex.data.ui.SecurityQuestionVo

class SecurityCheckViewModel(private val resourcesResolver: ResourceResolver,
                             private val accountModel: AccountModel,
                             private val gson: Gson,
                             private val remoteConfig: FirebaseRemoteConfig) : BaseViewModel() {
    /**
     * Stays null until the question list loads, and keeps its old value when the server answers
     * NO_CONTENT.
     */
    var questions: List<SecurityQuestionVo>? = null

    val captcha = CaptchaVo()
    val selectedQuestion = MutableLiveData<SecurityQuestionVo>()
    var email: String = ""
    var answer: String = ""
    val canSubmit = MediatorLiveData<Boolean>()
    // first: result of the recovery e-mail save, second: result of the security question save
    val progressState = MutableLiveData<Pair2<Boolean?, Boolean?>>(Pair2(null, null))
    val questionError = MutableLiveData<String?>()
    val emailError = MutableLiveData<String?>()
    val finishEvent = MutableLiveData<Event<Unit>>()

    var captchaErrorText = ""
    /**
     * Read from remote config on first access, which happens in init.
     */
    private val captchaSize by lazy {
        remoteConfig.getString("captcha_size")
    }

    init {
        // Typing into the captcha re-evaluates canSubmit, just as the e-mail and answer setters
        // do.
        captcha.captcha.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                updateSubmitState()
            }
        })
        captcha.setCaptchaDimensions(captchaSize)
        // Requests the questions at construction; a failure is only logged, leaving questions
        // null.
        loadSecurityQuestions()
    }

    /**
     * Handles the recovery e-mail save: on failure each listed status value becomes a message in
     * emailError, and unlisted values post nothing.
     */
    private fun onSaveResponse(response: Response<ResponseBody>) {
        if (!response.isSuccessful) {
            val error = gson.fromJson(response.errorBody()?.string(), PreconditionErrorEntity::class.java)
            // A null error body makes fromJson return null, so no message is posted.
            if (error?.statusValue != null && error.statusValue != null) {
                when (error.statusValue) {
                    "TOO_MANY_INVALID_ATTEMPTS" -> emailError.postValue(resourcesResolver.getString(R.string.error_check_fail))
                    "EMAIL_IS_INVALID" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_address_invalid))
                    "EMAIL_IS_ALREADY_EXIST" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_exist_address_invalid))
                    "INVALID_EMAIL" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_address_invalid))
                    "EMAIL_ALREADY_EXISTS" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_exist_address_invalid))
                    "EMAIL_FIELD_IS_INVALID" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_address_invalid))
                    "ACCOUNT_NOT_FOUND" -> emailError.postValue(resourcesResolver.getString(R.string.msg_no_account_call_customer_service))
                    "RECOVERY_EMAIL_IS_SAME_WITH_ACCOUNT_EMAIL" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_and_recovery_cannot_same))
                    "RECOVERY_EMAIL_ALREADY_EXISTS" -> emailError.postValue(resourcesResolver.getString(R.string.error_email_and_recovery_cannot_same))
                }

            }
        }
        // Writes only the first slot and copies the question result already held, so the two saves
        // do not overwrite each other.
        progressState.postValue(Pair2(response.isSuccessful, progressState.value!!.second))

    }

    /**
     * Handles the security question save; status values are checked before the HTTP code, so a 412
     * reply gets the wrong-password message only when its status matches none of them.
     */
    private fun onCheckResponse(response: Response<ResponseBody>) {
        val httpCode = response.code()
        if (!response.isSuccessful) {
            val error = gson.fromJson(response.errorBody()?.string(), PreconditionErrorEntity::class.java)
            if (error?.statusValue == "TOO_MANY_INVALID_ATTEMPTS") {
                questionError.postValue(resourcesResolver.getString(R.string.error_check_fail))

            } else if (error?.statusValue == "4001") {
                // For this status the message goes to the captcha field, with a copy kept in
                // captchaErrorText, rather than to questionError.
                captchaErrorText = resourcesResolver.getString(R.string.challenge_not_cancelled_error)
                captcha.setCaptchaErrorMessage(resourcesResolver.getString(R.string.challenge_not_cancelled_error))
            } else if (error?.statusValue == "SEQURITY_QUESTION_ANSWER_IS_INVALID") {
                questionError.postValue(resourcesResolver.getString(R.string.error_wrong_answer))

            } else if (httpCode == 412) {
                questionError.postValue(resourcesResolver.getString(R.string.error_wrong_current_password))
            }

        }
        // Mirrors onSaveResponse: updates the second slot and keeps the first.
        progressState.postValue(Pair2(progressState.value!!.first, response.isSuccessful))
    }

    private fun updateSubmitState() {
        // True when either save could be sent; for example, a valid e-mail plus a captcha with no
        // answer still enables submit.
        canSubmit.postValue(canSubmitEmail() || canSubmitAnswer())
    }

    private fun clearErrors() {
        questionError.postValue(null)
        emailError.postValue(null)
        captcha.setCaptchaErrorMessage("")

    }

    private fun loadSecurityQuestions() {
        val locale = Locale.getDefault().language

        accountModel.getSecurityQuestions(locale).subscribe(::mapQuestions, ::onLoadError)

    }

    private fun onLoadError(e: Throwable) {
        logError(e)
    }

    private fun mapQuestions(entity: HttpResponseEntity<List<SecurityQuestionEntity>>) {
        if (entity.status != "NO_CONTENT") {
            questions = entity.value.map { TypeMapper.convert2(it, SecurityQuestionVo::class.java) }
        }
    }

    /**
     * Both checks require a non-empty captcha, so neither save is possible until the captcha is
     * typed.
     */
    fun canSubmitEmail(): Boolean {
        var canSubmitCaptcha = captcha.captcha.get().length > 0
        var email = email.length > 0 && EmailUtils.isValidEmail(this.email)
        return email && canSubmitCaptcha
    }

    fun canSubmitAnswer(): Boolean {
        var canSubmitCaptcha = captcha.captcha.get().length > 0
        return selectedQuestion.value != null && answer.length > 0 && canSubmitCaptcha
    }

    fun saveSecurityFields() {
        if (!canSubmitEmail() && !canSubmitAnswer()) {
            return
        }
        // Old messages are cleared before any request, so only errors from this attempt remain.
        clearErrors()
        viewModelScope.launch {

            if (canSubmitEmail()) {
                // setLoading(false) in also runs whether the call returned or threw; a thrown
                // exception skips onSaveResponse and control moves on to the question save.
                runCatching {
                    setLoading(true)
                    accountModel.updateRecoveryEmailAsync(email)
                }.also {
                    setLoading(false)
                }.onSuccess(::onSaveResponse)
            }

            // The question save runs only when its own fields are ready, whatever the outcome of
            // the e-mail save.
            if (!canSubmitAnswer()) {
                return@launch
            }

            val result = runCatching {
                setLoading(true)
                // uuidCaptcha must be set by now, or the !! throws inside runCatching and lands in
                // onFailure.
                accountModel.updateSecurityQuestionsAsync(selectedQuestion.value!!.id, answer, captcha.captcha.get(), captcha.uuidCaptcha!!)
            }.also {
                setLoading(false)
            }.onSuccess(::onCheckResponse).onFailure {
                onLoadError(it)
                questionError.postValue(resourcesResolver.getString(R.string.general_error_message))
            }

            // Only a successful question save closes the screen; an e-mail-only save never fires
            // finishEvent.
            if (result.getOrNull()?.isSuccessful == true) {
                finishEvent.setValue(Event(Unit))
            }
        }
    }

    fun onAnswerChanged(answer: String) {
        this.answer = answer
        updateSubmitState()
    }

    fun onEmailChanged(email: String) {
        this.email = email
        updateSubmitState()
    }
}
