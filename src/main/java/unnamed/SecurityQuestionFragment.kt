/*
 * Shows a security-question screen that either lets the user pick a question to save or, when the
 * view model has an identifier, checks an answer in the login flow. Values packed by newInstance
 * are unpacked in the viewModel delegate and passed to Koin, and the data binding links the layout
 * to that view model. View model events drive the screen: error codes become string resources, and
 * success either hands the reference token to the AuthNavigator host or returns the chosen
 * question id as a fragment result. The captcha image loads by Glide under a fresh UUID, and a
 * lazily built ExoPlayer plays the matching audio until onDestroyView releases it.
 */
package unnamed

import tr.com.sysabex.util.android.activity.ActivityUtils

import tr.com.sysabex.common.viewmodel.BaseFragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels
import tr.com.sysabex.analytics.obsalio.events.FPSecurityQuestionObsalioEvent
import tr.com.sysabex.data.ui.SecurityQuestionVo
import java.util.UUID
import com.jakewharton.rxbinding2.widget.RxTextView
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.authentication.ToolbarInterface

class SecurityQuestionFragment :
    BaseFragment<SecurityQuestionViewModel>() {

    /**
     * Arguments are read on first access to viewModel, so newInstance must have set them, since
     * requireArguments throws otherwise. The list, id, flag and token are passed in that order,
     * which the view model's Koin definition has to match by position.
     */
    override val viewModel: SecurityQuestionViewModel by viewModel {
        val bundle = requireArguments()
        val securityQuestions = bundle.let {
                // From API 33 the typed getParcelable overload is used, and older versions use the
                // untyped one; either way the Parcels wrapper comes back, and Parcels.unwrap turns
                // it into the list again.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(KEY_SECURITY_QUESTIONS,
                    Parcelable::class.java) else it.getParcelable<Parcelable>(
                    KEY_SECURITY_QUESTIONS
                )
            }

        parametersOf(
            Parcels.unwrap<List<SecurityQuestionVo>>(securityQuestions),
            bundle.getLong(KEY_SECURITY_QUESTION_ID),
            bundle.getBoolean(KEY_HAS_SECURITY_QUESTION),
            bundle.getString(KEY_REFERENCE_TOKEN)
        )
    }

    companion object {

        private const val KEY_SECURITY_QUESTION_ID = "ARG_SECURITY_QUESTION_ID"
        private const val KEY_SECURITY_QUESTIONS = "ARG_SECURITY_QUESTIONS"
        private const val KEY_HAS_SECURITY_QUESTION = "ARG_HAS_SECURITY_QUESTION"
        private const val KEY_REFERENCE_TOKEN = "ARG_REFERENCE_TOKEN"
        /**
         * The login is not given to the view model; only the success handler reads it back to pass
         * on with the token.
         */
        private const val KEY_LOGIN = "ARG_LOGIN"
        /**
         * This request key and the result extra are public so the caller can register a result
         * listener and read the chosen question id.
         */
        const val REQUEST_KEY_SECURITY_QUESTION = "REQUEST_CODE_SECURITY_QUESTION"
        const val RESULT_EXTRA_QUESTION_ID = "EXTRA_SELECTED_SECURITY_QUESTION_ID"

        /**
         * referenceToken and login default to null, and a null value is still stored under its
         * key.
         */
        fun newInstance(
            securityQuestionId: Long,
            securityQuestions: List<SecurityQuestionVo>,
            hasSecurityQuestion: Boolean,
            referenceToken: String? = null,
            login: String? = null

        ) = SecurityQuestionFragment().apply {
            arguments = Bundle().apply {
                putLong(KEY_SECURITY_QUESTION_ID, securityQuestionId)
                putParcelable(KEY_SECURITY_QUESTIONS, Parcels.wrap(securityQuestions))
                putBoolean(KEY_HAS_SECURITY_QUESTION, hasSecurityQuestion)
                putString(KEY_REFERENCE_TOKEN, referenceToken)
                putString(KEY_LOGIN, login)
            }
        }
    }

    private var title: String? = "qpz"
    private lateinit var binding: BaseSecurityQuestionBinding
    private var listener: AuthNavigator? = null
    /**
     * Built on the first play request and nulled in onDestroyView, so one player lasts no longer
     * than one view.
     */
    private var player: ExoPlayer? = null

    @SuppressLint("UnsafeOptInUsageError")
    private fun playCaptchaVideo() {
        // The captcha object on the captcha binding must be set or this throws; its visibility is
        // turned off here and resetCaptcha turns it back on.
        val captchaVo = binding.captchaBinding.getCaptcha()!!
        captchaVo.setCaptchaVisibility(false)

        if (player == null) {
            player = ExoPlayer.Builder(requireContext()).setTrackSelector(
                AndroidUtils2.createTrackSelector(
                    requireContext()
                )
            ).build()
        }
        player?.let {

            // The audio URL uses the same uuidCaptcha that loadCaptcha put into the image URL, so
            // the sound and the picture belong to the same captcha.
            MediaPlayerHelper.playUrl(
                it,
                requireContext(),
                ApiEndpoints.instance.captchaAudioUrl + viewModel.captcha.uuidCaptcha,
                null
            )
        }
    }

    /**
     * Stops the audio, restores captcha visibility, loads a new captcha under a new UUID and
     * clears the typed answer; completeEvent also triggers this.
     */
    fun resetCaptcha() {
        player?.setPlayWhenReady(false)
        binding.captchaBinding.getCaptcha()?.setCaptchaVisibility(true)
        loadCaptcha()
        viewModel.captcha.captcha.set("")
    }

    private fun onPlayCaptchaClick() {
        playCaptchaVideo()
    }

    private fun onResetCaptchaClick() {
        resetCaptcha()
    }

    private fun onQuestionPickerClick() {
        showQuestionPicker(viewModel.securityQuestions!!)
    }

    private fun onBackClick() {
        ActivityUtils.closeKeyboard(requireActivity())
        requireActivity().onBackPressed()
    }

    private fun showQuestionPicker(securityQuestions: List<SecurityQuestionVo>) {
        analytics.firebaseAnalytics.logScreen("Security Question - Select")

        val picker = SecurityQuestionPopup(requireContext())
        picker.show(
            securityQuestions, binding.container,
            object : SecurityQuestionAdapter.ItemClickListener {
                override fun onItemClick(securityQuestion: SecurityQuestionVo) {
                    viewModel.selectedQuestion.value = securityQuestion
                    // indexOf is zero-based, so adding 1 gives a label like "Q3" for the third
                    // question; a question not in the list gives -1 + 1, logged as "Q0".
                    val ind = securityQuestions.indexOf(securityQuestion) + 1
                    analytics.firebaseAnalytics.logEvent(
                        "Security Question", "Click", "Q$ind"
                    )
                    picker.dismiss()
                }
            })
    }

    private fun loadCaptcha() {
        val captcha = binding.viewModel!!.captcha
        // Each load makes a new random UUID, so the image URL changes every time and the audio
        // request that follows uses the same id.
        captcha.uuidCaptcha = UUID.randomUUID().toString()
        Glide.with(requireContext()).load(ApiEndpoints.instance.captchaImageUrl + captcha.uuidCaptcha)
            .into(binding.captchaBinding.ivCaptcha)
    }

    // The screen's obsalio event code, which BaseFragment sends on each start.
    override var obsalioScreenEventCode: String?
        get() = getTitle()
        set(value) = setTitle(value)

    /**
     * obsalioScreenEventCode reads and writes through this field.
     */
    fun setTitle(title: String?) {
        this.title = title
    }

    fun getViewModelOverride(): SecurityQuestionViewModel {
        return viewModel
    }

    override fun showError(throwable: Throwable) {
        super.showError(throwable)
        // Failure events are sent only in the validation flow, where the view model has an
        // identifier.
        if (viewModel.hasIdentifier()) {
            analytics.obsalioAnalytics.sendEvent(FPSecurityQuestionObsalioEvent("Failure"))
            analytics.firebaseAnalytics.logEvent("Functions", "Security Question", "Failure")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only if the host implements AuthNavigator; otherwise a successful
        // validation navigates nowhere.
        if (context is AuthNavigator) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is kept across view recreation, so inflation and view model binding run only
        // once per fragment instance; only the lifecycle owner follows each new view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_forgotpassword_securityquestion, container, false
            )
            binding.setViewModel(viewModel)
        }
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Playback is paused before release, and nulling the field lets playCaptchaVideo build a
        // new player for the next view.
        player?.let {
            it.setPlayWhenReady(false)
            it.release()
        }
        player = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only playback stops here; the player is kept until the view is destroyed.
        player?.setPlayWhenReady(false)
    }

    override fun onStart() {
        super.onStart()
        // in the login flow the activity toolbar replaces the fragment's own one
        if (viewModel.hasIdentifier()) {
            binding.toolbar.getRoot().setVisibility(View.GONE)
            val activity = activity
            if (activity is ToolbarInterface) {
                (activity as ToolbarInterface).setToolbarVisible(true)
                (activity as ToolbarInterface).setToolbarTitle(getString(R.string.txt_validate_title))
            }
            analytics.firebaseAnalytics.logScreen("Security Question - Validate")
        } else {
            analytics.firebaseAnalytics.logScreen("Security Question")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.container.setOnClickListener { v: View? -> onQuestionPickerClick() }
        binding.toolbar.ivToolbarBack.setOnClickListener { v: View? -> onBackClick() }

        // A null or unknown code shows the generic error, both answer-invalid codes share one
        // message, and too-many-attempts has its own text; each case also makes the error visible.
        viewModel.errorCodeEvent.observe(viewLifecycleOwner, LambdaObserver { errorStr: String? ->
            val message: Int
            if (errorStr != null) {
                message = when (errorStr) {
                    "TOO_MANY_INVALID_ATTEMPTS" -> {
                        R.string.txt_general_too_many_requests
                    }
                    "SEQURITY_QUESTION_ANSWER_IS_INVALID", "SECURITY_QUESTION_ANSWER_OR_ID_INVALID" -> {
                        R.string.txt_validate_invalid_answer
                    }
                    else -> {
                        R.string.txt_errors_generic
                    }
                }
            } else {
                message = R.string.txt_errors_generic
            }
            viewModel.errorVisible.value = true
            viewModel.errorMessage.value = getString(message)
        })

        viewModel.completeEvent.observe(viewLifecycleOwner, LambdaObserver { _: Unit -> resetCaptcha() })
        // Any non-empty text clears the captcha error message, while emptying the field leaves the
        // message as it is.
        RxTextView.textChanges(binding.captchaBinding.etCaptcha).subscribe { charSequence ->
            if (charSequence.length > 0) {
                viewModel.captcha.captchaErrorMessage = ""
            }
        }
        viewModel.successEvent.observe(viewLifecycleOwner, LambdaObserver {
            // Validation flow: the identifier serves as the reference token for the navigator; in
            // the save flow the result is returned to the caller instead.
            if (viewModel.hasIdentifier()) {
                analytics.obsalioAnalytics.sendEvent(FPSecurityQuestionObsalioEvent("Success"))
                analytics.firebaseAnalytics.logEvent("Functions", "Security Question", "Success")
                val referenceToken = viewModel.identifier
                val login = arguments?.getString(KEY_LOGIN)
                // With a null token no navigation happens, though success has already been logged.
                if (referenceToken != null) {
                    listener?.onSecurityQuestionVerified(referenceToken, login)
                }
            } else {
                val selectedQuestion = viewModel.selectedQuestion.value
                selectedQuestion?.let {
                    val index = viewModel.securityQuestions!!.indexOf(selectedQuestion)
                    val question = index + 1
                    analytics.firebaseAnalytics.logEvent(
                        "Security Question",
                        "Save Q${question}",
                        "Success"
                    )
                }

                // The result carries the selected question's id, or null if none was picked, and
                // popping the back stack then closes this screen.
                setFragmentResult(
                    REQUEST_KEY_SECURITY_QUESTION, bundleOf(
                        RESULT_EXTRA_QUESTION_ID to selectedQuestion?.id
                    )
                )
                parentFragmentManager.popBackStack()
            }
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, createErrorObserver())
        binding.captchaBinding.ivPlayCaptcha.setOnClickListener { v: View? -> onPlayCaptchaClick() }
        binding.captchaBinding.ivRefreshCaptcha.setOnClickListener { v: View? -> onResetCaptchaClick() }

        // The captcha image is loaded only in the save flow, where there is no identifier.
        if (!viewModel.hasIdentifier()) loadCaptcha()
    }

    /**
     * Builds the errorEvent observer, which logs a failure only when a question has been selected
     * and tags it with the same 1-based number as the success event.
     */
    private fun createErrorObserver(): LambdaObserver<String?> {
        return LambdaObserver { error: String? ->
            val selectedQuestion = viewModel.selectedQuestion.value
            selectedQuestion?.let {

                val index = viewModel.securityQuestions!!.indexOf(selectedQuestion)
                val question = index + 1
                // Known codes map to analytics labels; any other code gives null, so the errorType
                // parameter is left out of the bundle.
                val errorTypeObsalio: String? = when (error) {
                    "TOO_MANY_INVALID_ATTEMPTS" -> {
                        "TOO_MANY_REQUEST"
                    }
                    "SEQURITY_QUESTION_ANSWER_IS_INVALID" -> {
                        "SECURITY_QUESTION_ANSWER_IS_INVALID"
                    }
                    "4001" -> {
                        "INVALID_CAPTCHA"
                    }
                    else -> null
                }
                val params = Bundle()
                errorTypeObsalio?.let { params.putString("errorType", errorTypeObsalio) }

                analytics.firebaseAnalytics
                    .logEvent(
                        "Security Question",
                        "Save Q${question}",
                        "Failure",
                        bundle = params
                    )
            }
        }
    }

    fun getTitle(): String? {
        return title
    }
}
