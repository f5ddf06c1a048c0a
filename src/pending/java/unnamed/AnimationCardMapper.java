/*
 * Builds an animation card view object from a card entity. It converts the entity's details, when
 * present, into a file item with TypeMapper. It then copies the shared card fields through the
 * base mapper.
 */
package unnamed;

import tr.com.sysabex.data.mapper.TypeMapper;
import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.network.FileInfoEntity;
import tr.com.sysabex.data.ui.FileItemVo;
import tr.com.sysabex.data.ui.cards.AnimationCardVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.FileCardVo;
import org.jetbrains.annotations.NotNull;

public final class AnimationCardMapper extends BaseCardMapper {
   public AnimationCardMapper(@NotNull CardEntity cardEntity) {
      super(cardEntity);
   }

   @Override
   @NotNull
   public CardVo toCardVo() {
      FileCardVo cardVo = new AnimationCardVo();
      FileInfoEntity fileInfo = (FileInfoEntity)this.getCardEntity().getDetails();
      // Details are read as a FileInfoEntity. When they are null, the file item stays unset and
      // only the shared fields get filled.
      if (fileInfo != null) {
         cardVo.setFileItemVo(TypeMapper.convert(fileInfo, FileItemVo.class));
      }

      this.copyFields(this.getCardEntity(), cardVo);
      return cardVo;
   }
}
