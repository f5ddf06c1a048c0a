package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import com.arellomobile.mvp.InjectViewState
import tr.com.sysabex.presentation.authentication.BaseAuthenticationPresenter

/**
 * Presenter для тестирования [tr.com.sysabex.ui.authentication.BaseAuthenticationFragment]
 */
@InjectViewState
@VisibleForTesting
class TestAuthenticationPresenter : BaseAuthenticationPresenter<TestAuthenticationMvpView>()
