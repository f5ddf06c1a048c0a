package unnamed;

import androidx.annotation.StringRes;

import tr.com.sysabex.data.ui.PasswordVo;
import org.jetbrains.annotations.NotNull;

/**
 * Every command here runs under ViewCommandStrategy. Each resId argument must be a string resource
 * id.
 */
public interface ChangePasswordView extends BaseView4 {
    @ExecutionStrategy(ViewCommandStrategy.class)
    void showErrorMessage(@StringRes int resId);

    @ExecutionStrategy(ViewCommandStrategy.class)
    void showLoading();

    @ExecutionStrategy(ViewCommandStrategy.class)
    void hideLoading();

    @ExecutionStrategy(ViewCommandStrategy.class)
    void showPasswordError(@NotNull PasswordVo password, @StringRes int resId);

    @ExecutionStrategy(ViewCommandStrategy.class)
    void clearPassword();

    @ExecutionStrategy(ViewCommandStrategy.class)
    void showPasswordDialog(@NotNull PasswordVo password, @NotNull String userName);
}
