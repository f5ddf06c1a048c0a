package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Repeatable method annotation; {@link #value()} names the target and defaults to {@code "this"}.
 */
@W42
@Repeatable(BindTarget.BindTargets.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BindTarget {

  /**
   * When the value is left out, the target is the literal string "this".
   */
  @Ti2
  String value() default "this";

  @W42
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  @interface BindTargets {
    /**
     * Container that holds repeated BindTarget annotations on one method.
     */
    BindTarget[] value();
  }

}
