/*
 * Pairs a reflective field with one owning object, so callers can read the field's annotations,
 * name and synthetic flag and can get or set its value on that instance. Value reads and the
 * finality check go through a lazily built eg1, while writes go through the static fg1.a. Equality
 * and the hash code combine the field and the instance.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class BoundField {
    private final Field field;
    private final Object instance;
    private eg1 fieldAccessor;

    public BoundField(Field field, Object instance) {
        // Both arguments pass through T40.b together with a label naming them.
        this.field = T40.b(field, "field");
        this.instance = T40.b(instance, "instance");
    }

    /**
     * Builds the accessor on the first call and reuses it afterwards.
     */
    private eg1 getFieldAccessor() {
        if (fieldAccessor == null){
            fieldAccessor = new eg1(instance, field);
        }
        return fieldAccessor;
    }

    public <A extends Annotation> A getAnnotation(final Class<A> type) {
        return field.getAnnotation(type);
    }

    public boolean hasAnnotation(Class<? extends  Annotation> annotType) {
        return field.isAnnotationPresent(annotType);
    }

    public boolean isFinal() {
        return getFieldAccessor().a();
    }

    public boolean isSynthetic() {
        return field.isSynthetic();
    }

    public Field getField() {
        return field;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BoundField that = (BoundField) o;

        if (!field.equals(that.field)) return false;
        return instance.equals(that.instance);
    }

    public String getName() {
        return field.getName();
    }

    public Object getValue() {
        return getFieldAccessor().b();
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the field's hash plus the instance's hash, matching the two-part
        // equals.
        int result = field.hashCode();
        result = 31 * result + instance.hashCode();
        return result;
    }

    public void setValue(Object value) {
        fg1.a(instance, field, value);
    }

    @Override
    public String toString() {
        return getName();
    }
}
