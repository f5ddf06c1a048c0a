/*
 * Resolves an annotation found on a given type into a non-null HandlerResult.
 */
package unnamed;

import java.lang.annotation.Annotation;

public interface AnnotationHandler<A extends Annotation> {
    @NonNullMark
    HandlerResult resolve(@NonNullMark A annotation, Object type);
}
