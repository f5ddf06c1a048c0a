/*
 * Declares the commands a presenter sends to a Moxy MVP view: a result value, error reports given
 * by code, by message resource or by throwable, and hiding progress.
 */
package unnamed;

import tr.com.sysabex.data.network.ForgotValueEntity;
import org.jetbrains.annotations.Nullable;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * Every command uses OneExecutionStateStrategy; forgotValue and both throwables are marked
 * nullable, so implementations must accept null.
 */
public interface ForgotPasswordView extends BaseListener {
    @StateStrategy(OneExecutionStateStrategy.class)
    void showForgotValue(@Nullable ForgotValueEntity forgotValue);

    @StateStrategy(OneExecutionStateStrategy.class)
    void showErrorCode(int errorCode, @Nullable Throwable throwable);

    @StateStrategy(OneExecutionStateStrategy.class)
    void showErrorMessage(int message);

    /**
     * Under OneExecutionStateStrategy a command runs once and then leaves the queue, so a view
     * that attaches after it ran never receives it.
     */
    @StateStrategy(OneExecutionStateStrategy.class)
    void hideProgress();

    @StateStrategy(OneExecutionStateStrategy.class)
    void showMessageRes(int message);

    @StateStrategy(OneExecutionStateStrategy.class)
    void showErrorThrowable(int unexpectedError, @Nullable Throwable throwable);
}
