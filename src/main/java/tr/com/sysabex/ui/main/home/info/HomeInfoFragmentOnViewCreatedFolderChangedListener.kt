/*
 * Mutable reference bound to the folderChangedListener property of one HomeInfoFragment. get reads
 * the property straight from the fragment. set writes it after a cast to
 * CurrentFolderChangedListener, so a null or other value fails.
 */
package tr.com.sysabex.ui.main.home.info

import kotlin.jvm.internal.MutablePropertyReference0Impl
import tr.com.sysabex.ui.main.CurrentFolderChangedListener

internal class HomeInfoFragmentOnViewCreatedFolderChangedListener(fragment: HomeInfoFragment) :
    MutablePropertyReference0Impl(
        fragment,
        HomeInfoFragment::class.java,
        "folderChangedListener",
        "getFolderChangedListener()Ltr/com/sysabex/ui/main/CurrentFolderChangedListener;",
        0
    ) {

    override fun get(): Any? {
        return (receiver as HomeInfoFragment).folderChangedListener
    }

    override fun set(value: Any?) {
        (receiver as HomeInfoFragment).folderChangedListener = value as CurrentFolderChangedListener
    }
}
