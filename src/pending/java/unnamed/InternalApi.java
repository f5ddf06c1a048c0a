/*
 * Declares a member-less annotation kept only in source, whose empty target list names no
 * declaration kinds.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ElementConstraints({})
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
@MetaAnnotation
public @interface InternalApi { }
