/*
 * Handles the view's logout callback by asking the widget service to refresh its state, then
 * calling the application-level logout.
 */
package tr.com.sysabex.ui.settings.logout

import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.common.mvp.BaseMvpFragment
import tr.com.sysabex.widget.LifeboxAppWidget

abstract class BaseLogoutMvpFragment : BaseMvpFragment(), BaseLogoutMvpView {

    override fun onLogout() {
        val context = requireContext()
        LifeboxAppWidget.startWidgetServiceToUpdateState(context)

        // The cast requires the hosting activity's application to be a LifeBoxApplication, or it
        // throws ClassCastException.
        val activity = requireActivity()
        (activity.application as LifeBoxApplication).logout()
    }
}
