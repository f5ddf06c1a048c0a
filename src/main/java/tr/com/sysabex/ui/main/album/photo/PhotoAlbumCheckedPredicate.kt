/*
 * Rx predicate that lets only true values through a Boolean stream.
 */
package tr.com.sysabex.ui.main.album.photo

import io.reactivex.functions.Predicate

internal object PhotoAlbumCheckedPredicate : Predicate<Boolean> {
    override fun test(t: Boolean) : Boolean = t
}
