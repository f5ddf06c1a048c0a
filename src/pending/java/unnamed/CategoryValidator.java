/*
 * Reports one exception for each pairing of a test method annotation with any of four fixed
 * annotation types, and returns them as a read-only list that is empty when nothing matches.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 校验某些注解不能与 @Category 同时使用
 */
public final class CategoryValidator extends Validator {

    /**
     * A HashSet gives no fixed iteration order, so when several conflicts occur the order of the
     * reported errors may vary.
     */
    private static final Set<Class<? extends Annotation>> CONFLICTING_ANNOTATIONS = Collections
            .unmodifiableSet(new HashSet<>(Arrays.<Class<? extends Annotation>>asList(nJ.class,
                    Ng.class, kJ.class, Kg.class)));

    private void addConflictError(List<Exception> errors, Class<?> conflictingAnnotation) {
        String message = String.format("@%s can not be combined with @Category",
                conflictingAnnotation.getSimpleName());
        errors.add(new Exception(message));
    }

    @Override
    public List<Exception> validate(TestMethod testMethod) {
        List<Exception> errors = new ArrayList<>();
        for (Annotation a : testMethod.getAnnotations()) {
            for (Class<? extends Annotation> conflictingAnnotation : CONFLICTING_ANNOTATIONS) {
                // For annotation types this amounts to an identity check, since one annotation
                // type cannot extend another.
                if (a.annotationType().isAssignableFrom(conflictingAnnotation)) {
                    addConflictError(errors, conflictingAnnotation);
                }
            }
        }
        return Collections.unmodifiableList(errors);
    }
}
