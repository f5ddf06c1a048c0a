package unnamed;

import androidx.annotation.StringRes;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import tr.com.sysabex.data.ui.PasswordVo;
import org.jetbrains.annotations.NotNull;

/**
 * Every command here runs under ViewCommandStrategy. Each resId argument must be a string resource
 * id.
 */
public interface ChangePasswordView extends WidgetRefreshView {
    @StateStrategyType(StateStrategy.class)
    void showErrorMessage(@StringRes int resId);

    @StateStrategyType(StateStrategy.class)
    void showLoading();

    @StateStrategyType(StateStrategy.class)
    void hideLoading();

    @StateStrategyType(StateStrategy.class)
    void showPasswordError(@NotNull PasswordVo password, @StringRes int resId);

    @StateStrategyType(StateStrategy.class)
    void clearPassword();

    @StateStrategyType(StateStrategy.class)
    void showPasswordDialog(@NotNull PasswordVo password, @NotNull String userName);
}
