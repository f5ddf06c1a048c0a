/*
 * Holds a replaceable CardEntity for subclasses, which turn it into a CardVo through toCardVo.
 * copyFields fills in the fields that every card view object shares.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import org.jetbrains.annotations.NotNull;

public abstract class BaseCardMapper {
   @NotNull
   private CardEntity cardEntity;

   public BaseCardMapper(@NotNull CardEntity cardEntity) {
      Intrinsics.p(cardEntity, "cardEntity");
      this.cardEntity = cardEntity;
   }

   @NotNull
   protected final CardEntity getCardEntity() {
      return this.cardEntity;
   }

   @NotNull
   public abstract CardVo toCardVo();

   protected final void setCardEntity(@NotNull CardEntity value) {
      Intrinsics.p(value, "<set-?>");
      this.cardEntity = value;
   }

   protected final void copyFields(@NotNull CardEntity cardEntity, @NotNull CardVo cardVo) {
      Intrinsics.p(cardEntity, "cardEntity");
      Intrinsics.p(cardVo, "cardVo");
      // Always marks the view object visible. The id, actionable and saved values come from the
      // entity passed in, not from the held one.
      cardVo.setVisible(true);
      cardVo.setId(cardEntity.getId());
      cardVo.setActionable(cardEntity.isActionable());
      cardVo.setSaved(cardEntity.isSaved());
   }
}
