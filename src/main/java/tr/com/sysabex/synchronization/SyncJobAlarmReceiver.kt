/*
 * Declares only a file-private request code constant.
 */
package tr.com.sysabex.synchronization

private const val ALARM_REQUEST_CODE = 1000
