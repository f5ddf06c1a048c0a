/*
 * Builds CreationContext instances from an application context and two clocks, one qualified as
 * wall time and one as monotonic. Each get() call asks the three providers again and passes their
 * results to newInstance, which calls the constructor directly. The static create method wraps
 * providers into a factory, and newInstance can also be used without providers.
 */
package unnamed;

import android.content.Context;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"com.google.android.datatransport.runtime.time.WallTime",
    "com.google.android.datatransport.runtime.time.Monotonic"})
public final class CreationContextFactory implements Factory<CreationContext> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Clock> wallClockProvider;

  private final Provider<Clock> monotonicClockProvider;

  public CreationContextFactory(Provider<Context> applicationContextProvider,
      Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.wallClockProvider = wallClockProvider;
    this.monotonicClockProvider = monotonicClockProvider;
  }

  @Override
  public CreationContext get() {
    // The arguments go in wall-then-monotonic order, matching the CreationContext constructor;
    // swapping the two providers would swap the clocks without any error.
    return newInstance(applicationContextProvider.get(), wallClockProvider.get(), monotonicClockProvider.get());
  }

  public static CreationContextFactory create(Provider<Context> applicationContextProvider,
      Provider<Clock> wallClockProvider, Provider<Clock> monotonicClockProvider) {
    return new CreationContextFactory(applicationContextProvider, wallClockProvider, monotonicClockProvider);
  }

  public static CreationContext newInstance(Context applicationContext, Clock wallClock,
      Clock monotonicClock) {
    return new CreationContext(applicationContext, wallClock, monotonicClock);
  }
}
