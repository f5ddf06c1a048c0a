/*
 * Maps a card entity to a MemoryFreeUpSpaceCardVo; toCardVo builds a new view object on every call
 * and uses no data from the entity.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.MemoryFreeUpSpaceCardVo;
import org.jetbrains.annotations.NotNull;

public final class MemoryFreeUpSpaceCardItem extends BaseCardMapper {

    public MemoryFreeUpSpaceCardItem(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.p(cardEntity, "cardEntity");
    }

    @NotNull
    @Override
    public CardVo toCardVo() {
        return new MemoryFreeUpSpaceCardVo();
    }

}
