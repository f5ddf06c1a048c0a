/*
 * Declares a value type with two nullable byte arrays and a nullable name, and AutoValue supplies
 * the concrete subclass and its builder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class AutoValueResult {

  @Nullable
  public abstract byte[] getPrimaryBytes();

  @Nullable
  public abstract byte[] getSecondaryBytes();

  @Nullable
  public abstract String getName();

  /**
   * Each call returns a new AutoValue builder whose setters return the builder for chaining and
   * whose build yields the value.
   */
  public static Builder builder() {
    return new AutoValue_AutoValueResult.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public Builder() {}

    @NonNull
    public abstract Builder setPrimaryBytes(byte[] value);

    @NonNull
    public abstract Builder setSecondaryBytes(byte[] value);

    @NonNull
    public abstract Builder setName(String value);

    @NonNull
    public abstract AutoValueResult build();
  }
}
