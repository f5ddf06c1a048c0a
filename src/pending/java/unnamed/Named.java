/*
 * Source-retained annotation with one required name. An empty @Target allows no Java element,
 * while its Kotlin target annotation names files.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@KotlinDocumented
@Documented
@Target({})
@Retention(RetentionPolicy.SOURCE)
@KotlinTarget(allowedTargets = TargetKind.FILE)
@KotlinRetention(StabilityLevel.SOURCE)
@SinceVersion(version = "1.2")
public @interface Named {

    String name();

}
