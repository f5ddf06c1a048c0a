/*
 * Hands out a new JoinCustomAudienceRequest.Builder on every call, so callers never share builder
 * state.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;

/**
 * Factory to provide {@link JoinCustomAudienceRequest.Builder} instances.
 */
public final class CustomAudienceBuilderFactory {
  public static JoinCustomAudienceRequest.Builder newBuilder() {
    return new JoinCustomAudienceRequest.Builder();
  }
}
