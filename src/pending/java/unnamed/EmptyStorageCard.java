/*
 * Maps a card entity to an EmptyStorageCardVo by copying the entity's fields into a fresh view
 * object.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.EmptyStorageCardVo;
import org.jetbrains.annotations.NotNull;

public final class EmptyStorageCard extends BaseCardMapper {
    public EmptyStorageCard(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        // The argument check comes after super(cardEntity) because Java requires the superclass
        // constructor call first.
        Intrinsics.checkNotNullParameter(cardEntity, "cardEntity");
    }

    @Override
    @NotNull
    public CardVo toCardVo() {
        EmptyStorageCardVo cardVo = new EmptyStorageCardVo();
        copyFields(getCardEntity(), cardVo);
        return cardVo;
    }
}
