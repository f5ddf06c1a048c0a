/*
 * Implements applyValues by passing both arguments unchanged to MathUtils2.apply.
 */
package unnamed;

public class PropertySetter extends PropertyAccessor2 {

 @Override
 protected void applyValues(Object resource, Object info)
 {
  MathUtils2.apply(resource,info);
 }

}
