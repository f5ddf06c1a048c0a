/*
 * Forwards PersonalAlbumsView calls to each attached view while recording each call as a command
 * object. Each interface method creates a ViewCommand that captures its arguments and adds it to
 * the inherited commandLog. If the inherited views collection is non-null and non-empty, it calls
 * the same method on each view and then removes the command from the log. When no view is
 * attached, the command stays in commandLog, and its apply makes the identical call on whatever
 * view it is given. Each command passes a tag string and a strategy class, SkipStrategy or
 * AddToEndSingleStrategy, to the ViewCommand constructor.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.MediaItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class CoverEditViewState extends MvpBasePresenter<PersonalAlbumsView> implements PersonalAlbumsView {

  @Override public void thumbnailChanged() {
    // The command is logged before delivery and removed only after every view has received the
    // call; when views is null or empty, the removal is skipped and the command stays in the log.
    ThumbnailChangedCommand command = new ThumbnailChangedCommand();
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.thumbnailChanged();

      }

      this.commandLog.remove(command);
    }

  }

  @Override public void thumbnailChangeError() {
    ThumbnailChangeErrorCommand command =

      new ThumbnailChangeErrorCommand();
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.thumbnailChangeError();

      }

      this.commandLog.remove(command);
    }

  }

  @Override public void showPreloadDialog(
    boolean visibility) {
    // Captures visibility so that a later apply passes the same flag the caller gave.
    ShowPreloadDialogCommand command =

      new ShowPreloadDialogCommand(
        visibility);
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.showPreloadDialog(visibility);

      }

      this.commandLog.remove(command);
    }

  }

  @Override public void updateAdapter(
    List<? extends MediaItemVo> list,
    boolean mustClean, boolean canLoadMore) {
    // Stores the list reference as passed, so changes made to that list after this call are
    // visible when apply runs later.
    UpdateAdapterCommand command =

      new UpdateAdapterCommand(list,
        mustClean, canLoadMore);
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.updateAdapter(list, mustClean,
          canLoadMore);

      }

      // Removal sits only inside the views branch; if a view throws, the loop stops before this
      // line and the command stays logged.
      this.commandLog.remove(command);
    }

  }

  @Override public void setSwipeProgressVisible(boolean visibility) {
    SwipeProgressCommand command =

      new SwipeProgressCommand(visibility);
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.setSwipeProgressVisible(visibility);

      }

      this.commandLog.remove(command);
    }

  }

  @Override
  public void showAppRater() {
    // Same log, deliver and remove sequence as the other methods, with no argument to capture.
    ShowAppRaterCommand command = new ShowAppRaterCommand();
    this.commandLog.add(command);
    if (views != null && !views.isEmpty()) {

      for (PersonalAlbumsView view : views) {

        view.showAppRater();
      }
      this.commandLog.remove(command);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    // No null check here: whatever throwable is passed is stored in the command and forwarded to
    // each view unchanged.
    ShowErrorCommand command = new ShowErrorCommand(throwable);
    this.commandLog.add(command);
    if (views != null && !views.isEmpty()) {

      for (PersonalAlbumsView view : views) {

        view.showError(throwable);
      }
      this.commandLog.remove(command);
    }
  }

  @Override public void coverChanged() {
    CoverChangedCommand command =

      new CoverChangedCommand();
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.coverChanged();

      }

      this.commandLog.remove(command);
    }
  }

  @Override public void coverChangeError() {
    CoverChangeErrorCommand command =

      new CoverChangeErrorCommand();
    this.commandLog.add(command);
    if (views != null
      && !views.isEmpty()) {
      for (PersonalAlbumsView view : views) {
        view.coverChangeError();

      }

      this.commandLog.remove(command);
    }

  }

  /**
   * Commands are inner, non-static classes, so each instance holds a reference to the enclosing
   * CoverEditViewState.
   */
  public class CoverChangedCommand extends ViewCommand<PersonalAlbumsView> {

    CoverChangedCommand() {
      super("onCoverChanged", SkipStrategy.class);
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.coverChanged();
    }
  }

  public class ThumbnailChangedCommand extends ViewCommand<PersonalAlbumsView> {

    ThumbnailChangedCommand() {
      super("onThumbnailChanged", SkipStrategy.class);
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.thumbnailChanged();
    }
  }

  public class ThumbnailChangeErrorCommand
      extends ViewCommand<PersonalAlbumsView> {

    ThumbnailChangeErrorCommand() {
      super("onThumbnailChangeError", SkipStrategy.class);
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.thumbnailChangeError();
    }
  }

  public class CoverChangeErrorCommand
      extends ViewCommand<PersonalAlbumsView> {

    CoverChangeErrorCommand() {
      super("onCoverChangeError", SkipStrategy.class);
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.coverChangeError();
    }
  }

  public class ShowErrorCommand
      extends ViewCommand<PersonalAlbumsView> {
    /**
     * Final and public so the captured argument can be read back when the command is applied.
     */
    public final Throwable throwable;

    ShowErrorCommand(Throwable throwable) {
      super("showError", AddToEndSingleStrategy.class);
      this.throwable = throwable;
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.showError(throwable);
    }
  }

  public class SwipeProgressCommand
      extends ViewCommand<PersonalAlbumsView> {
    public final boolean visibility;

    SwipeProgressCommand(
      boolean visibility) {
      super("setSwipeProgressVisible",
        SkipStrategy.class);
      this.visibility = visibility;
    }

    @Override public void apply(
      PersonalAlbumsView v) {
      v.setSwipeProgressVisible(
        visibility);
    }
  }

  public class UpdateAdapterCommand
      extends
      ViewCommand<PersonalAlbumsView> {
    /**
     * Arguments captured at construction; apply passes them in the same order to updateAdapter.
     */
    public final List<? extends MediaItemVo> list;
    public final boolean mustClean;
    public final boolean canLoadMore;

    UpdateAdapterCommand(
      List<? extends MediaItemVo> list,
      boolean mustClean,
      boolean canLoadMore) {
      super("updateAdapter",
        SkipStrategy.class);
      this.list = list;
      this.mustClean = mustClean;
      this.canLoadMore = canLoadMore;
    }

    @Override public void apply(
      PersonalAlbumsView v) {
      v.updateAdapter(
        list,
        mustClean,
        canLoadMore);
    }
  }

  public class ShowPreloadDialogCommand
      extends
      ViewCommand<PersonalAlbumsView> {

        public final boolean visibility;

        ShowPreloadDialogCommand(
          boolean visibility) {
          // Uses AddToEndSingleStrategy, as showError and showAppRater do; the other five commands
          // use SkipStrategy.
          super(
            "showPreloadDialog",
            AddToEndSingleStrategy
              .class);
          this.visibility = visibility;
        }

        @Override public void apply(
          PersonalAlbumsView v) {
          v.showPreloadDialog(
            visibility);
        }
      }

  public class ShowAppRaterCommand extends ViewCommand<PersonalAlbumsView> {
    ShowAppRaterCommand() {
      super("showAppRater", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PersonalAlbumsView v) {
      v.showAppRater();
    }
  }
}
