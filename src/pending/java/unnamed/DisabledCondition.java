/*
 * Decides whether an annotated element is disabled. It looks up DisabledAnnotation on the
 * context's element and returns a disabled result with a reason. When no annotation is found, it
 * returns one shared enabled result.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;

class DisabledCondition implements ExtensionFactory {
    private static final ConditionResult notPresent = ConditionResult.enabled("@Disabled is not present");

    private ConditionResult resultFor(AnnotatedElement element, DisabledAnnotation disabled) {
        return resultFromAnnotation(element, disabled);
    }

    private ConditionResult resultFromAnnotation(AnnotatedElement element, DisabledAnnotation disabled) {
        String reason = disabled.value();
        // If StringChecks.isNotBlank rejects the annotation's value, the reason falls back to the
        // element's string form followed by " is @Disabled".
        return ConditionResult.disabled(!StringChecks.isNotBlank(reason) ? element + " is @Disabled" : reason);
    }

    @Override
    public ConditionResult create(ConditionContext context) {
        // The element is null when the context has none, and that null is passed on to the
        // annotation lookup.
        AnnotatedElement element = (AnnotatedElement)context.getElement().orElse(null);
        return AnnotationLookup.findAnnotation(element, DisabledAnnotation.class).map((annotation) -> {
            return this.resultFor(element, annotation);
        }).orElse(notPresent);
    }
}
