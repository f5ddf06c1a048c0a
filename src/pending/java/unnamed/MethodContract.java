/*
 * Repeatable runtime annotation for methods and constructors. Each use carries expression strings,
 * method names and a boolean result, and several uses on one element are gathered into the nested
 * Contracts container.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MethodDeclaration
@Documented
@Repeatable(MethodContract.Contracts.class)
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
@QualifierCondition(qualifier = TypeAliasMarker.class)
public @interface MethodContract {

  String[] expression();

  @QualifierArg("value")
  String[] methods();

  boolean result();

  /** Container for repeated {@link MethodContract} annotations. */
  @MethodDeclaration
  @Documented
  @Retention(value = RetentionPolicy.RUNTIME)
  @Target(value = {ElementType.METHOD, ElementType.CONSTRUCTOR})
  @QualifierCondition(qualifier = TypeAliasMarker.class)
  @interface Contracts {

    // Holds every MethodContract placed on one element; its retention and targets match
    // MethodContract's, which Java requires of a @Repeatable container.
    MethodContract[] value();
  }
}
