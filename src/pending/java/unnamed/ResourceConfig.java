/*
 * Pairs a resource id with an enabled flag and builds it through an abstract Builder implemented
 * by ResourceConfigBuilderImpl. builder presets the id and sets enabled to false, so of(value)
 * yields a disabled config for that id.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ResourceConfig {
  @NonNull
  public static ResourceConfig of(@ResourceValue int value) {
    return builder(value).build();
  }

  @NonNull
  public static Builder builder(@ResourceValue int value) {
    ResourceConfigBuilderImpl builder = new ResourceConfigBuilderImpl();
    builder.setResId(value);

    builder.setEnabled(false);
    return builder;
  }

  @ResourceValue
  public abstract int getResId();

  public abstract boolean isEnabled();

  public static abstract class Builder {
    @NonNull
    public abstract Builder setResId(@ResourceValue int value);

    @NonNull
    public abstract Builder setEnabled(boolean enabled);

    @NonNull
    public abstract ResourceConfig build();
  }
}
