package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@InheritableAnnotation
@Documented
@Repeatable(FieldList.FieldListContainer.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@PostconditionQualifier(qualifier = TypeUseValues.class)
public @interface FieldList {
  /** Names of the fields. */
  @ArgumentAlias("value")
  String[] fields();

  String[] value() default {"this"};

  /**
   * The container for the repeatable {@link FieldList} annotation.
   *
   * <p>You should not use this annotation directly. Use repeated {@link FieldList}s instead.
   */
  @InheritableAnnotation
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
  @PostconditionQualifier(qualifier = TypeUseValues.class)
  @interface FieldListContainer {
    /** Returns the repeated values. */
    FieldList[] value();
  }
}
