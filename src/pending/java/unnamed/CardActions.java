/*
 * View callbacks for a card. The SkipStrategy on the interface applies to onAction, onCancel and
 * onRetry, while setVisible and onClose override it with AddToEndSingleStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

@ExecutionStrategy(SkipStrategy.class)
public interface CardActions extends BaseFragmentView {

    void onAction();

    void onCancel();

    void onRetry();

    @ExecutionStrategy(AddToEndSingleStrategy.class)
    void setVisible(boolean v);

    @ExecutionStrategy(AddToEndSingleStrategy.class)
    void onClose();
}
