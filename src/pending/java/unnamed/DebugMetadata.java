/*
 * Type annotation kept at runtime, with eight elements whose JVM member names are single letters.
 * Every element has a default of 1, an empty string or an empty array, so it can be applied with
 * no arguments.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime-retained class annotation; its elements keep short binary names.
 */
@KotlinTarget(allowedTargets = AnnotationTargetType.CLASS)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@SinceVersion(version = "1.3")
public @interface DebugMetadata {

    @JvmMemberName(name = "v")
    int v() default 1;

    @JvmMemberName(name = "f")
    String f() default "";

    @JvmMemberName(name = "c")
    String c() default "";

    @JvmMemberName(name = "m")
    String m() default "";

    /**
     * Array elements default to empty arrays because annotation element defaults cannot be null.
     */
    @JvmMemberName(name = "l")
    int[] l() default {};

    @JvmMemberName(name = "n")
    String[] n() default {};

    @JvmMemberName(name = "s")
    String[] s() default {};

    @JvmMemberName(name = "i")
    int[] i() default {};
}
