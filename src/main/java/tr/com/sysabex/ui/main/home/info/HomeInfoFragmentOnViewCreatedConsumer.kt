/*
 * Rx consumer that ignores the emitted item and shows a new SearchDialogFragment in the given
 * activity, tagged with that dialog's class name.
 */
package tr.com.sysabex.ui.main.home.info

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment

internal class HomeInfoFragmentOnViewCreatedConsumer(private val activity: FragmentActivity) : Consumer<Any> {

    override fun accept(ignored: Any) {
        SearchDialogFragment.getInstance().show(activity.supportFragmentManager, SearchDialogFragment::class.java.name)
    }
}
