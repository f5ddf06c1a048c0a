/*
 * Immutable value event carrying one non-null email string; equality, hashing and the string form
 * all come from that string alone.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EmailChangedEvent
{
  @NotNull
  private final String email;
  
  public EmailChangedEvent(@NotNull String email)
  {
    this.email = email;
  }
  
  // Each bit set in mask keeps the current value of the matching argument
  public static EmailChangedEvent copy$default(EmailChangedEvent event, String email, int mask, Object handler)
  {
    // Mask 1 returns a copy with the same email whatever is passed; mask 0 uses the passed email.
    return event.copy((mask & 1) != 0 ? event.email : email);
  }
  
  @NotNull
  public final String component1()
  {
    return email;
  }
  
  @NotNull
  public final EmailChangedEvent copy(@NotNull String email)
  {
    return new EmailChangedEvent(email);
  }
  
  @NotNull
  public final String getEmail()
  {
    return email;
  }
  
  @Override
  public boolean equals(@Nullable Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmailChangedEvent)) {
      return false;
    }
    EmailChangedEvent event = (EmailChangedEvent) o;
    // Two events are equal exactly when their emails are equal by String.equals, so emails that
    // differ only in case make the events unequal.
    if (!Intrinsics.areEqual(email, event.email)) {
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    // Reuses the string's hash, so equal events always hash alike, as equals requires.
    return email.hashCode();
  }
  
  @Override
  @NotNull
  public String toString()
  {
    return "EmailChangedEvent(email=" + email + ")";
  }
}
