package tr.com.sysabex.ui.action

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import tr.com.sysabex.ui.main.MainActivity

/**
 * The add-files button of a file list: on the main screen it opens the file picker (as the documents
 * and photos screens do); other hosts have no picker.
 */
internal class AddFilesClickConsumer(private val activity: FragmentActivity) : Consumer<Any> {
    override fun accept(t: Any) {
        // Hosts other than MainActivity ignore the click.
        if (activity is MainActivity) {
            activity.showFilePicker()
        }
    }
}
