/*
 * Runtime-retained annotation type with no members, also carrying Kotlin's retention annotation.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker3 {}
