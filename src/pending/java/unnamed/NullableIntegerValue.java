/*
 * Holds an Integer that may be null; of wraps any value, null included, in
 * NullableIntegerValueImpl.
 */
package unnamed;

import androidx.annotation.Nullable;

@ExperimentalApi2
public abstract class NullableIntegerValue {

    @Nullable
    public abstract Integer getValue();

    public static NullableIntegerValue of(@Nullable Integer value) {
        return new NullableIntegerValueImpl(value);
    }
}
