/*
 * Declares one method exposing a kotlin Function as a delegate.
 */
package unnamed;

import kotlin.Function;

@kotlin.SinceKotlin(
    version = "1.4"
)
public interface bF1 {
   Function<?> getFunctionDelegate();
}
