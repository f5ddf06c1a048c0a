/*
 * Immutable record of one logged event, whose implementation AutoValue generates as
 * AutoValue_LogEventRecord. Callers start from builderFromString, which presets the transport
 * name, or from builderFromBytes, which presets the raw payload bytes. They then fill in the other
 * fields and call build. The private builder() is reached only through those two factories.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.android.datatransport.runtime.EncodedPayload;

@AutoValue
public abstract class LogEventRecord {

    @Nullable
    public abstract EncodedPayload getEncodedPayload();

    @Nullable
    public abstract Integer getCode();

    /**
     * A primitive property: AutoValue's build throws IllegalStateException if setEventMillis was
     * never called, while the nullable properties default to null.
     */
    public abstract long getEventMillis();

    /**
     * Also required at build time, like every long property here.
     */
    public abstract long getUptimeMillis();

    @Nullable
    public abstract ProductData getProductData();

    @Nullable
    public abstract NetworkConnectionInfo getExperimentIds();

    @Nullable
    public abstract byte[] getPayloadBytes();

    @Nullable
    public abstract String getTransportName();

    /**
     * Every setter returns this builder for chaining. setPayloadBytes and setTransportName are
     * package-private, so code outside this package can set them only through the two static
     * factories.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        @NonNull
        public abstract Builder setEncodedPayload(@Nullable EncodedPayload encodedPayload);

        @NonNull
        public abstract Builder setCode(@Nullable Integer code);

        @NonNull
        public abstract Builder setEventMillis(long eventMillis);

        @NonNull
        public abstract Builder setUptimeMillis(long uptimeMillis);

        @NonNull
        public abstract Builder setProductData(@Nullable ProductData productData);

        @NonNull
        public abstract Builder setDeliveryWindowMillis(long deliveryWindowMillis);

        @NonNull
        public abstract Builder setExperimentIds(@Nullable NetworkConnectionInfo networkConnectionInfo);

        @NonNull
        abstract Builder setPayloadBytes(@Nullable byte[] bArr);

        @NonNull
        abstract Builder setTransportName(@Nullable String str);

        @NonNull
        public abstract LogEventRecord build();
    }

    /**
     * Declared after the builder but still a required primitive property, filled in by
     * setDeliveryWindowMillis.
     */
    public abstract long getDeliveryWindowMillis();

    @NonNull
    private static Builder builder() {
        return new AutoValue_LogEventRecord.Builder();
    }

    @NonNull
    public static Builder builderFromString(@NonNull String str) {
        // Only the transport name is preset, so the payload bytes stay null unless set later from
        // within the package.
        return builder().setTransportName(str);
    }

    @NonNull
    public static Builder builderFromBytes(@NonNull byte[] bArr) {
        return builder().setPayloadBytes(bArr);
    }
}
