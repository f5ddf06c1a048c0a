/*
 * Lets the user pick a security question from a list dialog and solve a captcha, then returns the
 * chosen question's id to the target fragment. getInstance packs the question list, the current id
 * and a flag into arguments, and the viewModel delegate unwraps them into Koin parameters. Events
 * from the view model drive the screen: success logs analytics and goes back with the result,
 * failure codes are logged to analytics, and the refresh event reloads the captcha. The captcha
 * image and audio share one UUID kept in captchaVo. loadCaptchaImage creates that UUID, so the
 * audio always matches the last image requested.
 */
package tr.com.sysabex.ui.settings.securityquestion

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.DialogSecurityQuestionBinding
import tr.com.sysabex.akillidepo.databinding.FragmentSecurityQuestionBinding
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.data.ui.SecurityQuestionVo
import tr.com.sysabex.util.Utils
import tr.com.sysabex.util.android.activity.ActivityUtils
import tr.com.sysabex.util.extensions.prepareDataSource
import tr.com.sysabex.util.extensions.showErrorDialog
import unnamed.LambdaObserver
import tr.com.sysabex.util.network.RequestUrl

class SecurityQuestionFragment : BaseFragment<SecurityQuestionViewModel>() {

    internal lateinit var binding: FragmentSecurityQuestionBinding
    /**
     * Replaced each time the list dialog opens; the item click and close handlers dismiss
     * whichever dialog was shown last.
     */
    private lateinit var securityDialog: AlertDialog
    /**
     * Created lazily on the first audio play, so onDestroy checks isInitialized before releasing
     * it.
     */
    internal lateinit var player: ExoPlayer

    /**
     * Reads back the keys written by getInstance and passes the values positionally as list, id,
     * flag.
     */
    override val viewModel: SecurityQuestionViewModel by viewModel {
        val arguments = arguments!!
        val questionList: List<SecurityQuestionVo>? =
            Parcels.unwrap(arguments.getParcelable(ARG_SECURITY_QUESTIONS))
        val questionId = arguments.getLong(ARG_SECURITY_QUESTION_ID)
        val hasSecurityQuestion = arguments.getBoolean(ARG_HAS_SECURITY_QUESTION)

        parametersOf(questionList, questionId, hasSecurityQuestion)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation (e.g. coming back from the back stack), so
        // inflation and the view model hookup run only once per fragment instance; only the
        // lifecycle owner follows each new view.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_security_question,
                container,
                false
            )
            binding.viewModel = viewModel
        }
        binding.lifecycleOwner = this.viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh dialog and adapter are built on every tap, from the view model's list.
        binding.flSecurityQuestion.setOnClickListener {
            showSecurityQuestionListDialog(viewModel.questionList!!)
        }

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            ActivityUtils.closeKeyboard(activity)
            requireActivity().onBackPressed()
        }

        binding.captcha.ivRefreshCaptcha.setOnClickListener {
            refreshCaptcha()
        }

        viewModel.showErrorPopupEvent.observe(viewLifecycleOwner, LambdaObserver {
            showErrorDialog(
                R.string.empty_string,
                R.string.security_question_unrecognized_error
            )
        })

        viewModel.refreshCaptchaEvent.observe(viewLifecycleOwner, LambdaObserver {
            refreshCaptcha()
        })

        // Typing any non-empty text clears a shown captcha error; clearing the field leaves the
        // message in place.
        RxTextView.textChanges(binding.captcha.etCaptcha).subscribe {
            if (it.isNotEmpty()) {
                viewModel.captchaVo.captchaErrorMessage = ""
            }
        }

        // Analytics is sent before showPreviousScreen, because that call pops this screen.
        viewModel.successfulEvent.observe(viewLifecycleOwner, LambdaObserver {
            sendSuccessAnalyticsEvent()
            showPreviousScreen()
        })

        viewModel.firebaseAnalyticErrorEvent.observe(
            viewLifecycleOwner,
            firebaseAnalyticErrorEventObserver()
        )

        binding.captcha.ivPlayCaptcha.setOnClickListener {
            playCaptchaAudio()
        }

        // Runs on every view creation, so a recreated view always gets a new captcha UUID and
        // image.
        loadCaptchaImage()
    }

    override fun onStart() {
        super.onStart()
        analytics.firebaseAnalytics.logScreen("Security Question")
    }

    override fun onDestroy() {
        if (::player.isInitialized) {
            player.release()
        }
        super.onDestroy()
    }

    fun refreshCaptcha() {
        loadCaptchaImage()
        // Empties the typed answer along with the image reload, so the old text is not left
        // against the new image.
        viewModel.captchaVo.captcha.set("")
    }

    private fun showSecurityQuestionListDialog(securityQuestionList: List<SecurityQuestionVo>) {
        analytics.firebaseAnalytics.logScreen("Security Question - Select")

        val context = requireContext()
        val dialogBuilder = AlertDialog.Builder(context)
        val binding = DataBindingUtil.inflate<DialogSecurityQuestionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_security_question,
            null,
            false
        )

        dialogBuilder.setView(binding.root)
        securityDialog = dialogBuilder.show()

        val onItemSelected = object : SecurityQuestionListAdapter.OnItemClickListener {
            override fun onItemClicked(securityQuestion: SecurityQuestionVo) {
                viewModel.selectedQuestion.value = securityQuestion
                // indexOf plus one gives a 1-based label, e.g. the third item logs "Q3"; an item
                // not found in the list gives -1 + 1, logging "Q0".
                val selectedPosition = securityQuestionList.indexOf(securityQuestion) + 1
                analytics.firebaseAnalytics.logEvent(
                    "Security Question",
                    "Click",
                    "Q" + selectedPosition
                )
                securityDialog.dismiss()
            }
        }
        val adapter = SecurityQuestionListAdapter(securityQuestionList, onItemSelected)

        binding.recycleView.adapter = adapter

        binding.ivClose.setOnClickListener {
            securityDialog.dismiss()
        }
    }

    /**
     * The result goes straight into the target fragment's onActivityResult with
     * REQUEST_CODE_SECURITY_QUESTION; the extra carries the selected id, or null when nothing is
     * selected.
     */
    private fun showPreviousScreen() {
        val intent = Intent()
        val selected = viewModel.selectedQuestion.value
        intent.putExtra(EXTRA_SELECTED_SECURITY_QUESTION_ID, selected?.id)
        targetFragment?.onActivityResult(REQUEST_CODE_SECURITY_QUESTION, RESULT_OK, intent)
        requireActivity().onBackPressed()
    }

    private fun sendSuccessAnalyticsEvent() {
        // Only logs when a question is selected, using the same 1-based position scheme as the
        // dialog click event.
        val selected = viewModel.selectedQuestion.value
        selected?.let {
            val selectedPosition = viewModel.questionList!!.indexOf(it) + 1
            analytics.firebaseAnalytics.logEvent(
                "Security Question",
                "Save Q$selectedPosition",
                "Success"
            )
        }
    }

    /**
     * Failures are logged only while a question is selected; codes not matched below are still
     * logged as "Failure", but without an errorType entry in the bundle.
     */
    private fun firebaseAnalyticErrorEventObserver(): LambdaObserver<String?> {
        return LambdaObserver { errorCode ->
            val selected = viewModel.selectedQuestion.value
            selected?.let {
                // Maps the server error code to the analytics error type
                val errorType = when (errorCode) {
                    "4001" -> "INVALID_CAPTCHA"
                    "SEQURITY_QUESTION_ANSWER_IS_INVALID" -> "SECURITY_QUESTION_ANSWER_IS_INVALID"
                    else -> null
                }

                val bundle = Bundle()
                errorType?.let { bundle.putString("errorType", errorType) }

                val selectedPosition = viewModel.questionList!!.indexOf(it) + 1
                analytics.firebaseAnalytics.logEvent(
                    "Security Question",
                    "Save Q$selectedPosition",
                    "Failure",
                    bundle = bundle
                )
            }
        }
    }

    private fun loadCaptchaImage() {
        // binding.viewModel is the same instance assigned in onCreateView, so this captchaVo is
        // the one the audio and text handlers use.
        binding.viewModel!!.captchaVo.let { captcha ->
            captcha.uuidCaptcha = UUID.randomUUID().toString()
            Glide.with(requireContext())
                .load(RequestUrl.GET_CAPTCHA_IMAGE + captcha.uuidCaptcha)
                .into(binding.captcha.ivCaptcha)
        }
    }

    private fun playCaptchaAudio() {
        // The player is built once and reused; each tap prepares the audio for the current UUID
        // again.
        if (!::player.isInitialized) {
            player = SimpleExoPlayer.Builder(requireContext())
                .setTrackSelector(Utils.getTrackerSelector())
                .build()
        }
        player.prepareDataSource(
            requireContext(),
            RequestUrl.GET_CAPTCHA_AUDIO + viewModel.captchaVo.uuidCaptcha
        )
    }

    companion object {
        const val EXTRA_SELECTED_SECURITY_QUESTION_ID = "EXTRA_SELECTED_SECURITY_QUESTION_ID"
        /**
         * Request code passed to the target fragment's onActivityResult so it can tell this result
         * apart from others.
         */
        const val REQUEST_CODE_SECURITY_QUESTION = 1

        private const val ARG_SECURITY_QUESTION_ID = "ARG_SECURITY_QUESTION_ID"
        private const val ARG_SECURITY_QUESTIONS = "ARG_SECURITY_QUESTIONS"
        private const val ARG_HAS_SECURITY_QUESTION = "ARG_HAS_SECURITY_QUESTION"

        /**
         * Builds the fragment with its arguments. The list is wrapped with Parceler so it fits in
         * a Bundle, and the viewModel delegate unwraps it with the same key.
         */
        fun getInstance(
            securityQuestionId: Long,
            securityQuestions: List<SecurityQuestionVo>,
            hasSecurityQuestion: Boolean
        ): SecurityQuestionFragment {
            return SecurityQuestionFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SECURITY_QUESTION_ID, securityQuestionId)
                    putParcelable(ARG_SECURITY_QUESTIONS, Parcels.wrap(securityQuestions))
                    putBoolean(ARG_HAS_SECURITY_QUESTION, hasSecurityQuestion)
                }
            }
        }
    }
}
