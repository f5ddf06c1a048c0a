/*
 * Acts as a TrashBinView itself, forwarding four view calls while also keeping them as commands
 * that can be replayed. Each interface method wraps its arguments in a ViewCommand and registers
 * it through viewCommands.beforeApply. It then calls the same method on every attached view and
 * marks the command applied with afterApply. Every command uses AddToEndSingleStrategy, so the
 * queue keeps one latest command per command type for views that attach later.
 */
package unnamed;

import java.util.Set;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class PreloadAndErrorPresenter extends MvpBasePresenter<TrashBinView> implements TrashBinView {

    // Commands

    public class ShowPreloadDialogCommand extends ViewCommand<TrashBinView> {
        public final boolean show;

        /**
         * The string passed to super is the command's tag, and the strategy class decides how this
         * queued command replaces earlier ones.
         */
        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        /**
         * Replays the stored flag on a view, which is how a view that attaches after the call
         * still receives it.
         */
        @Override
        public void apply(TrashBinView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    public class ShowAppRaterCommand extends ViewCommand<TrashBinView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(TrashBinView mvpView) {
            mvpView.showAppRater();
        }
    }

    public class ShowErrorCommand extends ViewCommand<TrashBinView> {
        public final Throwable throwable;

        /**
         * The Throwable is kept by reference and handed unchanged to each view that replays this
         * command.
         */
        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(TrashBinView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class SetFreeUpSpaceCalculationResultCommand extends ViewCommand<TrashBinView> {
        public final boolean hasDuplicates;
        public final boolean isFreeUpSpacePreparationFinished;

        /**
         * Both flags travel together in one command, so a replay always delivers a matching pair
         * from the same call.
         */
        SetFreeUpSpaceCalculationResultCommand(boolean hasDuplicates, boolean isFreeUpSpacePreparationFinished) {
            super("setFreeUpSpaceCalculationResult", AddToEndSingleStrategy.class);
            this.hasDuplicates = hasDuplicates;
            this.isFreeUpSpacePreparationFinished = isFreeUpSpacePreparationFinished;
        }

        @Override
        public void apply(TrashBinView mvpView) {
            mvpView.setFreeUpSpaceCalculationResult(this.hasDuplicates, this.isFreeUpSpacePreparationFinished);
        }
    }

    // Implementation

    @Override
    public void showPreloadDialog(boolean show) {
        ViewCommand command = new ShowPreloadDialogCommand(show);
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached and can be replayed later.
        viewCommands.beforeApply(command);
        Set<TrashBinView> views = this.attachedViews;
        // afterApply is reached only when at least one view was present and received the call.
        // With no view attached, the command exists only as queued by beforeApply.
        if (!(views == null || views.isEmpty())) {
            for (TrashBinView view : this.attachedViews) {
                view.showPreloadDialog(show);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showAppRater() {
        ViewCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<TrashBinView> views = this.attachedViews;
        if (!(views == null || views.isEmpty())) {
            for (TrashBinView view : this.attachedViews) {
                view.showAppRater();
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ViewCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<TrashBinView> views = this.attachedViews;
        if (!(views == null || views.isEmpty())) {
            for (TrashBinView view : this.attachedViews) {
                view.showError(throwable);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public void setFreeUpSpaceCalculationResult(boolean hasDuplicates, boolean isFreeUpSpacePreparationFinished) {
        ViewCommand command = new SetFreeUpSpaceCalculationResultCommand(hasDuplicates, isFreeUpSpacePreparationFinished);
        viewCommands.beforeApply(command);
        Set<TrashBinView> views = this.attachedViews;
        if (!(views == null || views.isEmpty())) {
            for (TrashBinView view : this.attachedViews) {
                view.setFreeUpSpaceCalculationResult(hasDuplicates, isFreeUpSpacePreparationFinished);
            }
            viewCommands.afterApply(command);
        }
    }
}
