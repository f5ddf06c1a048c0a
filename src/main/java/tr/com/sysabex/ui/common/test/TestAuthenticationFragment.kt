/*
 * A minimal authentication fragment built on BaseAuthenticationFragment, with its presenter
 * injected by Moxy; its screen-switch and error-code overrides are empty, so those view commands
 * have no visible effect.
 */
package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.ui.authentication.BaseAuthenticationFragment

@VisibleForTesting
class TestAuthenticationFragment : BaseAuthenticationFragment(), TestAuthenticationMvpView {
    @InjectPresenter
    lateinit var testPresenter: TestAuthenticationPresenter

    override fun showEmailEntryScreen() {}

    override fun showError(errorCode: Int) {}

    override fun showMainScreen() {}

    override fun showMsisdnEntryScreen() {}

    override fun showPasscodeScreen() {}

    override fun showTermsScreen() {}
}
