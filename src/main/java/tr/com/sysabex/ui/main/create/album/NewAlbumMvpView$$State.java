/*
 * View state that sits between NewAlbumPresenter and its attached views. Each NewAlbumMvpView call
 * wraps its arguments in a command and hands it to mViewCommands.beforeApply. When views are
 * attached, it then calls each of them and reports afterApply. With no views attached it returns
 * right after beforeApply, leaving the command queued so it can be replayed when a view attaches.
 */
package tr.com.sysabex.ui.main.create.album;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class NewAlbumMvpView$$State extends MvpViewState<NewAlbumMvpView> implements NewAlbumMvpView
{



    @Override
    public void onCreateComplete()
    {
        OnCreateCompleteCommand onCreateCompleteCommand = new OnCreateCompleteCommand();
        mViewCommands.beforeApply(onCreateCompleteCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(NewAlbumMvpView view : mViews)
        {
            view.onCreateComplete();
        }

        mViewCommands.afterApply(onCreateCompleteCommand);
    }

    public class OnCreateCompleteCommand extends ViewCommand<NewAlbumMvpView>
    {
        OnCreateCompleteCommand()
        {
            // AddToEndStrategy keeps this command in the queue, so a view that attaches later, for
            // example after recreation, also receives onCreateComplete.
            super("onCreateComplete", AddToEndStrategy.class);
        }

        @Override
        public void apply(NewAlbumMvpView mvpView)
        {
            mvpView.onCreateComplete();
        }
    }

    @Override
    public void showError(Throwable error)
    {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(NewAlbumMvpView view : mViews)
        {
            view.showError(error);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<NewAlbumMvpView>
    {
        /**
         * The error is kept on the command so that a view attaching later can still be given it.
         */
        public final Throwable throwable;
        ShowErrorCommand(Throwable throwable)
        {
            // OneExecutionStateStrategy drops the command once it has been delivered, so an error
            // shown once is not shown again when a view reattaches.
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(NewAlbumMvpView mvpView)
        {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showPreloadDialog(boolean show)
    {
        ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
        mViewCommands.beforeApply(showPreloadDialogCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(NewAlbumMvpView view : mViews)
        {
            view.showPreloadDialog(show);
        }

        mViewCommands.afterApply(showPreloadDialogCommand);
    }

    public class ShowPreloadDialogCommand extends ViewCommand<NewAlbumMvpView>
    {
        public final boolean show;
        ShowPreloadDialogCommand(boolean show)
        {
            // Delivered only once as well, so a reattached view is not told again to show or hide
            // the dialog.
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(NewAlbumMvpView mvpView)
        {
            mvpView.showPreloadDialog(show);
        }
    }

    @Override
    public void showAppRater()
    {
        ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
        mViewCommands.beforeApply(showAppRaterCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(NewAlbumMvpView view : mViews)
        {
            view.showAppRater();
        }

        mViewCommands.afterApply(showAppRaterCommand);
    }

    public class ShowAppRaterCommand extends ViewCommand<NewAlbumMvpView>
    {
        ShowAppRaterCommand()
        {
            // This call, inherited from BaseMvpView, is likewise delivered only once.
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(NewAlbumMvpView mvpView)
        {
            mvpView.showAppRater();
        }
    }
}
