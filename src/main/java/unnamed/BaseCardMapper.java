package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;

/**
 * Subclasses turn the held CardEntity into a CardVo; the entity can be swapped through
 * setCardEntity but never set to null.
 */
public abstract class BaseCardMapper {
   @Jd3
   private CardEntity cardEntity;

   public BaseCardMapper(@Jd3 CardEntity cardEntity) {
      Yd2.p(cardEntity, "cardEntity");
      this.cardEntity = cardEntity;
   }

   @Jd3
   protected final CardEntity getCardEntity() {
      return this.cardEntity;
   }

   @Jd3
   public abstract CardVo toCardVo();

   protected final void setCardEntity(@Jd3 CardEntity value) {
      Yd2.p(value, "<set-?>");
      this.cardEntity = value;
   }

   protected final void copyFields(@Jd3 CardEntity cardEntity, @Jd3 CardVo cardVo) {
      Yd2.p(cardEntity, "cardEntity");
      Yd2.p(cardVo, "cardVo");
      // Every copied card is made visible, whatever the entity holds.
      cardVo.setVisible(true);
      cardVo.setId(cardEntity.getId());
      cardVo.setActionable(cardEntity.isActionable());
      cardVo.setSaved(cardEntity.isSaved());
   }
}
