/*
 * Test fragment built on BaseMvpFragment whose only addition is a Moxy-injected TestPresenter; all
 * TestMvpView behaviour comes from the base class.
 */
package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import com.arellomobile.mvp.presenter.InjectPresenter
import tr.com.sysabex.common.mvp.BaseMvpFragment

/**
 * Фрагмент для тестирования базовых фрагментов - [BaseMvpFragment]
 */
@VisibleForTesting
class TestFragment : BaseMvpFragment(), TestMvpView {
    @InjectPresenter
    lateinit var testPresenter: TestPresenter
}
