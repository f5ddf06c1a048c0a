package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value type with two nullable fields, created through builder().
 */
@qy
public abstract class ClientInfo {

  /**
   * Each platform carries a fixed integer: 0 for UNKNOWN, 23 for ANDROID_FIREBASE.
   */
  public enum ClientPlatform {
    UNKNOWN(0),
    ANDROID_FIREBASE(23);

    private final int value;

    ClientPlatform(int value) {
      this.value = value;
    }
  }

  /** Returns the 'appInfo' field. */
  @Nullable
  public abstract Fl getAppInfo();

  /** Returns the 'platform' field. */
  @Nullable
  public abstract ClientPlatform getPlatform();

  /**
   * Both setters accept null, so build() may be called with neither field set.
   */
  @qy.a
  public abstract static class Builder {

    /** Set the 'appInfo' field. */
    @NonNull
    public abstract Builder setAppInfo(@Nullable Fl clientAppInfo);

    /** Set the 'platform' field. */
    @NonNull
    public abstract Builder setPlatform(@Nullable ClientPlatform platform);

    /** Construct and return a {@link ClientInfo} object. */
    @NonNull
    public abstract ClientInfo build();
  }

  @NonNull
  public static Builder builder() {
    // Each call returns a new builder.
    return new Ay.b();
  }
}
