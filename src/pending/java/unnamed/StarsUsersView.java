/*
 * Declares the calls that push user lists, messages, an empty state, a title and a loading flag to
 * a view. Each of its seven methods carries the same R25 annotation naming
 * OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import androidx.annotation.StringRes;

import java.util.List;

import tr.com.sysabex.data.ui.StarsUserVo;
import org.jetbrains.annotations.NotNull;

/**
 * Screen callbacks. Full and filtered user lists arrive through separate methods, and the title
 * comes as a string resource id.
 */
public interface StarsUsersView extends BaseFragmentView {
    @R25(value = OneExecutionStateStrategy.class)
    public void showStarsUsers(@NotNull List<StarsUserVo> starsUsers);

    @R25(value = OneExecutionStateStrategy.class)
    public void showFilteredStarsUsers(@NotNull List<StarsUserVo> starsUsers);

    @R25(value = OneExecutionStateStrategy.class)
    public void showError(@NotNull String message);

    @R25(value = OneExecutionStateStrategy.class)
    public void showEmptyState();

    @R25(value = OneExecutionStateStrategy.class)
    public void showInfoMessage(@NotNull String message);

    /**
     * titleRes is a string resource id, not text, so the implementer must resolve it against its
     * own resources.
     */
    @R25(value = OneExecutionStateStrategy.class)
    public void showTitleRes(@StringRes int titleRes);

    /**
     * One method covers both states: true shows loading and false clears it.
     */
    @R25(value = OneExecutionStateStrategy.class)
    public void setLoading(boolean loading);
}
