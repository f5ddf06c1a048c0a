/*
 * AutoValue type holding one Integer that may be null. Instances are made with builder(), then
 * setValue, then build, and the generated subclass supplies equals, hashCode and toString.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AutoValue
public abstract class NullableIntValue {

  @NonNull
  public static Builder builder() {
    return new AutoValue_NullableIntValue.Builder();
  }

  @Nullable
  public abstract Integer getValue();

  @AutoValue.Builder
  public abstract static class Builder {

    @NonNull
    public abstract NullableIntValue build();

    @NonNull
    public abstract Builder setValue(@Nullable Integer value);
  }

}
