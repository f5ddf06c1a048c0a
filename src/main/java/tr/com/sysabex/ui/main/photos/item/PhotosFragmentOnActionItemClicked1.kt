/*
 * An identity filter for Rx streams that lets only true values pass.
 */
package tr.com.sysabex.ui.main.photos.item

import io.reactivex.functions.Predicate

internal object PhotosFragmentOnActionItemClicked1 : Predicate<Boolean> {
    override fun test(selected: Boolean): Boolean {
        return selected
    }
}
