/*
 * Callbacks that hide the options bar or show it with a given adapter.
 */
package tr.com.sysabex.ui.common

import androidx.recyclerview.widget.RecyclerView

interface OptionsBarListener {
    fun hideOptionsBar()
    fun showOptionsBar(adapter: RecyclerView.Adapter<*>)
}
