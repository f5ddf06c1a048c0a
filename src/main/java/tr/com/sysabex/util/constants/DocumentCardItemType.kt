/*
 * Integer codes for document card items: image, remaining count or empty.
 */
package tr.com.sysabex.util.constants

class DocumentCardItemType {
    companion object {
        const val IMAGE = 0
        const val REMAINING_COUNT = 1
        const val EMPTY = 2
    }
}
