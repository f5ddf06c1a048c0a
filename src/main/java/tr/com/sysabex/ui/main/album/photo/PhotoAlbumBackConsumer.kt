/*
 * Rx consumer that ignores its value and triggers the activity's back press.
 */
package tr.com.sysabex.ui.main.album.photo

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer

internal class PhotoAlbumBackConsumer(private val activity : FragmentActivity) : Consumer<Any> {
    override fun accept(t: Any)  = activity.onBackPressed()
}
