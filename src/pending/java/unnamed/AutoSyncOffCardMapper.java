/*
 * Builds an auto-sync-off card view object from the card entity passed at construction, which the
 * base mapper stores and hands back through getCardEntity.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.AutoSyncOffCardVo;
import tr.com.sysabex.data.ui.cards.CardVo;
import org.jetbrains.annotations.NotNull;

public final class AutoSyncOffCardMapper extends BaseCardMapper {
    public AutoSyncOffCardMapper(@NotNull CardEntity cardEntity) {
        super(cardEntity);
    }

    @NotNull
    @Override
    public CardVo toCardVo() {
        // Every call returns a new AutoSyncOffCardVo filled from the card entity.
        AutoSyncOffCardVo card = new AutoSyncOffCardVo();
        // The inherited copyFields moves the entity's values into the empty view object before it
        // is returned.
        copyFields(getCardEntity(), card);
        return card;
    }
}
