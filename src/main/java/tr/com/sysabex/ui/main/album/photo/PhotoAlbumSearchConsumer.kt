/*
 * Rx consumer that ignores its value and opens a new search dialog in the activity's fragment
 * manager, tagged with the dialog's class name.
 */
package tr.com.sysabex.ui.main.album.photo

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment

internal class PhotoAlbumSearchConsumer (private val activity : FragmentActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        SearchDialogFragment.getInstance().show(activity.supportFragmentManager,
                SearchDialogFragment::class.java.name)
    }
}
