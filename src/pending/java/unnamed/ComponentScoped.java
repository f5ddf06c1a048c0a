/*
 * Runtime-retained scope marker tied to ScopeComponent; its empty @Target lets no declaration
 * carry it directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ExperimentalMarker
@ScopeMarker
@AssociatedWith(ScopeComponent.class)
@Documented
@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScoped {}
