/*
 * String tags for the kinds of detail a contact item can hold.
 */
package tr.com.sysabex.util.constants

object ContactDetailsItemType {
    const val ADDRESS = "ADDRESS"
    const val PHONE = "PHONE"
    const val EMAIL = "EMAIL"
    const val BIRTHDAY = "BIRTHDAY"
}
