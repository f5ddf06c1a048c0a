/*
 * Event holding one card type string, annotated with CardTypeDef, set in the constructor and read
 * through getType.
 */
package tr.com.sysabex.data.bus;

import tr.com.sysabex.util.annotations.CardTypeDef;

public class DismissCardEvent
{
  @CardTypeDef
  String type;
  
  public DismissCardEvent(@CardTypeDef String type)
  {
    this.type = type;
  }
  
  public String getType()
  {
    return type;
  }
}
