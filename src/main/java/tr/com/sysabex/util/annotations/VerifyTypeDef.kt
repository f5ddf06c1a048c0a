/*
 * Source-only annotation with no members, usable on types, value parameters, expressions and
 * properties, and dropped after compilation.
 */
package tr.com.sysabex.util.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.EXPRESSION, AnnotationTarget.PROPERTY)
annotation class VerifyTypeDef
