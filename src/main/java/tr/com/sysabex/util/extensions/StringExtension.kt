/*
 * Exact, case-sensitive check, so "True" or " true" return false.
 */
package tr.com.sysabex.util.extensions

fun String.isBoolean(): Boolean = this == "true" || this == "false"
