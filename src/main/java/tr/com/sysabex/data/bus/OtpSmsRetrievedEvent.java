/*
 * Immutable value event wrapping one non-null Android Intent; copying, equality, hashing and the
 * string form are all built on that Intent.
 */
package tr.com.sysabex.data.bus;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSmsRetrievedEvent
{
  @NotNull
  private final Intent intent;
  
  public OtpSmsRetrievedEvent(@NotNull Intent intent)
  {
    this.intent = intent;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static OtpSmsRetrievedEvent copy$default(OtpSmsRetrievedEvent event, Intent intent, int mask, Object handler)
  {
    // Mask 1 keeps the current Intent; mask 0 takes the one passed.
    return event.copy((mask & 1) != 0 ? event.intent : intent);
  }
  
  @NotNull
  public final Intent component1()
  {
    return intent;
  }
  
  @NotNull
  public final OtpSmsRetrievedEvent copy(@NotNull Intent intent)
  {
    return new OtpSmsRetrievedEvent(intent);
  }
  
  @NotNull
  public final Intent getIntent()
  {
    return intent;
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OtpSmsRetrievedEvent)) {
      return false;
    }
    OtpSmsRetrievedEvent event = (OtpSmsRetrievedEvent) o;
    // Intent does not override equals, so this test passes only when both events wrap the same
    // Intent object.
    if (!Intrinsics.areEqual(intent, event.intent)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Matches the identity-based equality: separate Intent objects with identical contents can
    // hash differently.
    return intent.hashCode();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "OtpSmsRetrievedEvent(intent=" + intent + ")";
  }
}
