/*
 * Shows the account details screen and reports which tier screen was viewed. The binding outlives
 * view recreation. On the first pass only, onViewCreated seeds an empty AccountDetailsVo, wires
 * the toolbar back button and asks the presenter for roles. The result comes back through
 * setAccountDetailsVo, which replaces the bound object and logs a screen name for each tier code.
 */
package tr.com.sysabex.ui.accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.AccountDetailsVo

/**
 * Hesap ayrıntısı ekranını görüntüleyen fragment.
 *
 */

class AccountDetailsFragment : BaseMvpFragment(), AccountDetailsMvpView {

    companion object {
        fun getInstance(): Fragment {
            return AccountDetailsFragment()
        }
    }

    @InjectPresenter
    internal lateinit var presenter: AccountDetailsPresenter

    private lateinit var binding: AccountDetailsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflating only once keeps the same binding, and the object set on it, when the
        // fragment's view is rebuilt.
        if (!::binding.isInitialized) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_account_details,
                container,
                false
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null object shows that setup has already run on this binding. The click listener
        // is therefore still in place, and the roles are not fetched again.
        if (binding.accountDetailsVo != null) {
            return
        }

        binding.accountDetailsVo = AccountDetailsVo()

        binding.includeToolbar.ivToolbarBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        presenter.getAuthorityRoles()
    }

    override fun setAccountDetailsVo(accountDetailsVo: AccountDetailsVo) {
        // The presenter always sends a new object, which replaces the empty placeholder set in
        // onViewCreated.
        binding.accountDetailsVo = accountDetailsVo
        // Role codes come from the presenter: 0 premium, 1 standard plus, anything else standard;
        // only premium also sends the Obsalio event.
        when (accountDetailsVo.authorityRoleType) {
            0 -> {
                analytics.firebaseAnalytics.logScreen("Premium Details")
                analytics.obsalioAnalytics.sendScreenEvent("iuo")
            }
            1 -> analytics.firebaseAnalytics.logScreen("Standard Plus Details")
            else -> analytics.firebaseAnalytics.logScreen("Standard Details")
        }
    }
}
