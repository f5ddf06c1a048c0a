/*
 * Moxy view contract for a login screen, covering loading, errors, retry, input, buttons,
 * progress, editability and closing. Every method uses AddToEndSingleStrategy, so the view state
 * keeps only the latest call of each method and replays it to a view that attaches again.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface LoginView2 extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showLoading();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showErrorRes2(@RetainedMarker int messageRes);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideKeyboard();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showRetry();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setButtonsEnabled(boolean enableButtons, boolean hideRemindersButton);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void clearInput();

    /**
     * Redeclares the inherited finishScreen so that it gets the same strategy.
     */
    @Override
    @StateStrategyType(AddToEndSingleStrategy.class)
    void finishScreen();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyState2();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgress(int title);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void finishScreen2();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setEditable(boolean isEditable);
}
