/*
 * Runtime-retained marker for Int values that name a walkthrough step.
 */
package tr.com.sysabex.util.spotlight

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class WalkthroughTypeDef()
