/*
 * Mixin that gives any implementor annotation lookups on the element it returns from
 * getAnnotatedElement. Each default method passes that element and the requested annotation type
 * to AnnotationUtils, so implementors supply only the element.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;
import java.util.Optional;

import org.apiguardian.api.API;

@API(since = "5.13.3", status = API.Status.MAINTAINED)
public interface AnnotatedElementAccess {
    default <A extends Annotation> List<A> findRepeatableAnnotations(Class<A> annotationType) {
        return AnnotationUtils.findRepeatableAnnotations(getAnnotatedElement(), annotationType);
    }

    default boolean isAnnotated(Class<? extends Annotation> annotationType) {
        return AnnotationUtils.isAnnotated(getAnnotatedElement(), annotationType);
    }

    default <A extends Annotation> Optional<A> findAnnotation(Class<A> annotationType) {
        return AnnotationUtils.findAnnotation(getAnnotatedElement(), annotationType);
    }

    /**
     * Single abstract hook; every default lookup above queries whatever element this returns.
     */
    AnnotatedElement getAnnotatedElement();
}
