package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Visible at runtime and listed in generated javadoc.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DocumentedMarker {}
