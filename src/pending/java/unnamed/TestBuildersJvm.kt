/*
 * Helpers for JVM tests: running a suspending body to completion, writing captured error output to
 * standard error, and reading a system property.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

fun empty() {}

/**
 * Runs the given test body in a blocking coroutine.
 *
 * @param block test function block
 */
@Throws(InterruptedException::class)
fun createTestResult(block: suspend CoroutineScope.() -> Unit) = runBlocking { block() }

/**
 * Writes only while capture is already active; the start and stop calls bracket the flush, and
 * stop runs even if flushing throws.
 */
fun flushErrorStream() {
    with (ErrorStreamCapture) {
        if (isCapturing()) {
            startCapture()
            try {
                flushTo(System.err)
                System.err.flush()
            } finally {
                stopCapture()
            }
        }
    }
}

/**
 * Returns null instead of throwing when access to the property is denied.
 */
fun getSystemProperty(name: String): String? {
    return try {
        System.getProperty(name)
    } catch (e: SecurityException) {
        null
    }
}
