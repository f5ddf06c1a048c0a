/*
 * Integer codes 0 and 1 that separate free-up-space records from preview records.
 */
package tr.com.sysabex.util.constants

class FileInfoDboType {
    companion object {
        const val FREE_UP_SPACE = 0
        const val PREVIEW = 1
    }
}
