/*
 * Sits between a presenter and the views attached to it. Each view method builds a command holding
 * its arguments, records it in the command queue, forwards the call to every attached view, and
 * then reports it as applied. Commands with AddToEndStrategy stay queued, so a view attaching
 * later has them replayed through apply. OneExecutionStateStrategy commands are meant to run once.
 * When no view is attached, the method returns before afterApply and leaves the recorded command
 * for the next view.
 */
package tr.com.sysabex.ui.settings.timeline;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.RecentlyActivitiesVo;

public class TimelineMvpView$$State extends MvpViewState<TimelineMvpView> implements TimelineMvpView {


  //region updateAdapter
  public class UpdateAdapterCommand extends ViewCommand<TimelineMvpView> {
    /**
     * Stores the list reference as given, so a replay later passes that same list object.
     */
    public final java.util.List<tr.com.sysabex.data.ui.RecentlyActivitiesVo> list;

    public final boolean isClear;

    public final boolean hasNextPage;

    UpdateAdapterCommand(List<RecentlyActivitiesVo> list, boolean isClear, boolean hasNextPage) {
      // Appended to the queue on every call, so several page updates are replayed in order,
      // including ones with isClear true.
      super("updateAdapter", AddToEndStrategy.class );

      this.list = list;

      this.isClear = isClear;

      this.hasNextPage = hasNextPage;
    }

    @Override
    public void apply(TimelineMvpView mvpView) {
      mvpView.updateAdapter(list, isClear, hasNextPage);
    }
  }

  @Override
  public void updateAdapter(List<RecentlyActivitiesVo> list, boolean isClear, boolean hasNextPage) {
    UpdateAdapterCommand updateAdapterCommand = new UpdateAdapterCommand(list, isClear, hasNextPage);
    // Recording happens before the attached-view check, so the command is kept even when no view
    // is present.
    mViewCommands.beforeApply(updateAdapterCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(TimelineMvpView view : mViews) {
      view.updateAdapter(list, isClear, hasNextPage);
    }

    // Tells the strategy the command was delivered. Under AddToEndStrategy it still remains queued
    // for views that attach later.
    mViewCommands.afterApply(updateAdapterCommand);
  }
  //endregion

  //region setSwipeProgressVisible
  public class SetSwipeProgressVisibleCommand extends ViewCommand<TimelineMvpView> {
    public final boolean isVisible;

    SetSwipeProgressVisibleCommand(boolean isVisible) {
      // Each visibility change is appended rather than replacing the last one, so a reattached
      // view replays every toggle in order and ends on the latest value.
      super("setSwipeProgressVisible", AddToEndStrategy.class );

      this.isVisible = isVisible;
    }

    @Override
    public void apply(TimelineMvpView mvpView) {
      mvpView.setSwipeProgressVisible(isVisible);
    }
  }

  @Override
  public void setSwipeProgressVisible(boolean isVisible) {
    SetSwipeProgressVisibleCommand setSwipeProgressVisibleCommand = new SetSwipeProgressVisibleCommand(isVisible);
    mViewCommands.beforeApply(setSwipeProgressVisibleCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(TimelineMvpView view : mViews) {
      view.setSwipeProgressVisible(isVisible);
    }

    mViewCommands.afterApply(setSwipeProgressVisibleCommand);
  }
  //endregion

  //region showError
  public class ShowErrorCommand extends ViewCommand<TimelineMvpView> {
    public final java.lang.Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      // A one-execution command goes to the views present now, or is held for the next view if
      // none is attached, and is dropped after delivery.
      super("showError", OneExecutionStateStrategy.class );

      this.throwable = throwable;
    }

    @Override
    public void apply(TimelineMvpView mvpView) {
      mvpView.showError(throwable);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(TimelineMvpView view : mViews) {
      view.showError(throwable);
    }

    mViewCommands.afterApply(showErrorCommand);
  }
  //endregion

  //region showPreloadDialog
  public class ShowPreloadDialogCommand extends ViewCommand<TimelineMvpView> {
    public final boolean show;

    ShowPreloadDialogCommand(boolean show) {
      // Uses the same one-execution strategy as showError, so a dialog show or hide is not
      // replayed on later reattachment.
      super("showPreloadDialog", OneExecutionStateStrategy.class );

      this.show = show;
    }

    @Override
    public void apply(TimelineMvpView mvpView) {
      mvpView.showPreloadDialog(show);
    }
  }

  @Override
  public void showPreloadDialog(boolean show) {
    ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
    mViewCommands.beforeApply(showPreloadDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(TimelineMvpView view : mViews) {
      view.showPreloadDialog(show);
    }

    mViewCommands.afterApply(showPreloadDialogCommand);
  }
  //endregion

  //region showAppRater
  public class ShowAppRaterCommand extends ViewCommand<TimelineMvpView> {
    /**
     * Carries no arguments. Only the request to show the rater is recorded.
     */
    ShowAppRaterCommand() {
      super("showAppRater", OneExecutionStateStrategy.class );
    }

    @Override
    public void apply(TimelineMvpView mvpView) {
      mvpView.showAppRater();
    }
  }

  @Override
  public void showAppRater() {
    ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
    mViewCommands.beforeApply(showAppRaterCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(TimelineMvpView view : mViews) {
      view.showAppRater();
    }

    mViewCommands.afterApply(showAppRaterCommand);
  }
  //endregion
}
