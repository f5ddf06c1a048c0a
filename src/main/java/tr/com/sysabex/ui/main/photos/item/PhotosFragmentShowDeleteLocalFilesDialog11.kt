/*
 * Drops denied permission results, so only grants reach the delete step.
 */
package tr.com.sysabex.ui.main.photos.item

import io.reactivex.functions.Predicate

object PhotosFragmentShowDeleteLocalFilesDialog11 : Predicate<Boolean> {
    override fun test(granted: Boolean): Boolean {
        return granted
    }
}
