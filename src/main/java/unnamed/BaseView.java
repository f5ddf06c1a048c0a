/*
 * Moxy view contract for a screen presenter, covering loading, content, messages, enabled state,
 * mode and closing, with each command tagged with a replay strategy.
 */
package unnamed;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Every command uses AddToEndSingleStrategy except showCount and showMessage, which use
 * SkipStrategy. Changing a strategy changes how that command is replayed to a reattached
 * view.
 */
public interface BaseView extends BaseFragmentView {
    /**
     * AddToEndSingle keeps only the latest call of a command in the replay queue and moves it to
     * the end, so calling showContent twice replays it once.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showContent();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    /**
     * With Skip, a count sent while no view is attached is neither stored nor replayed later.
     */
    @StateStrategyType(SkipStrategy.class)
    void showCount(final int count);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setEnabledState(final boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void refresh();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void close();

    @StateStrategyType(SkipStrategy.class)
    void showMessage(@StringRes final int messageRes);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showText(@NotNull final String text);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setMode(@ResId final int mode);
}
