/*
 * Declares a documented, runtime-retained qualifier for type uses and type parameters, tied to the
 * null literal and applied by default to Void, with no parent qualifiers.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultQualifierFor(types = Void.class)
@LiteralQualifier(LiteralType.NULL)
@QualifierParents({})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeNullability { }
