/*
 * A Moxy view contract for a change-password screen. The presenter uses it to show a general error
 * or a password-specific error by string resource, toggle a loading indicator, clear the entered
 * password and open a password dialog for a PasswordVo and user name. Because of the one-shot
 * strategy, none of these commands is replayed to a re-attached view.
 */
package unnamed;

import androidx.annotation.StringRes;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.data.ui.PasswordVo;
import org.jetbrains.annotations.NotNull;

/**
 * Every command here runs under OneExecutionStateStrategy. Each resId argument must be a string
 * resource id.
 */
public interface ChangePasswordView extends WidgetRefreshView {
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage(@StringRes int resId);

    /**
     * showLoading and hideLoading are separate one-shot commands, so the presenter must send
     * hideLoading itself after each showLoading.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void hideLoading();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPasswordError(@NotNull PasswordVo password, @StringRes int resId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void clearPassword();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPasswordDialog(@NotNull PasswordVo password, @NotNull String userName);
}
