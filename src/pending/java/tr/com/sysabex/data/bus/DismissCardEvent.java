package tr.com.sysabex.data.bus;

import unnamed.Marker;

/**
 * The type field is mutable at package level and has no equals, so two events compare by identity
 * only.
 */
public class DismissCardEvent
{
  @Marker
  String type;
  
  public DismissCardEvent(@Marker String type)
  {
    this.type = type;
  }
  
  public String getType()
  {
    return type;
  }
}
