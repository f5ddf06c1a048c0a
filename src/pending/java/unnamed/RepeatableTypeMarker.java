/*
 * A source-retained annotation for types that may be placed more than once on the same type.
 * Java's @Repeatable gathers the repeats into the nested container, and the Kotlin-side
 * annotations declare the same repeatability and source retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinTarget(allowedTargets={AnnotationTargetType.CLASS, AnnotationTargetType.PROPERTY})
@KotlinRepeatable
@KotlinRetention(StabilityLevel.SOURCE)
@Repeatable(RepeatableTypeMarker.RepeatableTypeMarkerContainer.class)
@Retention(value=RetentionPolicy.SOURCE)
@Target(value={ElementType.TYPE})
public @interface RepeatableTypeMarker {
    // The container only holds repeats; its targets and retention match the repeated annotation.
    @KotlinTarget(allowedTargets={AnnotationTargetType.CLASS, AnnotationTargetType.PROPERTY})
    @KotlinRepeatableContainer
    @KotlinRetention(StabilityLevel.SOURCE)
    @Retention(value=RetentionPolicy.SOURCE)
    @Target(value={ElementType.TYPE})
    public static @interface RepeatableTypeMarkerContainer {
        // Holds every occurrence of the repeated annotation, in declaration order.
        public RepeatableTypeMarker[] value();
    }

}
