package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import tr.com.sysabex.common.mvp.BaseMvpView

/**
 * @VisibleForTesting annotation is used for classes, interface, methods and fields which production code may not
 * call (e.g. make call, use or modify) but are made visible for testing.
 */
@VisibleForTesting
interface TestMvpView : BaseMvpView
