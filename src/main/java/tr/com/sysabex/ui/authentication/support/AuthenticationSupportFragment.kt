/*
 * Shows a support form for either login or sign-up, gathers contact details, a subject and a
 * problem text through the view model, and hands them to the device's mail apps. The mode comes
 * from the boolean argument set by newInstance and defaults to login. It picks the subject list,
 * the analytics names and the screen code. onCreateView binds the layout once and reuses that
 * binding, and onViewCreated wires the pickers, seeds the dial code and listens for logFileEvent.
 * Each file that event delivers goes to sendSupportEmail, which logs analytics, builds the
 * message, opens a chooser of mail apps with the file attached and then leaves the screen.
 */
package tr.com.sysabex.ui.authentication.support

import tr.com.sysabex.util.LocaleUtils
import tr.com.sysabex.akillidepo.R

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.obsalio.ObsalioEvent
import java.io.File
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.analytics.obsalio.events.LoginSupportObsalioEvent
import tr.com.sysabex.analytics.obsalio.events.SignupSupportObsalioEvent
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.ui.authentication.country.CountryFragment
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.akillidepo.databinding.AuthenticationSupportFragmentBinding
import tr.com.sysabex.util.network.NetworkUtils
import tr.com.sysabex.util.android.activity.ActivityUtils
import unnamed.LambdaObserver

class AuthenticationSupportFragment : BaseFragment<AuthenticationSupportViewModel>() {

    /**
     * Kept across view recreations, so onCreateView and onActivityResult check whether it is
     * initialized before using it.
     */
    private lateinit var binding: AuthenticationSupportFragmentBinding

    private var source: String? = null

    override val viewModel: AuthenticationSupportViewModel by viewModel()

    /**
     * Runs once for each file emitted by logFileEvent; the file is exposed to mail apps as a
     * provider URI rather than as a path.
     */
    private fun sendSupportEmail(file: File) {
        val isLogin = arguments?.getBoolean(IS_LOGIN_ARG) ?: true
        val subjects = if (isLogin) {
            resources.getStringArray(R.array.authentication_support_subjects)
        } else {
            resources.getStringArray(R.array.sign_up_support_subjects)
        }
        val screen = if (isLogin) "Support Form - Login" else "Support Form - Sign Up"
        // The code is the 1-based position of the chosen subject in the same array; the third item
        // gives "Subject - Q3", and a subject not found (or null) gives -1 + 1, so "Q0".
        val subject = "Subject - Q${subjects.indexOf(viewModel.subject.value) + 1}"
        analytics.firebaseAnalytics.logEvent("Functions", screen, subject)
        val obsalioEvent: ObsalioEvent = if (isLogin) {
            LoginSupportObsalioEvent(subject)
        } else {
            SignupSupportObsalioEvent(subject)
        }
        analytics.obsalioAnalytics.sendEvent(obsalioEvent)
        // requireContext throws if the fragment is detached when the event arrives.
        requireContext().let { context ->
            val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = manager.networkOperatorName
            val networkStatus = NetworkUtils.getConnectivityStatusString(context)
            val email = viewModel.name.value
            val name = viewModel.surname.value
            val surname = viewModel.subject.value
            // The empty-string prefix turns the parts into text, so a null part shows up as
            // "null"; dial code "+1" and number "2345" give "+12345".
            val msisdn = "" + viewModel.phoneCode.value + viewModel.phoneNumber.value
            val msisdnKey = "Msisdn: "
            val identityNumber = viewModel.email.value

            val model = Build.MODEL
            val manufacture = Build.MANUFACTURER
            val device = Build.BOARD + " " + Build.BRAND
            val langCode = Locale.getDefault().displayLanguage

            // toString on an unset problem yields the text "null" at the top of the body.
            var body = viewModel.problem.value.toString() + "\n\n"
            body += getString(R.string.support_auto_header1) + "\n\n"
            body += "Application version: 41${String.format("(%s)", 535)}\nName: $email\nSurname: $name\n"

            // The number line is added only when a phone number was typed, so the preset dial code
            // alone never appears.
            if (!viewModel.phoneNumber.value.isNullOrEmpty()) {
                body += msisdnKey + msisdn + "\n"
            }
            body += "Email: $identityNumber\nSubject: $surname\nCarrier: $carrierName\nModel: $model\n" +
                    "Manufacture: $manufacture\nDevice: $device\nDevice OS: ${Build.VERSION.RELEASE}\nLanguage: $langCode\nNetwork Status: $networkStatus\n"

            val emailIntent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:help@support.example")
            )
            // Apps are discovered with a mailto SENDTO query so only mail handlers are listed, but
            // each one is then targeted with ACTION_SEND so an attachment can be carried.
            val emailHandler = context.packageManager.queryIntentActivities(emailIntent, 0)
            val intentList = arrayListOf<LabeledIntent>()
            val uri = LifeboxFilesProvider.helper.getUri(context, file)
            // Offer every mail app that can handle the address, each with the log file attached
            for (res in emailHandler) {
                // Access is granted per package up front, because the explicit intents built below
                // carry no grant flags of their own.
                context.grantUriPermission(
                    res.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)

                // With a phone number the subject is prefixed by it, e.g. "+12345 - Lifebox /
                // <subject>".
                val subject = if (viewModel.phoneNumber.value.isNullOrEmpty()) {
                    "Lifebox / $surname"
                } else {
                    msisdn + " - Lifebox / $surname"
                }

                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("help@support.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_TEXT, body)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // LabeledIntent keeps each app's own label and icon so the chooser shows them.
                intentList += LabeledIntent(
                    intent,
                    res.activityInfo.packageName,
                    res.loadLabel(context.packageManager),
                    res.icon
                )
            }
            // With no mail handler an error dialog is shown and the screen stays open.
            if (intentList.isEmpty()) {
                DialogManager.getInstance().showErrorDialog(
                    requireActivity(),
                    R.string.support_no_email_client_dialog_title,
                    R.string.support_no_email_client_dialog_message,
                    null
                )
            } else {
                // The chooser needs one main target: the last entry is removed and used, and the
                // rest become initial intents, so each app appears once; with three apps the third
                // is the target and the first two are extras.
                val chooserIntent = Intent.createChooser(
                    intentList.removeAt(intentList.size - 1),
                    null
                )

                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intentList.toTypedArray()
                )

                startActivity(chooserIntent)

                // The form closes right after the chooser starts, whether or not the user goes on
                // to send.
                ActivityUtils.closeKeyboard(requireActivity())
                requireActivity().onBackPressed()
            }

        }
    }

    companion object {

        const val COUNTRY_CODE_EXTRA = "CODE_COUNTRY"

        /**
         * Used both as the CountryFragment target code and as the code matched in
         * onActivityResult.
         */
        const val REQUEST_CODE = 0

        private const val IS_LOGIN_ARG = "ARG_IS_LOGIN"

        /**
         * Stores the mode under IS_LOGIN_ARG; every reader falls back to login when it is missing.
         */
        fun newInstance(isLogin: Boolean = true) = AuthenticationSupportFragment().apply {
            arguments = Bundle().also { it.putBoolean(IS_LOGIN_ARG, isLogin) }
        }
    }

    private fun showCountryDialog() {
        CountryFragment.newInstance().also {
            // Targeting this fragment routes the picked country code back through
            // onActivityResult.
            it.setTargetFragment(this@AuthenticationSupportFragment, REQUEST_CODE)
            it.show(parentFragmentManager, it.javaClass.name)
        }
    }

    private fun showSubjectDialog() {
        // Must use the same default and array as sendSupportEmail, since the analytics code is the
        // index of this chosen text.
        val isLogin = arguments?.getBoolean(IS_LOGIN_ARG) ?: true
        val items = if (isLogin) {
            resources.getStringArray(R.array.authentication_support_subjects)
        } else {
            resources.getStringArray(R.array.sign_up_support_subjects)
        }
        AlertDialog.Builder(requireContext())
            .setItems(items) { _, i ->
                viewModel.subject.value = items[i]
            }
            .show()
    }

    fun setSource(value: String?) {
        source = value
    }

    /**
     * Reads arguments with requireArguments, so it throws if none were set; assignments are
     * ignored.
     */
    override var obsalioScreenEventCode: String?
        get() {
            val loginSupport = requireArguments().getBoolean(IS_LOGIN_ARG, true)
            return if (loginSupport) "cml" else "eby"
        }
        set(_) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only once the view is bound and only for the country request with
        // RESULT_OK.
        if (::binding.isInitialized && resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            viewModel.phoneCode.value = data!!.getStringExtra(COUNTRY_CODE_EXTRA)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reusing the existing binding keeps the entered form values when the view is recreated
        // from the back stack.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(inflater, R.layout.form_layout, container, false)
        }
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etNumberCode.setOnClickListener { showCountryDialog() }

        binding.etSubject.setOnClickListener {
            showSubjectDialog()
        }
        // Runs on every view creation, so it overwrites a country code picked before the view was
        // last destroyed.
        viewModel.phoneCode.value = "+" + LocaleUtils.getDefaultDialCode(requireContext())

        // Bound to the view's lifecycle, so no email is started after the view is gone.
        viewModel.logFileEvent.observe(viewLifecycleOwner, LambdaObserver {
            sendSupportEmail(it)
        })

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            ActivityUtils.closeKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }

        // Keeps the parent from stealing touches while the message field scrolls
        binding.etProblemExplanation.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer index so multi-touch events still match; touches are
            // released on ACTION_UP, and returning false leaves normal text handling to the field.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }

}
