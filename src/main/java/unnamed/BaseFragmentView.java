/*
 * Base view commands for fragment screens, shared by the family sharing views. These are progress
 * visibility, readiness and error handling. Each command is kept for replay when a view is
 * reattached to its presenter.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * With AddToEndSingleStrategy, only the latest call of each command is kept.
 */
public interface BaseFragmentView
extends MvpView {
    /**
     * A reattached view gets only the last value, for example false after true.
     */
    @StateStrategyType(value=AddToEndSingleStrategy.class)
    public void setProgressVisible(boolean visible);

    @StateStrategyType(value=AddToEndSingleStrategy.class)
    public void onFragmentReady();

    /**
     * The latest error is replayed too, so a recreated view handles it again.
     */
    @StateStrategyType(value=AddToEndSingleStrategy.class)
    public void handleError(@NotNull Throwable throwable);
}
