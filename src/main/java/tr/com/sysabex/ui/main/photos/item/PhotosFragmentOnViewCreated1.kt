/*
 * An Rx consumer that ignores its emitted value and opens the file picker on the activity it was
 * built with.
 */
package tr.com.sysabex.ui.main.photos.item

import androidx.fragment.app.FragmentActivity

import io.reactivex.functions.Consumer

import tr.com.sysabex.ui.main.MainActivity

internal class PhotosFragmentOnViewCreated1 : Consumer<Any> {
    private val activity: FragmentActivity?

    constructor(activity: FragmentActivity?) {
        this.activity = activity
    }

    /**
     * The activity must be a MainActivity. A null or different activity fails the cast here.
     */
    override fun accept(ignored: Any?) {
        (activity as MainActivity).showFilePicker()
    }
}
