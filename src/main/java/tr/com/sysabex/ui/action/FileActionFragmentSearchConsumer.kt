/*
 * For each emitted value, shows a SearchDialogFragment in the activity's support fragment manager,
 * tagged with the dialog's class name.
 */
package tr.com.sysabex.ui.action

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import tr.com.sysabex.ui.main.search.suggest.SearchDialogFragment

internal class FileActionFragmentSearchConsumer<T>(val activity: FragmentActivity) : Consumer<Any?> {

    override fun accept(t: Any?) = SearchDialogFragment.getInstance().show(activity.supportFragmentManager,
            SearchDialogFragment::class.java.name)

}
