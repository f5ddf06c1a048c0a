/*
 * Drives a password change screen. The fragment inflates a themed, data-bound layout once and
 * binds a fresh ResetPasswordVo to it. On save it passes the three entered values to the
 * presenter. When the presenter reports a blank field, showEmptyField sets a warning hint on each
 * empty input, and typing into a field clears that field's hint.
 */
package tr.com.sysabex.ui.main.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.arellomobile.mvp.presenter.InjectPresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.data.ui.ResetPasswordVo
import tr.com.sysabex.util.android.activity.ActivityUtils

class ResetPasswordFragment : BaseMvpFragment(), ResetPasswordMvpView {

    @InjectPresenter
            internal lateinit var presenter : ResetPasswordPresenter

    private lateinit var binding: ResetPasswordFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a recreated view reuses the same inflated tree and its
        // entered text instead of inflating again.
        if (!::binding.isInitialized) {
            // Cloning the inflater with this theme wrapper applies the EditTextDarkLine style to
            // the layout's inputs.
            val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, R.style.EditTextDarkLine))
            binding = DataBindingUtil.inflate(themedInflater, R.layout.fragment_reset_password, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reused binding already holds a VO, so returning here skips a second set of
        // subscriptions and keeps the typed values.
        if (binding.resetPasswordVo != null) return
        val resetPasswordVo = ResetPasswordVo()
        binding.resetPasswordVo = resetPasswordVo

        registerDisposable(RxTextView.textChangeEvents(binding.etCurPassword)
                .subscribe {
                    // The hint is cleared only once text appears, so a warning set by
                    // showEmptyField stays visible while the field is empty.
                    if (it.text().isNotEmpty()) binding.etCurPassword.hint = null
                })

        registerDisposable(RxTextView.textChangeEvents(binding.etPassword)
                .subscribe {
                    if (it.text().isNotEmpty()) binding.etPassword.hint = null
                })

        registerDisposable(RxTextView.textChangeEvents(binding.etRePassword)
                .subscribe {
                    if (it.text().isNotEmpty()) binding.etRePassword.hint = null
                })

        registerDisposable(RxView.clicks(binding.tvSave)
                .subscribe {
                    // The values are read from the observable fields at click time, so the latest
                    // input is sent.
                    presenter.changePassword(resetPasswordVo.curPassword.get(),
                            resetPasswordVo.password.get(),
                            resetPasswordVo.rePassword.get())
                })

        registerDisposable(RxView.clicks(binding.ivToolbarBack)
                .subscribe { requireActivity().onBackPressed() })
    }

    override fun onDestroyView() {
        ActivityUtils.closeKeyboard(activity)
        super.onDestroyView()
    }

    override fun showEmptyField() {
        // The `!!` relies on onViewCreated having set the VO, which happens before any save click
        // can reach the presenter.
        val resetPasswordVo = binding.resetPasswordVo!!
        if (resetPasswordVo.curPassword.get().isEmpty()) binding.etCurPassword.hint = getString(R.string.you_have_fill_password)
        if (resetPasswordVo.password.get().isEmpty()) binding.etPassword.hint = getString(R.string.you_have_fill_password)
        if (resetPasswordVo.rePassword.get().isEmpty()) binding.etRePassword.hint = getString(R.string.you_have_fill_password)
    }

    companion object {

        fun getInstance(): Fragment {
            return ResetPasswordFragment()
        }
    }
}
