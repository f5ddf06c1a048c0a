/*
 * Maps a card entity to a DownloadCardVo; toCardVo returns a new, empty view object on each call
 * and reads nothing from the entity.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.DownloadCardVo;
import org.jetbrains.annotations.NotNull;

public final class DownloadCardItem extends BaseCardMapper {

    public DownloadCardItem(@NotNull CardEntity cardEntity) {
        super(cardEntity);
        Intrinsics.p(cardEntity, "cardEntity");
    }

    @NotNull
    @Override
    public CardVo toCardVo() {
        return new DownloadCardVo();
    }

}
