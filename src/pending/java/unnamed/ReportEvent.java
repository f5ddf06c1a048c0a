/*
 * Describes an event with an optional payload and override type, built through an abstract builder
 * whose implementation comes from ComplianceData.Builder. OverrideType pairs each constant with a
 * numeric code.
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@ExperimentalApi2
public abstract class ReportEvent {

    @Nullable
    public abstract ConfigValue getPayload();

    @Nullable
    public abstract OverrideType getOverride();

    @NonNull
    public static Builder builder() {
        return new ComplianceData.Builder();
    }

    public enum OverrideType {
        NOT_SET(0),
        EVENT_OVERRIDE(5);

        private static final SparseArray<OverrideType> valueMap = new SparseArray<>();

        static {
            // The map is filled only here, after the constants exist, so 0 and 5 are its only
            // keys.
            valueMap.put(0, NOT_SET);
            valueMap.put(5, EVENT_OVERRIDE);
        }

        private final int value;

        OverrideType(int i) {
            this.value = i;
        }

        @Nullable
        public static OverrideType forNumber(int i) {
            // Looks the code up in the static map, so an unmapped code such as 3 yields null
            // rather than an exception.
            return valueMap.get(i);
        }

        public int getValue() {
            return this.value;
        }
    }

    @ExperimentalApi2.Builder
    public static abstract class Builder {

        @NonNull
        public abstract Builder setPayload(@Nullable ConfigValue value);

        @NonNull
        public abstract Builder setOverride(@Nullable OverrideType value);

        @NonNull
        public abstract ReportEvent build();
    }
}
