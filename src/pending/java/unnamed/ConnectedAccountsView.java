package unnamed;

import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

public interface ConnectedAccountsView extends BaseView3 {

    /**
     * The finish flag travels with the message so a restored view shows it and then closes in one
     * step; message may be null.
     */
    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showMessage(boolean finish, @Nullable String message);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showPage(int page);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void hideProgress();

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void setEnabled(boolean enabled);

    /**
     * Unlike the other commands, every count update is queued and replayed in order rather than
     * replacing the previous one.
     */
    @ViewStateStrategy(AddToEndStrategy2.class)
    void showCount(int count);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showEmpty();

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showLoading();

    /**
     * Only the latest list is kept for replay when the view reattaches, so an earlier list is
     * never shown again.
     */
    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showAccounts(@NotNull ConnectedAccountsVo list);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void clearList();

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showTitle(@NotNull String title);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void showRetry();

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void scrollTo(int position);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void removeItem(int position);

    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void finish();

    /**
     * Both bounds arrive together so the view never holds a min from one update and a max from
     * another.
     */
    @ViewStateStrategy(AddToEndSingleStrategy.class)
    void setRange(long min, long max);
}
