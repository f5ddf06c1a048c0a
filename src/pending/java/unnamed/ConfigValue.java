/*
 * Immutable value type with a single nullable config property. It is built through builder(),
 * which returns the generated AutoValue_ConfigValue.Builder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ExperimentalApi2
abstract public class ConfigValue {


    /**
     * Returns the value of the {@code config} property.
     */
    @Nullable
    abstract public NullableIntValue getConfig();

    @NonNull
    public static ConfigValue.Builder builder() {
        // Each call returns a new, independent builder.
        return new AutoValue_ConfigValue.Builder();
    }

    @ExperimentalApi2.Builder
    abstract public static class Builder {
        @NonNull
        public abstract ConfigValue.Builder setConfig(@Nullable NullableIntValue value);

        @NonNull
        public abstract ConfigValue build();
    }

}
