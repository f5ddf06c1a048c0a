/*
 * Maps 0 to true and every other integer, including negatives, to false.
 */
package tr.com.sysabex.ui.main.home.info

import io.reactivex.functions.Function

internal object PremiumStatusMapper : Function<Int, Boolean> {
    override fun apply(it: Int): Boolean {
        return it == 0
    }
}
