/*
 * Stands in for an InstaPickView: each view call becomes a command object carrying its arguments,
 * is reported to commandLog, is forwarded to every view in the inherited views set, and is
 * reported again after delivery. Each of the six command classes pairs a view method name with
 * ViewCommandStrategy.class, and its apply replays the stored arguments onto a given view. All six
 * methods follow one order: build the command, call beforeApply, deliver only if views is non-null
 * and non-empty, then call afterApply.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.InstaPickDetailsVo;
import tr.com.sysabex.data.ui.PhotopickCampaignVo;

public class InstaPickViewState extends CommandViewState<InstaPickView> implements InstaPickView {

    /**
     * Carries the throwable so that apply can hand the same object to a view's showError.
     */
    public class ShowErrorCommand extends QueuedViewCommand<InstaPickView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            // The first argument names the view method this command replays; every command here
            // passes ViewCommandStrategy.class as its strategy.
            super("showError", ViewCommandStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showError(this.throwable);
        }
    }

    public class ShowPreloadCommand extends QueuedViewCommand<InstaPickView> {
        public final boolean show;

        ShowPreloadCommand(boolean show) {
            super("showPreloadDialog", ViewCommandStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showPreloadDialog(this.show);
        }
    }

    /**
     * Stores the five arguments in the order showInstaPickDetailsScreen takes them, and apply
     * passes them back in that same order.
     */
    public class ShowInstaPickDetailsCommand extends QueuedViewCommand<InstaPickView> {
        public final int analysesLeft;
        public final int analysesTotal;
        public final PhotopickCampaignVo campaignVo;
        public final List<InstaPickDetailsVo> details;
        public final boolean isFree;

        ShowInstaPickDetailsCommand(List<InstaPickDetailsVo> details, int analysesTotal, int analysesLeft, boolean isFree, PhotopickCampaignVo campaignVo) {
            super("showInstaPickDetailsScreen", ViewCommandStrategy.class);
            this.details = details;
            this.analysesTotal = analysesTotal;
            this.analysesLeft = analysesLeft;
            this.isFree = isFree;
            this.campaignVo = campaignVo;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showInstaPickDetailsScreen(this.details, this.analysesTotal, this.analysesLeft, this.isFree, this.campaignVo);
        }
    }

    public class ShowProgressCommand extends QueuedViewCommand<InstaPickView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showInstaPickProgressScreen", ViewCommandStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showInstaPickProgressScreen(this.isShow);
        }
    }

    /**
     * Takes no arguments, so every instance replays the same showAppRater call.
     */
    public class ShowAppRaterCommand extends QueuedViewCommand<InstaPickView> {
        ShowAppRaterCommand() {
            super("showAppRater", ViewCommandStrategy.class);
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.showAppRater();
        }
    }

    /**
     * Carries isFree and remaining for sendAnalyseFailureAnalytics, and apply passes them through
     * unchanged.
     */
    public class SendAnalyseFailureCommand extends QueuedViewCommand<InstaPickView> {
        public final boolean isFree;
        public final int remaining;

        SendAnalyseFailureCommand(boolean isFree, int remaining) {
            super("sendAnalyseFailureAnalytics", ViewCommandStrategy.class);
            this.isFree = isFree;
            this.remaining = remaining;
        }

        @Override
        public void apply(InstaPickView mvpView) {
            mvpView.sendAnalyseFailureAnalytics(this.isFree, this.remaining);
        }
    }

    /**
     * With two views attached, showInstaPickProgressScreen(true) calls beforeApply once, calls
     * each view's showInstaPickProgressScreen(true), then calls afterApply once; with no views,
     * only beforeApply runs.
     */
    @Override
    public void showInstaPickProgressScreen(boolean isShow) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        // Runs before the view check, so commandLog sees the command even when no view is
        // attached.
        commandLog.beforeApply(showProgressCommand);
        Set<InstaPickView> currentViews = this.views;
        // The check reads the local reference, and the loop then reads this.views again; both
        // refer to the same field.
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInstaPickProgressScreen(isShow);
            }
            // Reached only when at least one view got the call, so a null or empty views set
            // leaves afterApply uncalled for this command.
            commandLog.afterApply(showProgressCommand);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadCommand showPreloadCommand = new ShowPreloadCommand(show);
        // Same order as showInstaPickProgressScreen: log, deliver to each view, then log
        // completion.
        commandLog.beforeApply(showPreloadCommand);
        Set<InstaPickView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showPreloadDialog(show);
            }
            commandLog.afterApply(showPreloadCommand);
        }
    }

    @Override
    public void showInstaPickDetailsScreen(List<InstaPickDetailsVo> details, int analysesTotal, int analysesLeft, boolean isFree, PhotopickCampaignVo campaignVo) {
        ShowInstaPickDetailsCommand showInstaPickDetailsCommand = new ShowInstaPickDetailsCommand(details, analysesTotal, analysesLeft, isFree, campaignVo);
        commandLog.beforeApply(showInstaPickDetailsCommand);
        Set<InstaPickView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                // Each view receives the same details list reference and the same campaignVo that
                // the command stores.
                it.next().showInstaPickDetailsScreen(details, analysesTotal, analysesLeft, isFree, campaignVo);
            }
            commandLog.afterApply(showInstaPickDetailsCommand);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        commandLog.beforeApply(showAppRaterCommand);
        Set<InstaPickView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showAppRater();
            }
            commandLog.afterApply(showAppRaterCommand);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        commandLog.beforeApply(showErrorCommand);
        Set<InstaPickView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showError(throwable);
            }
            commandLog.afterApply(showErrorCommand);
        }
    }

    @Override
    public void sendAnalyseFailureAnalytics(boolean isFree, int remaining) {
        // The analytics call goes through the same command path as the screen calls, so it is also
        // forwarded to every attached view.
        SendAnalyseFailureCommand sendAnalyseFailureCommand = new SendAnalyseFailureCommand(isFree, remaining);
        commandLog.beforeApply(sendAnalyseFailureCommand);
        Set<InstaPickView> currentViews = this.views;
        if (currentViews != null && !currentViews.isEmpty()) {
            Iterator<InstaPickView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().sendAnalyseFailureAnalytics(isFree, remaining);
            }
            commandLog.afterApply(sendAnalyseFailureCommand);
        }
    }
}
