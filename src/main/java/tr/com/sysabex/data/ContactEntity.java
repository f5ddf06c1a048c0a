/*
 * Holds one contact's id and optional name, plus phone and email lists that start empty and are
 * filled after construction.
 */
package tr.com.sysabex.data;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ContactEntity
{
  @NotNull
  private final String contactId;
  @Nullable
  private final String name;
  @NotNull
  private final List<String> phones;
  @NotNull
  private final List<String> emails;
  
  public ContactEntity(@NotNull String contactId, @Nullable String name)
  {
    this.contactId = contactId;
    this.name = name;
    phones = new ArrayList<>();
    emails = new ArrayList<>();
  }
  
  @NotNull
  public final String getContactId()
  {
    return contactId;
  }
  
  /**
   * Returns the live list, not a copy, so callers add emails through it; getPhones works the same
   * way.
   */
  @NotNull
  public final List<String> getEmails()
  {
    return emails;
  }
  
  @Nullable
  public final String getName()
  {
    return name;
  }
  
  @NotNull
  public final List<String> getPhones()
  {
    return phones;
  }
}
