/*
 * Runtime-retained annotation that marks methods and constructors as pure, with a nested enum
 * naming two kinds of purity.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets reflection read the mark.
 */
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface PureFunction {

  /** Kinds of purity a method can have. */
  enum Purity {
    SIDE_EFFECT_FREE,
    DETERMINISTIC
  }
}
