/*
 * Click callback bound into tool and HSL rows, taking one int type.
 */
package tr.com.sysabex.ui.photoedit

interface PhotoEditToolsListener {
    fun onItemClick(type: Int)
}
