/*
 * Drives a screen where the user picks a security question, types an answer and fills a captcha
 * before saving. Questions load once, at construction, for the device language. saveEnabled is
 * recomputed whenever the captcha text changes, and saving runs in viewModelScope through the
 * account model. A successful save posts loading Event(true). A failed save posts navigateEvent,
 * puts a message on errorMessage, answerError or the captcha, then posts loading Event(false). The
 * view reads all state through LiveData that is posted, so it can be set from any thread.
 */
package unnamed

import tr.com.sysabex.util.livedata.Event

import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Response
import tr.com.sysabex.data.error.PreconditionErrorEntity
import tr.com.sysabex.data.mapper.TypeMapper
import tr.com.sysabex.data.network.HttpResponseEntity
import tr.com.sysabex.data.network.SecurityQuestionEntity
import tr.com.sysabex.data.ui.CaptchaVo
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.akillidepo.R

class VerificationSecurityQuestionViewModel(
    private val resourcesResolver: ResourceResolver,
    private val accountModel: AccountModel,
    private val gson: Gson,
    private val remoteConfig: FirebaseRemoteConfig
) : BaseViewModel() {

    val captcha4 = CaptchaVo()
    val securityQuestions = MutableLiveData<List<SecurityQuestionVo>>()
    val selectedQuestion = MutableLiveData<SecurityQuestionVo>()
    /**
     * answer is a plain var, so editing it does not call updateSaveEnabled; only captcha text
     * changes do.
     */
    var answer: String = ""
    val saveEnabled = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val answerError = MutableLiveData<String>()
    val loadingState = MutableLiveData<Event<Boolean>>()
    val navigateEvent = MutableLiveData<Event<Unit>>()
    /**
     * Read from remote config on first use, which happens in init.
     */
    private val captchaSize by lazy {
        remoteConfig.getString("captcha_size")
    }

    init {
        captcha4.captcha.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                updateSaveEnabled()
            }
        })
        captcha4.setCaptchaDimensions(captchaSize)
        loadSecurityQuestions()
    }

    fun saveSecurityQuestion() {
        // canSubmit guarantees a selected question, which is why the !! on selectedQuestion.value
        // holds. A null uuidCaptcha throws inside runCatching and ends in postGenericError.
        if (canSubmit()) {
            // Clears any error left from an earlier attempt.
            errorMessage.postValue(null)
            viewModelScope.launch {
                val result = runCatching {
                    setLoading(true)
                    accountModel.updateSecurityQuestionsAsync(
                        selectedQuestion.value!!.id,
                        answer,
                        captcha4.captcha.get(),
                        captcha4.uuidCaptcha!!
                    )
                }
                // Runs after both outcomes, because runCatching captures any exception from the
                // call.
                setLoading(false)
                result.onSuccess(::handleSaveResponse)
                    .onFailure { postGenericError() }
            }
        }
    }

    private fun postGenericError() {
        navigateEvent.postValue(Event(Unit))
        errorMessage.postValue(resourcesResolver.getString2(R.string.account_information_did_not_save_error_message))
        loadingState.postValue(Event(false))
    }

    private fun handleSaveResponse(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            loadingState.postValue(Event(true))
        } else {
            // Every unsuccessful response posts navigateEvent, whatever its status code.
            navigateEvent.postValue(Event(Unit))
            // Only a non-blank 412 body is parsed as a precondition error
            val errorEntity = response.errorBody()?.string()?.let {
                if (it.isNotBlank() && response.code() == 412) {
                    try {
                        // Malformed JSON yields null and falls through to the else branch.
                        gson.fromJson(it, PreconditionErrorEntity::class.java)
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }
            // A null entity, from a non-412 code, a blank body or a failed parse, also lands in
            // else.
            when (errorEntity?.statusValue) {
                "TOO_MANY_INVALID_ATTEMPTS" -> {
                    errorMessage.postValue(resourcesResolver.getString2(R.string.please_wait_between_each_page_refresh))
                }

                "4001" -> {
                    captcha4.setCaptchaErrorMessage(resourcesResolver.getString2(R.string.new_security_captcha_error))
                }

                "SEQURITY_QUESTION_ANSWER_IS_INVALID" -> {
                    answerError.postValue(resourcesResolver.getString2(R.string.security_question_incorrect_answer))
                }

                else -> {
                    // Both branches post the same message, so any unmatched failure shows the
                    // generic save error.
                    if (response.code() == 412) {
                        errorMessage.postValue(resourcesResolver.getString2(R.string.account_information_did_not_save_error_message))
                    } else {
                        errorMessage.postValue(resourcesResolver.getString2(R.string.account_information_did_not_save_error_message))
                    }
                }
            }
            loadingState.postValue(Event(false))
        }
    }

    private fun canSubmit(): Boolean {
        // Example: captcha "ab12", a question selected and answer "" gives false.
        return captcha4.captcha.get().isNotEmpty() && selectedQuestion.value != null && answer.isNotEmpty()
    }

    private fun updateSaveEnabled() {
        saveEnabled.postValue(canSubmit())
    }

    private fun loadSecurityQuestions() {
        // Two-letter language code of the default locale, such as "tr".
        val language = Locale.getDefault().language
        accountModel.getSecurityQuestions(language)
            .subscribe({
                onSecurityQuestionsLoaded(it)
            }, {
                onQuestionsError(it)
            })
    }

    private fun onQuestionsError(it: Throwable) {
        handleError(it)
    }

    private fun onSecurityQuestionsLoaded(it: HttpResponseEntity<List<SecurityQuestionEntity>>) {
        // A NO_CONTENT status leaves securityQuestions unset. Any other status assumes value is
        // non-null.
        if (it.status != "NO_CONTENT") {
            securityQuestions.postValue(
                it.value!!.map { entity ->
                    TypeMapper.convert(entity, SecurityQuestionVo::class.java)
                }
            )
        }
    }
}
