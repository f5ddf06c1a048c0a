/*
 * Acts as the view for the presenter, which never calls the dialog directly. Each view method
 * wraps its arguments in a command, passes it to mViewCommands.beforeApply, calls the same method
 * on every attached view, and then calls afterApply. The strategy of each command decides what
 * stays queued for views that attach later. AddToEndStrategy appends every call, so a new view
 * replays the full sequence. OneExecutionStateStrategy removes the command in afterApply once it
 * has been delivered. When no view is attached the method returns before afterApply, so even a
 * one-time command stays queued until a view attaches.
 */
package tr.com.sysabex.ui.main.search.suggest;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.search.SearchHistoryItemVo;
import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

public class SearchDialogMvpView$$State extends MvpViewState<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> implements tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView
{

    /**
     * With no view attached the lists are only queued. Example: three calls followed by a
     * recreated dialog make the new view receive all three updateSuggest calls in their original
     * order.
     */
    @Override
    public void updateSuggest(List<SearchSuggestItemVo> listSuggest, List<SearchHistoryItemVo> listHistory)
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.UpdateSuggestCommand updateSuggestCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.UpdateSuggestCommand(listSuggest, listHistory);
        mViewCommands.beforeApply(updateSuggestCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        // The early return skips afterApply on purpose; for one-time commands this keeps the
        // command queued so a later view still receives it.
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.updateSuggest(listSuggest, listHistory);
        }

        // After delivery, the strategy either keeps the command for replay or drops it.
        mViewCommands.afterApply(updateSuggestCommand);
    }

    @Override
    public void updateHistory(List<SearchHistoryItemVo> historyList)
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.UpdateHistoryCommand updateHistoryCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.UpdateHistoryCommand(historyList);
        mViewCommands.beforeApply(updateHistoryCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.updateHistory(historyList);
        }

        mViewCommands.afterApply(updateHistoryCommand);
    }

    /**
     * Each call appends another ResendRequestCommand, so a view that attaches later replays every
     * resend that was issued.
     */
    @Override
    public void resendRequest()
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ResendRequestCommand resendRequestCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ResendRequestCommand();
        mViewCommands.beforeApply(resendRequestCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.resendRequest();
        }

        mViewCommands.afterApply(resendRequestCommand);
    }

    @Override
    public void setFaceImageRecognitionEnable(boolean checked)
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.SetFaceImageRecognitionEnableCommand setFaceImageRecognitionEnableCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.SetFaceImageRecognitionEnableCommand(checked);
        mViewCommands.beforeApply(setFaceImageRecognitionEnableCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.setFaceImageRecognitionEnable(checked);
        }

        mViewCommands.afterApply(setFaceImageRecognitionEnableCommand);
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView; they use the one-time
     * strategy and are not replayed once delivered.
     */
    @Override
    public void showError(Throwable throwable)
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowErrorCommand showErrorCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowErrorCommand(throwable);
        mViewCommands.beforeApply(showErrorCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.showError(throwable);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showPreloadDialog(boolean show)
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowPreloadDialogCommand showPreloadDialogCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.showPreloadDialog(show);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    @Override
    public void showAppRater()
    {
        tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowAppRaterCommand showAppRaterCommand
                = new tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView$$State.ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        Set<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView> views = this.mViews;
        if (views == null || views.isEmpty()) {
            return;
        }

        for(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView view : this.mViews)
        {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }




    /**
     * Stores the list references it was given and applies them unchanged when replayed, so later
     * changes to those lists show up in replays.
     */
    public class UpdateSuggestCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {
        public final List<SearchSuggestItemVo> listSuggest;
        public final List<SearchHistoryItemVo> listHistory;

        UpdateSuggestCommand(List<SearchSuggestItemVo> listSuggest, List<SearchHistoryItemVo> listHistory)
        {
            // The string is the command tag; AddToEndStrategy keeps every instance of this command
            // in the queue.
            super("updateSuggest", AddToEndStrategy.class);
            this.listSuggest = listSuggest;
            this.listHistory = listHistory;
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.updateSuggest(listSuggest, listHistory);
        }
    }


    public class UpdateHistoryCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {
        public final List<SearchHistoryItemVo> historyList;

        UpdateHistoryCommand(List<SearchHistoryItemVo> historyList)
        {
            super("updateHistory", AddToEndStrategy.class);
            this.historyList = historyList;
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.updateHistory(historyList);
        }
    }


    public class ResendRequestCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {

        ResendRequestCommand()
        {
            super("resendRequest", AddToEndStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.resendRequest();
        }
    }


    /**
     * Holds the flag value so that a replay restores the switch state that was last sent, along
     * with any earlier ones.
     */
    public class SetFaceImageRecognitionEnableCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {
        public final boolean isChecked;

        SetFaceImageRecognitionEnableCommand(boolean isChecked)
        {
            super("setFaceImageRecognitionEnable", AddToEndStrategy.class);
            this.isChecked = isChecked;
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.setFaceImageRecognitionEnable(isChecked);
        }
    }


    /**
     * One-time command: an error is shown once to an attached view and is not shown again when the
     * dialog is recreated.
     */
    public class ShowErrorCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable)
        {
            // OneExecutionStateStrategy removes the command in afterApply, which only runs when at
            // least one view received it.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.showError(throwable);
        }
    }


    /**
     * The show or hide request is delivered once; it is not replayed after delivery.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show)
        {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.showPreloadDialog(show);
        }
    }


    /**
     * A rater prompt that was already delivered is not shown again when a view attaches later.
     */
    public class ShowAppRaterCommand extends ViewCommand<tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView>
    {

        ShowAppRaterCommand()
        {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(tr.com.sysabex.ui.main.search.suggest.SearchDialogMvpView mvpView)
        {
            mvpView.showAppRater();
        }
    }

}
