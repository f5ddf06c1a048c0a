/*
 * Memberless source-only annotation; its empty @Target allows no declaration targets, and
 * AppliesTo ties it to DelegateTarget.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@AppliesTo(DelegateTarget.class)
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface SourceOnlyMarker3 {}
