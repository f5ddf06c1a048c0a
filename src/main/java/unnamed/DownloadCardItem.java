package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.CardVo;
import tr.com.sysabex.data.ui.cards.DownloadCardVo;

public final class DownloadCardItem extends BaseCardMapper {

    public DownloadCardItem(@Jd3 CardEntity cardEntity) {
        Yd2.p(cardEntity, "cardEntity");
        super(cardEntity);
    }

    @Jd3
    @Override
    public CardVo toCardVo() {
        // Each call returns a new DownloadCardVo; nothing from cardEntity goes into it.
        return new DownloadCardVo();
    }

}
