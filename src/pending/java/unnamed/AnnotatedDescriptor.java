package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.List;
import java.util.Optional;

/**
 * Abstract base class for descriptors with annotations.
 */
abstract class AnnotatedDescriptor<E extends AnnotatedElement> {

    private final TestNodeDescriptor testDescriptor;
    private final E annotatedElement;

    AnnotatedDescriptor(TestNodeDescriptor testDescriptor, E annotatedElement) {
        this.testDescriptor = testDescriptor;
        this.annotatedElement = annotatedElement;
    }

    /**
     * Get all annotations of the specified {@code annotationType} on the
     * associated {@linkplain #getAnnotatedElement AnnotatedElement}.
     *
     * @param annotationType the annotation type to search on; must not be
     * {@code null}
     */
    public final <A extends Annotation> List<A> findAnnotations(Class<A> annotationType) {
        // Null is rejected up front so a bad argument fails here with a clear message.
        ArgChecks.notNull(annotationType, "annotationType must not be null");
        return AnnotationUtils.q(getAnnotatedElement(), annotationType);
    }

    E getAnnotatedElement() {
        return this.annotatedElement;
    }

    /**
     * Determine if an annotation of the specified {@code annotationType}
     * is present on the associated
     * {@linkplain #getAnnotatedElement AnnotatedElement}.
     *
     * @param annotationType the annotation type to search on; must not be
     * {@code null}
     */
    public final boolean hasAnnotation(Class<? extends Annotation> annotationType) {
        // Same null check as the other lookups; the element is never searched with a null type.
        ArgChecks.notNull(annotationType, "annotationType must not be null");
        return AnnotationUtils.s(getAnnotatedElement(), annotationType);
    }

    /**
     * Find an annotation of the specified {@code annotationType}
     * on the associated {@linkplain #getAnnotatedElement AnnotatedElement}.
     *
     * @param annotationType the annotation type to search on; must not be
     * {@code null}
     */
    public final <A extends Annotation> Optional<A> findAnnotation(Class<A> annotationType) {
        // Returns an Optional, so callers handle absence without null checks.
        ArgChecks.notNull(annotationType, "annotationType must not be null");
        return AnnotationUtils.n(getAnnotatedElement(), annotationType);
    }

    TestNodeDescriptor getTestDescriptor() {
        return this.testDescriptor;
    }

    /**
     * The display name comes from the descriptor, not from the annotated element.
     */
    public final String getDisplayName() {
        return this.testDescriptor.getDisplayName();
    }
}
