/*
 * Keeps an Android context and two Clock instances given at construction. On each createRequest
 * call it passes them, together with the caller's name, to TransportBackend.createWithBackend.
 */
package unnamed;

import android.content.Context;

class CreationContext {
  private final Context context;
  private final Clock primaryConfig;
  private final Clock secondaryConfig;

  @MemberAnnotation
  CreationContext(Context context, @Source2 Clock primaryConfig, @MarkerAnnotation3 Clock secondaryConfig) {
    this.context = context;
    this.primaryConfig = primaryConfig;
    this.secondaryConfig = secondaryConfig;
  }

  TransportBackend createRequest(String name) {
    return TransportBackend.createWithBackend(context, primaryConfig, secondaryConfig, name);
  }
}
