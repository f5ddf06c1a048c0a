/*
 * Holds the form state for choosing a security question, entering an answer and, when no
 * identifier is given, a captcha, and submits it through AccountModel. Changes to the answer, the
 * selected question or the captcha text run validateForm, which sets saveEnabled.
 * onSaveButtonClick first clears earlier errors with resetForm, then either validates the answer
 * against the identifier or updates the questions with the captcha. Returned responses are mapped
 * by handleSaveResponse and thrown exceptions by handleSaveError onto the shared error LiveData
 * and one-shot Event values. A successful call, and also an EOFException, emits successEvent.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.databinding.Observable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.io.EOFException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import tr.com.sysabex.data.error.BadRequestErrorEntity
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.ui.CaptchaVo
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.viewmodel.BaseViewModel

class SecurityQuestionViewModel constructor(
    private val resourcesResolver: ResourceResolver,
    private val accountModel: AccountModel,
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig,
    val securityQuestions: List<SecurityQuestionVo>?,
    questionId: Long,
    val identifier: String? = null
) : BaseViewModel() {

    /**
     * Read from the remote config key "captcha_size" on first access, which happens in init when
     * it is passed to setCaptchaDimensions.
     */
    private val captchaSize by lazy {
       return@lazy remoteConfig.getString("captcha_size")
    }

    val answer = MutableLiveData<String>()
    val selectedQuestion = MutableLiveData<SecurityQuestionVo>()
    val captcha = CaptchaVo()

    val saveEnabled = MediatorLiveData<Boolean>()
    val errorVisible = MediatorLiveData<Boolean>()
    val errorCodeEvent = MutableLiveData<Event<String?>>()
    val completeEvent = MutableLiveData<Event<Unit>>()
    val successEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<String?>>()

    /**
     * Fixed at construction: a null or empty identifier selects the captcha update path and the
     * full form validation.
     */
    private val hasIdentifier: Boolean = !identifier.isNullOrEmpty()
    val answerErrorMessage = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()
    /**
     * The same LiveData instance as errorMessage, so a write to either is seen by observers of
     * both.
     */
    val errorMessageView: MutableLiveData<String> = errorMessage

    init {
        captcha.setCaptchaDimensions(captchaSize)
        // The captcha text is a databinding observable rather than LiveData, so it cannot be a
        // MediatorLiveData source and is watched through this callback instead.
        captcha.captcha.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = validateForm()
        })

        saveEnabled.addSource(answer) { validateForm() }
        saveEnabled.addSource(selectedQuestion) { validateForm() }

        // Any new answer value hides the inline answer error left by an earlier failed save.
        errorVisible.addSource(answer) {
            errorVisible.value = false
        }

        // -1 means no preselection; an id that matches no entry in securityQuestions leaves
        // selectedQuestion unset.
        if (questionId != -1L) selectQuestionById(questionId)
    }

    private fun handleSaveResponse(response: Response<ResponseBody>) {
        val responseCode = response.code()
        if (response.isSuccessful) {
            emitSuccess()
            errorMessage.value = null
        } else {
            // The error body is read once; a null body or unparsable JSON leaves error null, so
            // only the HTTP-code branches below can match.
            val rawString = response.errorBody()?.string()
            val error = runCatching {
                gson.fromJson(rawString, PreconditionErrorEntity::class.java)
            }.getOrNull()
            // Body status is checked before the HTTP code, so a 412 whose status is "4001" sets
            // the captcha error rather than the general message.
            if (error?.status == "TOO_MANY_INVALID_ATTEMPTS") {
                errorVisible.value = false
                answerErrorMessage.value = ""
                errorMessage.value = resourcesResolver.getString(R.string.tryAgainlater)
                errorCodeEvent.value = Event("TOO_MANY_INVALID_ATTEMPTS")
                errorEvent.value = Event("TOO_MANY_INVALID_ATTEMPTS")
            } else if (error?.status == "4001") {
                captcha.captchaErrorMessage = resourcesResolver.getString(R.string.errorInvalidCaptcha)
                errorEvent.value = Event("4001")
                errorMessage.value = null
            } else if (error?.status == "SEQURITY_QUESTION_ANSWER_IS_INVALID") {
                errorVisible.value = true
                answerErrorMessage.value = resourcesResolver.getString(R.string.mfa_msisdn_pii_error_message_second)
                errorCodeEvent.value = Event("SEQURITY_QUESTION_ANSWER_IS_INVALID")
                errorEvent.value = Event("SEQURITY_QUESTION_ANSWER_IS_INVALID")
                errorMessage.value = null
            } else if (responseCode == 412) { //precondition
                errorVisible.value = false
                answerErrorMessage.value = ""
                errorCodeEvent.value = Event(null)
                errorEvent.value = Event(null)
                errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
            } else {
                errorEvent.value = Event(null)
                errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
            }
        }
    }

    private fun handleSaveError(e: Throwable) {
        // Only HttpException codes get mapped here; any other exception sets nothing, apart from
        // the EOFException case below.
        if (e is HttpException) {
            when (e.code()) {
                412 -> {
                    val responseBody = e.response()!!.errorBody()!!.string()
                    // This 412 body is parsed as BadRequestErrorEntity and checked through
                    // errorMsgOrStatus, unlike the PreconditionErrorEntity status that
                    // handleSaveResponse reads.
                    val error = runCatching { gson.fromJson(responseBody, BadRequestErrorEntity::class.java) }.getOrNull()
                    if (error?.errorMsgOrStatus == "SECURITY_QUESTION_ANSWER_OR_ID_INVALID") {
                        errorVisible.value = true
                        answerErrorMessage.value = resourcesResolver.getString(R.string.mfa_msisdn_pii_error_message_second)
                        errorCodeEvent.value = Event("SECURITY_QUESTION_ANSWER_OR_ID_INVALID")
                        errorEvent.value = Event("SECURITY_QUESTION_ANSWER_OR_ID_INVALID")
                        errorMessage.value = null
                    } else {
                        errorVisible.value = false
                        answerErrorMessage.value = ""
                        errorCodeEvent.value = Event(null)
                        errorEvent.value = Event(null)
                        errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
                    }
                }
                // Produces the same state and event code as the TOO_MANY_INVALID_ATTEMPTS branch
                // of handleSaveResponse.
                429 -> {
                    errorVisible.value = false
                    answerErrorMessage.value = ""
                    errorMessage.value = resourcesResolver.getString(R.string.tryAgainlater)
                    errorCodeEvent.value = Event("TOO_MANY_INVALID_ATTEMPTS")
                    errorEvent.value = Event("TOO_MANY_INVALID_ATTEMPTS")
                }
                else -> {
                    errorVisible.value = false
                    answerErrorMessage.value = ""
                    errorCodeEvent.value = Event(null)
                    errorEvent.value = Event(null)
                    errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
                }
            }
        }
        // An EOFException is reported as success, not as an error.
        if (e is EOFException)
            emitSuccess()
    }

    private fun emitSuccess() {
        successEvent.value = Event(Unit)
    }

    private fun selectQuestionById(questionId: Long) {
        // The first matching id wins; because forEach is inline, return exits selectQuestionById
        // itself.
        securityQuestions?.forEach {
            if (questionId == it.id) {
                selectedQuestion.value = it
                return
            }
        }
    }

    /**
     * With an identifier no check runs and saveEnabled is set to true. Without one, the captcha
     * text must be non-empty, a question selected, and the answer non-blank after trimming; an
     * answer of "   " gives false.
     */
    private fun validateForm() {
        var formValid = true

        if (!hasIdentifier) {
            formValid =
                captcha.captcha.get().isNotEmpty() && selectedQuestion.value != null
            if (formValid)
                formValid = answer.value != null && answer.value!!.trim().isNotEmpty()
        }
        saveEnabled.value = formValid
    }

    /**
     * Run before each submit so that messages from an earlier attempt do not linger.
     */
    private fun resetForm() {
        captcha.captchaErrorMessage = ""
        errorVisible.value = false
        answerErrorMessage.value = ""
        errorMessage.value = null
    }

    fun hasIdentifier(): Boolean {
        return hasIdentifier
    }

    fun onSaveButtonClick() {
        resetForm()

        viewModelScope.launch {

            // A null or empty answer returns with no message; a whitespace-only answer passes this
            // check.
            if (answer.value.isNullOrEmpty()) return@launch

            if (hasIdentifier()) {
                // The dialog is shown inside runCatching and hidden in also, so it is dismissed on
                // both success and failure.
                runCatching {
                    showPreloadDialog(true)
                    accountModel.validateSecurityQuestion(
                        referenceToken = identifier!!,
                        securityQuestionsId = selectedQuestion.value!!.id,
                        securityQuestionsAnswer = answer.value!!
                    )
                }.also {
                    showPreloadDialog(false)
                    // The result value is not inspected; any normal return counts as success. On
                    // this path completeEvent is never emitted.
                    if (it.isSuccess)
                        emitSuccess()

                    it.exceptionOrNull()?.let {
                        handleSaveError(it)
                        if (it !is HttpException && it !is EOFException) {
                            errorEvent.value = Event(null)
                            errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
                        }
                    }
                }
            } else {
                // A returned Response goes to handleSaveResponse; a thrown failure goes to
                // handleSaveError.
                runCatching {
                    showPreloadDialog(true)
                    accountModel.updateSecurityQuestionsAsync(
                        securityQuestionsId = selectedQuestion.value!!.id,
                        securityQuestionsAnswer = answer.value!!,
                        captcha = captcha.captcha.get(),
                        captchaKey = captcha.uuidCaptcha!!
                    )
                }.also {
                    showPreloadDialog(false)
                    it.onSuccess {
                        handleSaveResponse(it)
                    }
                    // A thrown failure that handleSaveError does not handle ends with the general
                    // error message, set after handleSaveError has run.
                    it.exceptionOrNull()?.let {
                        handleSaveError(it)
                        if (it !is HttpException && it !is EOFException) {
                            errorEvent.value = Event(null)
                            errorMessage.value = resourcesResolver.getString(R.string.general_error_message)
                        }
                    }
                    // Emitted after every update attempt, whether it succeeded or failed.
                    completeEvent.value = Event(Unit)
                }
            }
        }

    }
}
