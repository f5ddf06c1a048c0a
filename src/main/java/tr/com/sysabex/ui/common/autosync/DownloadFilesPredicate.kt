/*
 * RxJava predicate that passes only true, so a filter using it drops every false emission.
 */
package tr.com.sysabex.ui.common.autosync

import io.reactivex.functions.Predicate

internal object DownloadFilesPredicate : Predicate<Boolean> {

    override fun test(it: Boolean): Boolean = it
}
