/*
 * A deprecated generic subtype of SerializableFunction that declares no members of its own.
 */
package unnamed;

import java.lang.Deprecated;

@Deprecated
public interface LegacyContract<T> extends SerializableFunction {
}
