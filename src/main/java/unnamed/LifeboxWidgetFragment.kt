/*
 * Refreshes the widget for fragments: updates the app widget, then calls the application's
 * onSignedOut.
 */
package unnamed

import tr.com.sysabex.LifeBoxApplication
import tr.com.sysabex.widget.LifeboxAppWidget

abstract class LifeboxWidgetFragment : BaseMvpFragment(), WidgetRefreshView {

    override fun refreshWidget() {
        LifeboxAppWidget.update(requireContext())
        (requireActivity().application as LifeBoxApplication).onSignedOut()
    }

}
