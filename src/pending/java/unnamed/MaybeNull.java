package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an element whose value may be null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@BindingQualifier
@Nonnull(when = When.MAYBE)
public @interface MaybeNull { }
