package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

/**
 * @VisibleForTesting annotation is used for classes, interface, methods and fields which production code may not
 * call (e.g. make call, use or modify) but are made visible for testing.
 */
@InjectViewState
@VisibleForTesting
class TestPresenter : MvpPresenter<TestMvpView>()
