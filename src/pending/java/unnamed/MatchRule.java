/*
 * Runtime-visible method annotation that pairs expression strings with an expected boolean result
 * and a qualifier annotation type. Repeated uses are collected into Container, and none of the
 * elements has a default.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Repeatable(MatchRule.Container.class)
@ProtoAnnotation
@Documented
public @interface MatchRule {
    String[] expression();

    boolean result();

    Class<? extends Annotation> qualifier();

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    @ProtoAnnotation
    @Documented
    @interface Container {
        MatchRule[] value();
    }
}
