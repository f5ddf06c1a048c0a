/*
 * Inflates its layout through view binding. Once the view exists, it wires three click handlers:
 * back goes through the host activity, and each row starts EtkActionActivity with a different
 * fragment name.
 */
package tr.com.sysabex.ui.settings.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import tr.com.sysabex.akillidepo.databinding.FragmentTermsAndPrivacySettingsBinding
import tr.com.sysabex.ui.authentication.etk.EtkActionActivity

/**
 * The settings page behind "terms of use and privacy": one row opens the terms of use, the other
 * the privacy policy, each in [EtkActionActivity].
 */
class TermsAndPrivacySettingsFragment : Fragment() {

    /**
     * Set in onCreateView and read only after that, in onViewCreated.
     */
    private lateinit var binding: FragmentTermsAndPrivacySettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsAndPrivacySettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar back arrow acts like the host activity's system back button.
        binding.includeToolbar.ivToolbarBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.llTermsOfUse.setOnClickListener {
            // The string argument is the only thing that differs between the two rows.
            startActivity(EtkActionActivity.newIntent(requireContext(), "FRAGMENT_TERMS_OF_USE"))
        }
        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(EtkActionActivity.newIntent(requireContext(), "FRAGMENT_PRIVACY_POLICY"))
        }
    }

    companion object {
        fun getInstance(): Fragment = TermsAndPrivacySettingsFragment()
    }
}
