/*
 * Turns any emitted stream value into a back press on the held activity.
 */
package tr.com.sysabex.ui.action

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer

internal class FileActionFragmentBackPressConsumer<T>(val activity: FragmentActivity) : Consumer<Any?> {

    override fun accept(t: Any?) = activity.onBackPressed()
}
