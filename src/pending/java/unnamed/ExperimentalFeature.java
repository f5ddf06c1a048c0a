/*
 * Runtime-retained marker annotation, tagged with Al4 and an opt-in message.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Al4(message = "This feature is experimental and requires explicit opt-in")
public @interface ExperimentalFeature {
}
