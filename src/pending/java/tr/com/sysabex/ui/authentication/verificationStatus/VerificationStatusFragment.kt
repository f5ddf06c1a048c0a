/*
 * Lists the user's verification items, opens the matching verification screen when one is tapped,
 * and shows a fading banner when a fragment result reports a success. The view model supplies the
 * items and a navigation event through LiveData, and both are observed only while the view exists.
 * Results arrive on the parent fragment manager under RESULT_KEY, with the item type's enum name
 * under TYPE_KEY. Both the back action and a navigation event start MainActivity's signup intent
 * and finish the current activity.
 */
package tr.com.sysabex.ui.authentication.verificationStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.sysabex.R
import tr.com.sysabex.data.ui.VerificationItemType
import tr.com.sysabex.data.ui.VerificationItemVo
import tr.com.sysabex.ui.main.MainActivity
import tr.com.sysabex.common.viewmodel.BaseFragment
import tr.com.sysabex.util.livedata.Event
import unnamed.FragmentSetter
import unnamed.VerificationEmailFragment
import unnamed.VerificationRecoveryEmailFragment
import unnamed.VerificationSecurityQuestionFragment
import unnamed.VerificationStatusBinding
import unnamed.VerificationStatusViewModel

class VerificationStatusFragment : BaseFragment<VerificationStatusViewModel>(),
    VerificationStatusAdapter.VerificationItemListener {
    private lateinit var binding: VerificationStatusBinding
    override val viewModel: VerificationStatusViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives the view, so a recreated view reuses the first inflated layout and
        // its viewModel assignment instead of inflating again.
        if (!::binding.isInitialized) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.verification_status, container, false)
            binding.viewModel = viewModel
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Listeners and the back callback are tied to viewLifecycleOwner, so they are removed with
        // the view and registered again when it is recreated.
        registerResultListener()
        registerBackCallback()
    }

    private fun registerBackCallback() {
        // The callback is enabled from the start, so back presses never reach the default handling
        // while this view is alive.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    private fun handleBack() {
        MainActivity.createSignupIntent(requireContext())
            .also { startActivity(it) }
            .also { requireActivity().finish() }
    }

    private fun observeViewModel() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigateOnResult(it) }
        viewModel.items.observe(viewLifecycleOwner) { bindItems(it) }
    }

    private fun navigateOnResult(event: Event<Unit?>) {
        // A null result from contentIfNotHandled, which also covers a null payload, ends the
        // handler without navigating.
        event.contentIfNotHandled ?: return
        handleBack()
    }

    private fun bindItems(items: List<VerificationItemVo>) {
        // Each emission of items builds a new adapter that replaces the previous one rather than
        // updating it.
        val adapter = VerificationStatusAdapter(items, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onItemClicked(item: VerificationItemVo) {
        // The host activity must implement FragmentSetter, or this cast throws a
        // ClassCastException.
        val fragmentSetter = requireActivity() as FragmentSetter
        when (item.type) {
            VerificationItemType.EMAIL -> fragmentSetter.setFragment(VerificationEmailFragment.newInstance(item.mail), true,
                "VerificationEmailFragment"
            )
            VerificationItemType.RECOVERY_EMAIL -> fragmentSetter.setFragment(VerificationRecoveryEmailFragment.newInstance(item.recoveryMail), true,
                "VerificationRecoveryEmailFragment"
            )
            VerificationItemType.SECURITY_QUESTION -> fragmentSetter.setFragment(VerificationSecurityQuestionFragment.newInstance(), true,
                "VerificationSecurityQuestionFragment"
            )

            // Tapping a phone number item, or an item with no type, does nothing.
            VerificationItemType.PHONE_NUMBER, null -> {
            }
        }
    }

    private fun registerResultListener() {
        parentFragmentManager.setFragmentResultListener(
            RESULT_KEY,
            viewLifecycleOwner,
        ) { _, bundle ->
            val type = bundle.getString(TYPE_KEY)
            // The type is matched by enum name, so "EMAIL" selects the mail success text, while a
            // missing or unknown string shows no banner.
            val messageResId = when (type) {
                VerificationItemType.EMAIL.name -> R.string.verification_success_mail
                VerificationItemType.RECOVERY_EMAIL.name -> R.string.verification_success_recovery_mail
                VerificationItemType.SECURITY_QUESTION.name -> R.string.verification_success_security_question
                else -> null
            }

            if (messageResId != null) {
                showMessageBanner(getString(messageResId))
            }
            // This runs even when no banner was shown.
            viewModel.onResultHandled()
        }
    }

    private fun showMessageBanner(message: String) {
        val banner = binding.banner.root
        val text = binding.banner.messageText
        text.text = message
        banner.visibility = View.VISIBLE
        // Alpha is reset to zero so every call fades the banner in from fully transparent.
        banner.alpha = 0f
        banner.animate().alpha(1f).setDuration(300).start()

        // Auto-hide after 3 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            // The delay is cancelled along with the view lifecycle scope, so a destroyed view
            // skips the hide animation.
            delay(3000)
            // The banner becomes GONE only after the 300 ms fade-out ends, so it stops taking
            // layout space once it is invisible.
            banner.animate().alpha(0f).setDuration(300).withEndAction {
                banner.visibility = View.GONE
            }.start()
        }
    }

    companion object {
        fun newInstance() = VerificationStatusFragment()
        const val RESULT_KEY = "VERIFICATION_RESULT_KEY"
        const val TYPE_KEY = "VERIFICATION_TYPE_KEY"
    }
}
