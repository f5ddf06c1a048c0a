/*
 * Maps an annotation and the field carrying it to a value.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public interface AnnotationFieldResolver<A extends Annotation> {
    Object resolve(A annotation, Field field);
}
