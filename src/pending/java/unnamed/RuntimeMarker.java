/*
 * Empty marker annotation that can be read through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
