/*
 * Declares the commands a presenter sends to this screen: progress, member list, errors, empty
 * state, messages and a confirmation dialog. Each carries a Moxy state strategy that decides how
 * the view state keeps the command and replays it to a reattached view.
 */
package unnamed;

import tr.com.sysabex.data.ui.ManageFamilySharingVo;
import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * showMembers is the only command here with NoOpAction; the others use AddToEndSingleStrategy, so
 * changing it alters how member lists are handled.
 */
public interface FamilySharingView extends BaseFragmentView {
    @StateStrategyType(AddToEndSingleStrategy.class)
    void showProgress();

    @StateStrategyType(NoOpAction.class)
    void showMembers(@NotNull ManageFamilySharingVo manageFamilySharingVo);

    /**
     * showProgress and hideProgress are separate commands, so each keeps only its latest call, and
     * both replay in the order they were last issued.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void hideProgress();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showError();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyState();

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showMessage(@NotNull String message, boolean isError);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showConfirmDialog(boolean cancelable, @NotNull String title, @NotNull String message, @NotNull String actionText);
}
