/*
 * Integer codes for commercial messages, terms of use and privacy policy info.
 */
package tr.com.sysabex.util.constants

object EtkInfoType {
    const val ETK_COMMERCIAL_MESSAGES = 0
    const val TERMS_OF_USE = 1
    const val PRIVACY_POLICY = 2
}
