/*
 * Dialog click listener that does nothing for whatever button index it receives.
 */
package tr.com.sysabex.ui.main.home.info

import android.content.DialogInterface

internal object HomeInfoFragmentShowFreeUpSpaceScreen1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {}
}
