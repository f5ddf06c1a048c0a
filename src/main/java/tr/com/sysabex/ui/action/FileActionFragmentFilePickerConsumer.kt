/*
 * Opens the file picker on the held activity for every emitted value; the cast fails unless that
 * activity is a MainActivity.
 */
package tr.com.sysabex.ui.action

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import tr.com.sysabex.ui.main.MainActivity

internal class FileActionFragmentFilePickerConsumer<T>(val activity: FragmentActivity) : Consumer<Any?> {

    override fun accept(t: Any?) = (activity as MainActivity).showFilePicker()

}
