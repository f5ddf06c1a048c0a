package unnamed;

import tr.com.sysabex.data.ui.cards.CardVo;
import org.jetbrains.annotations.NotNull;

/**
 * The interface Card action listener.
 */
public interface CardActionListener {
    /**
     * On card action.
     *
     * @param cardVo   the card view object
     */
    boolean onCardAction(@NotNull CardVo cardVo, @RuntimeMarker4 int cardPosition);

    /**
     * On card selected.
     *
     * @param cardVo the card view object
     */
    void onCardSelected(@NotNull CardVo cardVo);
}
