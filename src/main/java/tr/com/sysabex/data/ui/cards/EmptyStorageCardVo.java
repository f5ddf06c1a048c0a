/*
 * Card tagged EMPTY_STORAGE that adds no fields or behaviour of its own.
 */
package tr.com.sysabex.data.ui.cards;

public class EmptyStorageCardVo extends CardVo {
   public EmptyStorageCardVo() {
      super("EMPTY_STORAGE");
   }
}
