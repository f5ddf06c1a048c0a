/*
 * Drops a value only when it is true and isPremiumCardShown is also true. Example: true with the
 * flag false passes.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Predicate

internal class NotPremiumFilter(private val isPremiumCardShown: Boolean) : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return !it || !isPremiumCardShown
    }
}
