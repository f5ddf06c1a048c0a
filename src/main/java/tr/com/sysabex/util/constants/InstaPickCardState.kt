/*
 * Integer card states split by whether analyses exist and have been used, plus FREE.
 */
package tr.com.sysabex.util.constants

object InstaPickCardState {
    const val HAS_NO_ANALYSES = 0
    const val HAS_ANALYSES_AND_NEVER_USED = 1
    const val HAS_ANALYSES_AND_USED_BEFORE = 2
    const val FREE = 3
}
