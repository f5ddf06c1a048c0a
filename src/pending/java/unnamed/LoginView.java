/*
 * Declares the commands a login screen's presenter can send to its view: progress, retry, dialogs,
 * messages given by string resource id, navigation back, refresh and empty state. Methods under
 * OneExecutionStateStrategy, a Moxy strategy, run once and are not replayed when a view
 * reattaches. The remaining methods use yX4.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import androidx.annotation.StringRes;

import tr.com.sysabex.data.error.LoginRequiredVerifyEntity;
import org.jetbrains.annotations.NotNull;

/**
 * Each method carries an R25 annotation naming either yX4 or OneExecutionStateStrategy; a new method should pick one of
 * the two like its neighbours.
 */
public interface LoginView extends BaseView {
    @R25(yX4.class) void showProgress();

    @R25(yX4.class) void hideProgress();

    @R25(yX4.class) void showRetry();

    @R25(OneExecutionStateStrategy.class) void showLoginDialog();

    /**
     * The entity parameter is marked NotNull, so callers must always supply one.
     */
    @R25(OneExecutionStateStrategy.class) void showLoginRequiredVerify(@NotNull LoginRequiredVerifyEntity loginRequiredVerifyEntity);

    /**
     * The int must be a string resource id, as StringRes marks; the other message methods take the
     * same kind of argument.
     */
    @R25(OneExecutionStateStrategy.class) void showToastMessage(@StringRes int messageResId);

    @R25(yX4.class) void showSnackbar(@StringRes int messageResId);

    @R25(OneExecutionStateStrategy.class) void navigateBack();

    @R25(yX4.class) void clearError();

    @R25(yX4.class) void hideError();

    @R25(OneExecutionStateStrategy.class) void setRefreshing(boolean refreshing);

    @R25(OneExecutionStateStrategy.class) void showEmptyState();

    @R25(yX4.class) void showErrorMessage(@StringRes int messageResId);

    @R25(OneExecutionStateStrategy.class) void showInfoMessage(@StringRes int messageResId);

    @R25(yX4.class) void hideEmptyState();
}
