/*
 * Runs a contact-us screen where the user picks a subject, describes a problem and sends it by
 * email with a log file attached. The layout is bound to ContactUsViewModel. Account info is
 * requested when the view is created. A send starts only when logFileEvent delivers a file. At
 * that point the message body is built from the form fields, device and network details and the
 * view model's quota values. One explicit send intent is then offered for each app that handles a
 * mailto URI. The chosen subject text is stored in viewModel.subject, and both the analytics label
 * and the email read it back.
 */
package tr.com.sysabex.ui.settings.feedback

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.pm.LabeledIntent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.ArrayList
import java.util.Locale
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.akillidepo.databinding.FragmentContactUsBinding
import tr.com.sysabex.analytics.obsalio.events.ContactUsSupportObsalioEvent
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.providers.LifeboxFilesProvider
import tr.com.sysabex.util.DialogManager
import tr.com.sysabex.util.android.activity.ActivityUtils
import unnamed.LambdaObserver
import tr.com.sysabex.util.network.NetworkUtils

class ContactUsFragment : BaseFragment<ContactUsViewModel>() {


    private lateinit var binding: FragmentContactUsBinding

    companion object {
        fun getInstance() = ContactUsFragment()
    }

    override val viewModel: ContactUsViewModel by viewModel()

    override var obsalioScreenEventCode: String? = "dpv"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once per fragment instance, so a recreated view reuses the same
        // root and keeps what the user already typed.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate<FragmentContactUsBinding>(
                inflater,
                R.layout.fragment_contact_us, container, false
            ).apply {
                viewModel = this@ContactUsFragment.viewModel
                // Binding to the view lifecycle makes LiveData-backed fields in the layout update
                // while the view is shown.
                lifecycleOwner = viewLifecycleOwner
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        analytics.firebaseAnalytics.logScreen("Contact Us")

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The subject is picked from a list rather than typed, so it always matches an entry of
        // the subject array unless it was never chosen.
        binding.etSubject.setOnClickListener { showSubjectPopupDialog() }

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            ActivityUtils.closeKeyboard(activity)
            requireActivity().onBackPressed()
        }

        // Keep the parent from stealing touches so the text field can scroll
        binding.etProblemExplanation.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer-index bits, so pointer variants of up and cancel also end
            // the lock and hand touches back to the parent.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the text field still handle the event itself, so scrolling and
            // cursor placement keep working.
            return@setOnTouchListener false
        }

        // LambdaObserver delivers each log file only once, so a configuration change does not open
        // the mail chooser again.
        viewModel.logFileEvent.observe(viewLifecycleOwner, LambdaObserver {
            sendFeedback(it)
        })

        viewModel.getAccountInfo()

    }

    private fun showSubjectPopupDialog() {

        // The item's text is stored, not its index; sendFeedback later finds the position again by
        // looking the text up in this same array.
        val subjects = resources.getStringArray(R.array.contact_us_subject_array)

        AlertDialog.Builder(
            requireContext()
        ).setItems(subjects) { _, i ->
            viewModel.subject.value = subjects[i]
        }.show()
    }


    private fun sendFeedback(file: File) {

        val subjectArray =
            resources.getStringArray(R.array.contact_us_subject_array)
        // This gives a 1-based position for the label, so the third entry gives "Q3". indexOf
        // returns -1 for a null or unknown subject, which gives "Q0".
        val index = subjectArray.indexOf(viewModel.subject.value) + 1
        val subjectValue = "Subject - Q$index"
        analytics.firebaseAnalytics.logEvent(
            "Functions",
            "Support Form - Contact Us",
            subjectValue
        )
        analytics.obsalioAnalytics.sendEvent(ContactUsSupportObsalioEvent(subjectValue))

        requireContext().let { context ->

            val telephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val carrierName = telephonyMgr.networkOperatorName

            val connectivityStatusString = NetworkUtils.getConnectivityStatusString(context)

            val name = viewModel.name.value
            val surname = viewModel.surname.value
            val phoneNumber = viewModel.phoneNumber.value
            val subject = viewModel.subject.value
            val problemExplanation = viewModel.problem.value
            val notDeleteThisInformation =
                getString(R.string.do_not_delete_this_information)

            // This yields "(439)", so the version line reads "Application version: 20.486(439)".
            val appId = String.format("(%s)", 439)
            // The body starts with two blank lines before the user's text. Any LiveData value that
            // is null is printed as the text "null" by the string templates.
            val emailMessage = "\n" +
                    "\n" +
                    "$problemExplanation" +
                    "\n" +
                    "\n" +
                    notDeleteThisInformation +
                    "\n" +
                    "\n" +
                    "Application version: 20.486$appId" +
                    "\nMsisdn: $phoneNumber" +
                    "\nCarrier: $carrierName" +
                    "\nModel: ${Build.MODEL}" +
                    "\nManufacture: ${Build.MANUFACTURER}" +
                    "\nDevice: ${Build.BOARD} ${Build.BRAND}" +
                    "\nDevice OS: ${Build.VERSION.RELEASE}" +
                    "\nLanguage: ${Locale.getDefault().displayLanguage}" +
                    "\nNetwork Status: $connectivityStatusString" +
                    "\nPackage: ${viewModel.activePackages.value}" +
                    "\nTotal quota: ${viewModel.totalBytes.value}" +
                    "\nUsed Quota: ${viewModel.usedBytes.value}" +
                    "\nName: $name" +
                    "\nSurname: $surname" +
                    "\nEmail: ${viewModel.email.value}" +
                    "\nSubject:${viewModel.subject.value}"

            // This mailto intent is only used to query which apps handle email and is never
            // started.
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data =
                    Uri.parse("mailto:${viewModel.contactEmail.value}")
            }

            val resInfo = context.packageManager.queryIntentActivities(intent, 0)
            val intentList = ArrayList<LabeledIntent>()

            val attachedFileUri = LifeboxFilesProvider.helper.getUri(context, file)

            // Each app is granted read and write access to the attachment URI, because the intents
            // built here carry no grant flags of their own.
            for (resolveInfo in resInfo) {
                val packageName = resolveInfo.activityInfo.packageName
                context.grantUriPermission(
                    packageName,
                    attachedFileUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                // ACTION_SEND carries the attachment stream. Setting an explicit component keeps
                // the choice limited to the mail apps found by the mailto query.
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.component = ComponentName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name
                )
                emailIntent.run {
                    // For example, a phone value "X" and subject "Other" give the email subject "X
                    // - Lifebox / Other".
                    val emailSubject = "$phoneNumber - Lifebox / $subject"
                    putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(viewModel.contactEmail.value)
                    )
                    putExtra(
                        Intent.EXTRA_SUBJECT,
                        emailSubject
                    )
                    putExtra(Intent.EXTRA_TEXT, emailMessage)
                    putExtra(Intent.EXTRA_STREAM, attachedFileUri)
                }
                // LabeledIntent keeps each app's own label and icon in the chooser, which would
                // otherwise show the entries without them.
                intentList.add(
                    LabeledIntent(
                        emailIntent,
                        resolveInfo.activityInfo.packageName,
                        resolveInfo.loadLabel(context.packageManager),
                        resolveInfo.icon
                    )
                )
            }

            // With no mail app found, only an error dialog is shown, and the screen stays open
            // with its input intact.
            if (intentList.isEmpty()) {
                DialogManager.instance.showErrorDialog(
                    requireActivity(),
                    R.string.error,
                    R.string.email_client_not_found,
                    null
                )
            } else {
                // The last intent becomes the chooser's main target and is removed from the list
                // so it does not appear twice. With three apps, the third is the target and the
                // first two are passed as initial intents. putExtra returns the chooser itself, so
                // let yields it.
                val chooser = Intent.createChooser(intentList.removeAt(intentList.size - 1), null).let {
                    it.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        intentList.toTypedArray()
                    )
                }

                startActivity(chooser)
                // After the chooser starts, the keyboard is closed and the screen is left, so
                // returning from the mail app does not land back on the filled form.
                ActivityUtils.closeKeyboard(activity)
                requireActivity().onBackPressed()
            }
        }

    }
}
