/*
 * Stands between the presenter and attached AlbumInfoMvpView instances: each call wraps its
 * arguments in a ViewCommand, records it in mViewCommands according to the command's strategy,
 * then forwards the call to every attached view. When no view is attached the method returns after
 * recording, so the command waits in the queue and Moxy applies it when a view attaches.
 */
package tr.com.sysabex.ui.main.info.album;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

import tr.com.sysabex.data.ui.AlbumInfoVo;

public class AlbumInfoMvpView$$State extends MvpViewState<AlbumInfoMvpView> implements AlbumInfoMvpView {
  @Override
  public void showInfo(AlbumInfoVo albumInfoVo) {
    ShowInfoCommand showInfoCommand = new ShowInfoCommand(albumInfoVo);
    mViewCommands.beforeApply(showInfoCommand);

    Set<AlbumInfoMvpView> mViews = this.mViews;
    // Returning here skips afterApply, so the command stays queued for the next view to attach.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AlbumInfoMvpView view : mViews) {
      view.showInfo(albumInfoVo);
    }

    // Under AddToEndStrategy the command stays queued after running, so every showInfo and
    // successfulRename so far is replayed in order to a view that attaches later.
    mViewCommands.afterApply(showInfoCommand);
  }

  @Override
  public void successfulRename(String name) {
    SuccessfulRenameCommand successfulRenameCommand = new SuccessfulRenameCommand(name);
    mViewCommands.beforeApply(successfulRenameCommand);

    Set<AlbumInfoMvpView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AlbumInfoMvpView view : mViews) {
      view.successfulRename(name);
    }

    // A reattached view therefore re-runs successfulRename for each past rename, including its
    // RenameAlbumEvent post.
    mViewCommands.afterApply(successfulRenameCommand);
  }

  @Override
  public void showError(Throwable error) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
    mViewCommands.beforeApply(showErrorCommand);

    Set<AlbumInfoMvpView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AlbumInfoMvpView view : mViews) {
      view.showError(error);
    }

    // OneExecutionStateStrategy drops the command in afterApply, so errors, dialog toggles and the
    // rater prompt reach a view once and are not replayed.
    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showPreloadDialog(boolean show) {
    ShowPreloadDialogCommand showPreloadDialogCommand = new ShowPreloadDialogCommand(show);
    mViewCommands.beforeApply(showPreloadDialogCommand);

    Set<AlbumInfoMvpView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AlbumInfoMvpView view : mViews) {
      view.showPreloadDialog(show);
    }

    mViewCommands.afterApply(showPreloadDialogCommand);
  }

  @Override
  public void showAppRater() {
    ShowAppRaterCommand showAppRaterCommand = new ShowAppRaterCommand();
    mViewCommands.beforeApply(showAppRaterCommand);

    Set<AlbumInfoMvpView> mViews = this.mViews;
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (AlbumInfoMvpView view : mViews) {
      view.showAppRater();
    }

    mViewCommands.afterApply(showAppRaterCommand);
  }

  /**
   * A replay passes this same reference that was given at call time.
   */
  public class ShowInfoCommand extends ViewCommand<AlbumInfoMvpView> {
    public final AlbumInfoVo albumInfoVo;

    ShowInfoCommand(AlbumInfoVo albumInfoVo) {
      super("showInfo", AddToEndStrategy.class);
      this.albumInfoVo = albumInfoVo;
    }

    @Override
    public void apply(AlbumInfoMvpView mvpView) {
      mvpView.showInfo(albumInfoVo);
    }
  }

  /**
   * name is the new album name that the fragment stores as its baseline when the command is
   * applied.
   */
  public class SuccessfulRenameCommand extends ViewCommand<AlbumInfoMvpView> {
    public final String name;

    SuccessfulRenameCommand(String name) {
      super("successfulRename", AddToEndStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(AlbumInfoMvpView mvpView) {
      mvpView.successfulRename(name);
    }
  }

  public class ShowErrorCommand extends ViewCommand<AlbumInfoMvpView> {
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(AlbumInfoMvpView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ShowPreloadDialogCommand extends ViewCommand<AlbumInfoMvpView> {
    public final boolean show;

    ShowPreloadDialogCommand(boolean show) {
      super("showPreloadDialog", OneExecutionStateStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(AlbumInfoMvpView mvpView) {
      mvpView.showPreloadDialog(show);
    }
  }

  /**
   * Carries no data; applying it just calls showAppRater.
   */
  public class ShowAppRaterCommand extends ViewCommand<AlbumInfoMvpView> {
    ShowAppRaterCommand() {
      super("showAppRater", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(AlbumInfoMvpView mvpView) {
      mvpView.showAppRater();
    }
  }
}
