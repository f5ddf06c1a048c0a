/*
 * Moxy view contract for the profile screen, covering profile display, loading and error states,
 * and sign-up results. Each method's strategy sets how the view state replays it.
 * AddToEndSingleStrategy keeps only the latest call of that command and replays it when a view
 * reattaches. OneExecutionStateStrategy delivers a call once and does not replay it.
 */
package unnamed;

import java.util.List;

import tr.com.sysabex.data.network.SignUpResultEntity;
import tr.com.sysabex.data.ui.ProfileVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public interface ProfileView extends WidgetRefreshView {
    @StrategyType(AddToEndSingleStrategy.class) void showProfile(@NotNull ProfileVo profileVo);

    @StrategyType(AddToEndSingleStrategy.class) void showSuccess();

    @StrategyType(AddToEndSingleStrategy.class) void setRefreshing(boolean isRefreshing);

    @StrategyType(AddToEndSingleStrategy.class) void showTitle(@Nullable String name);

    @StrategyType(AddToEndSingleStrategy.class) void clearForm();

    /**
     * One-shot, so a reattached view does not get the last enabled state replayed.
     */
    @StrategyType(OneExecutionStateStrategy.class) void setButtonEnabled(boolean state);

    @StrategyType(OneExecutionStateStrategy.class) void showGenericError();

    @StrategyType(AddToEndSingleStrategy.class) void showCodeMessage(@NotNull String message, int errorCode);

    @StrategyType(AddToEndSingleStrategy.class) void showEmptyState();

    @StrategyType(AddToEndSingleStrategy.class) void showErrorCode(@NotNull String errorType, int errorCode);

    /**
     * Redeclared with the one-shot strategy, so an exception is not shown again after the view
     * reattaches.
     */
    @Override
    @StrategyType(OneExecutionStateStrategy.class) void showException(@NotNull Throwable throwable);

    @StrategyType(AddToEndSingleStrategy.class) void showItems(@NotNull List<String> items);

    @StrategyType(AddToEndSingleStrategy.class) void showLoading();

    @StrategyType(AddToEndSingleStrategy.class) void showContent();

    @StrategyType(AddToEndSingleStrategy.class) void hideLoading();

    @StrategyType(AddToEndSingleStrategy.class) void showRetry();

    @StrategyType(OneExecutionStateStrategy.class) void showNetworkError();

    @StrategyType(OneExecutionStateStrategy.class) void showConnectionError();

    @StrategyType(OneExecutionStateStrategy.class) void showServerError();

    @StrategyType(OneExecutionStateStrategy.class) void showTimeout();

    @StrategyType(OneExecutionStateStrategy.class) void showEmpty();

    /**
     * A sign-up result is delivered once, and a recreated view will not receive it again.
     */
    @StrategyType(OneExecutionStateStrategy.class) void showSignUpResult(@NotNull SignUpResultEntity entity);

    @StrategyType(AddToEndSingleStrategy.class) void dismissDialog();

    @StrategyType(AddToEndSingleStrategy.class) void hideContent();

}
