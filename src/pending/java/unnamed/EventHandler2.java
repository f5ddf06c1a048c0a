package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public interface EventHandler2 extends BaseView2 {
    /**
     * The strategy decides how queued dispatch calls are replayed to the view.
     */
    @StrategyType(value = AddToEndSingleStrategy.class)
    void dispatch();
}
