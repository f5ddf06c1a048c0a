package unnamed;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Walks the class hierarchy of an object, passing every class to two {@link ClassProcessor}s,
 * and then collects fields and values of the object for a final handling pass.
 */
public class ObjectInspector implements ClassProcessor, LegacyListener {

  private final ClassProcessor primaryTarget = new PrimaryClassProcessor();
  private final ClassProcessor secondaryTarget = new SecondaryClassProcessor();

  /**
   * Passes every class from {@code superClass} up to, but not including, {@link Object}
   * to both processors.
   *
   * @param superClass is the class to traverse the inheritance hierarchy of
   * @param target the object instance handed to the processors
   */
  private void visitHierarchy(final Class<?> superClass, final Object target) {
    Class<?> copy = superClass;
    while (copy != Object.class) {
      primaryTarget.process(copy, target);
      secondaryTarget.process(copy, target);
      copy = copy.getSuperclass();
    }
  }

  @Override
  public void process(final Class<?> entryType, final Object target) {
    // The given type is ignored; the hierarchy of the target's runtime class is used.
    visitHierarchy(target.getClass(), target);
    inspect(target);
  }

  public void inspect(final Object target) {
    Class<?> curr = target.getClass();
    HashSet<Field> fields = new HashSet<Field>();
    Set<Object> accessibleValues = SetUtil.newSet();
    while (curr != Object.class) {
      new FieldScanner(curr).scanInto(fields);
      new FieldCollector(target, curr).collectInto(accessibleValues);
      onInspect(target, curr, fields, accessibleValues);
      curr = curr.getSuperclass();
    }
    new FieldHandler().handle(fields, accessibleValues, target);
  }

  /**
   * A hook for subclasses, called for every class in the hierarchy. Does nothing by default.
   *
   * @param target the target object being inspected
   * @param curr the current visitation point in the inheritance hierarchy
   * @param fields the fields collected so far
   * @param accessibleValues the values collected so far
   */
  protected void onInspect(
          final Object target, final Class<?> curr,
          final Set<Field> fields, final Set<Object> accessibleValues) {}
}
