/*
 * Card mapper that hands the CardEntity to BaseCardMapper and, on each createViewObject call,
 * returns a new SelectCardVo from its no-argument constructor.
 */
package unnamed;

import tr.com.sysabex.data.network.CardEntity;
import tr.com.sysabex.data.ui.cards.SelectCardVo;
import org.jetbrains.annotations.NotNull;

public final class SelectCardItem extends BaseCardMapper {
    public SelectCardItem(@NotNull CardEntity cardEntity) {
        super(cardEntity);
    }

    @NotNull
    @Override
    public final SelectCardVo createViewObject() {
        return new SelectCardVo();
    }
}
