/*
 * Shows an email address in a dialog and, on confirmation, reports RESULT_OK to the fragment that
 * opened it. newInstance stores the address in the arguments, and onViewCreated copies it into a
 * UserInfoVo bound to the layout. The binding is kept in a field and inflated only once. The data
 * and the click listener are also set only once, so a recreated view reuses the same bound layout.
 */
package tr.com.sysabex.ui.authentication.info

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpDialogFragment
import tr.com.sysabex.data.ui.UserInfoVo

class UserInfoDialogFragment : BaseMvpDialogFragment() {

    private lateinit var binding: UserInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the existing binding keeps its userInfoVo, which onViewCreated checks to skip
        // setup.
        if (!::binding.isInitialized)
            binding = DataBindingUtil.inflate(
                inflater, R.layout.dialog_user_info,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A userInfoVo that is already set means setup has run on this binding, including
        // attaching the click listener.
        if (binding.userInfoVo != null)
            return
        val userInfoVo = UserInfoVo()
        // requireArguments throws if the fragment was created without arguments, as happens when
        // newInstance is bypassed.
        userInfoVo.email = requireArguments().getString(EMAIL_EXTRA)
        binding.userInfoVo = userInfoVo

        binding.tvConfirm.setOnClickListener {
            // A target fragment must have been set by the caller. The result goes to its
            // onActivityResult with the stored request code and no data.
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            dismiss()
        }
    }

    companion object {
        const val USER_INFO_DIALOG = "USER_INFO_DIALOG"
        private const val EMAIL_EXTRA = "EMAIL_EXTRA"

        fun newInstance(email: String): DialogFragment {
            val dialogFragment = UserInfoDialogFragment()
            // The arguments Bundle is sized for its single email entry.
            val args = Bundle(1)
            args.putString(EMAIL_EXTRA, email)
            dialogFragment.arguments = args
            return dialogFragment
        }
    }
}
