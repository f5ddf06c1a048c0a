package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ApiStability
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker2 {
}
