package unnamed;

import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * A call of a view method that can be applied to a target later, identified by a tag.
 *
 * @param <View> a target to apply command
 */
public abstract class ViewCommand<View extends MvpView> {
    private final String tag;
    /**
     * A strategy class is stored, not an instance.
     */
    private final Class<? extends StateStrategy> strategyType;

    /**
     * @param tag a command tag
     * @param strategyType the strategy type of this command
     */
    protected ViewCommand(String tag, Class<? extends StateStrategy> strategyType) {
        // The tag is the only identity a command carries. Commands that share a tag are
        // indistinguishable here.
        this.tag = tag;
        this.strategyType = strategyType;
    }

    /**
     * Apply method which will call a target method with some arguments
     *
     * @param view a view to apply command
     */
    public abstract void apply(View view);

    public Class<? extends StateStrategy> getStrategyType() {
        return strategyType;
    }

    public String getTag() {
        return tag;
    }
}
