/*
 * Adds no methods: every view call comes from BaseAuthenticationMvpView and its supertypes.
 */
package tr.com.sysabex.ui.common.test

import androidx.annotation.VisibleForTesting
import tr.com.sysabex.ui.authentication.BaseAuthenticationMvpView

@VisibleForTesting
interface TestAuthenticationMvpView : BaseAuthenticationMvpView
