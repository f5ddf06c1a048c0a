/*
 * Scans the fields declared directly on the given class, reading each one from the target object.
 * It keeps a value if its field carries one of two annotations, or if ManagedChecker reports the
 * value as tracked or wrapped. Kept values are gathered into a set and added to a caller-supplied
 * set.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Set;

public class FieldCollector {
    private final Object target;
    private final Class<?> targetClass;

    public FieldCollector(Object target, Class<?> targetClass) {
        this.target = target;
        this.targetClass = targetClass;
    }

    private boolean hasFieldAnnotation(Field field) {
        return field.isAnnotationPresent(FieldTarget.class) ||
                field.isAnnotationPresent(y03.class);
    }

    private boolean isManaged(Object value) {
        return ManagedChecker.isTracked(value) || ManagedChecker.isWrapped(value);
    }

    /**
     * Annotated fields win and their values pass through unchanged. A managed value from an
     * unannotated field is first tagged with that field's name. Anything else yields null, which
     * the caller discards.
     */
    private Object resolveValue(Object value, Field field) {
        if (hasFieldAnnotation(field)) {
            return value;
        }
        if (isManaged(value)) {
            ManagedChecker.applyName(value, field.getName());
            return value;
        }
        return null;
    }

    private Set<Object> collectFields() {
        Set<Object> result = SetFactory.newSet();
        for (Field field : targetClass.getDeclaredFields()) {
            FieldValueReader reader = new FieldValueReader(target, field);
            Object value = reader.read();
            Object resolved = resolveValue(value, field);
            // This drops unmanaged values, and it also drops annotated fields whose value is null.
            if (resolved != null) {
                result.add(resolved);
            }
        }
        return result;
    }

    /**
     * Collects into a fresh set first and then merges, so the caller's set only changes after
     * every field has been read.
     */
    public void collectInto(Set<Object> target) {
        target.addAll(collectFields());
    }
}
