/*
 * Card tagged FREE_UP_SPACE that starts out visible by setting the inherited flag.
 */
package tr.com.sysabex.data.ui.cards;

public class FreeUpSpaceCardVo extends CardVo {
   public FreeUpSpaceCardVo() {
      super("FREE_UP_SPACE");
      this.visible = true;
   }
}
