/*
 * Lets a presenter call CameraMvpView methods whether or not a view is attached, by turning each
 * call into a ViewCommand. Each method wraps its arguments in a command, passes it to
 * mViewCommands.beforeApply, forwards the call to every attached view and then calls afterApply.
 * afterApply runs only when at least one view received the call. setImageUri uses
 * AddToEndStrategy, while showError, showPreloadDialog and showAppRater use
 * OneExecutionStateStrategy.
 */
package tr.com.sysabex.ui.main.camera;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.Set;

public class CameraMvpView$$State extends MvpViewState<CameraMvpView> implements CameraMvpView {
  public void setImageUri(@NonNull Uri imageUri) {
    CameraMvpView$$State.SetImageUriCommand command = new CameraMvpView$$State.SetImageUriCommand(imageUri);
    this.mViewCommands.beforeApply(command);
    Set views = this.mViews;
    if(views != null && !views.isEmpty()) {
      CameraMvpView v;
      // The update clause of the loop makes the call after each next(), so every attached view
      // receives the URI in turn.
      for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); v.setImageUri(imageUri)) {
        v = (CameraMvpView)iterator.next();
      }
      // Reached only with attached views, so with none the command stays in the queue in whatever
      // state beforeApply left it.
      this.mViewCommands.afterApply(command);
    }
  }

  public void showError(@NonNull Throwable error) {
    CameraMvpView$$State.ShowErrorCommand command = new CameraMvpView$$State.ShowErrorCommand(error);
    this.mViewCommands.beforeApply(command);
    Set views = this.mViews;
    if(views != null && !views.isEmpty()) {
      CameraMvpView v;
      for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); v.showError(error)) {
        v = (CameraMvpView)iterator.next();
      }
      this.mViewCommands.afterApply(command);
    }
  }

  public void showPreloadDialog(boolean showProgress) {
    CameraMvpView$$State.ShowPreloadDialogCommand command = new CameraMvpView$$State.ShowPreloadDialogCommand(showProgress);
    this.mViewCommands.beforeApply(command);
    Set views = this.mViews;
    if(views != null && !views.isEmpty()) {
      CameraMvpView v;
      for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); v.showPreloadDialog(showProgress)) {
        v = (CameraMvpView)iterator.next();
      }
      this.mViewCommands.afterApply(command);
    }
  }

  public void showAppRater() {
    CameraMvpView$$State.ShowAppRaterCommand command = new CameraMvpView$$State.ShowAppRaterCommand();
    this.mViewCommands.beforeApply(command);
    Set views = this.mViews;
    if(views != null && !views.isEmpty()) {
      CameraMvpView v;
      for(Iterator iterator = this.mViews.iterator(); iterator.hasNext(); v.showAppRater()) {
        v = (CameraMvpView)iterator.next();
      }
      this.mViewCommands.afterApply(command);
    }
  }

  /**
   * Takes no arguments; its tag and OneExecutionStateStrategy alone determine how the queue treats
   * it.
   */
  public class ShowAppRaterCommand extends ViewCommand<CameraMvpView> {
    ShowAppRaterCommand() {
      super("showAppRater", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(CameraMvpView mvpView) {
      mvpView.showAppRater();
    }
  }

  public class ShowPreloadDialogCommand extends ViewCommand<CameraMvpView> {
    /**
     * Stores the flag so a view that receives the command later gets the same value.
     */
    public final boolean show;

    ShowPreloadDialogCommand(boolean showProgress) {
      super("showPreloadDialog", OneExecutionStateStrategy.class);
      this.show = showProgress;
    }

    @Override
    public void apply(CameraMvpView mvpView) {
      mvpView.showPreloadDialog(show);
    }
  }

  public class ShowErrorCommand extends ViewCommand<CameraMvpView> {
    @NonNull
    public final Throwable throwable;

    ShowErrorCommand(@NonNull Throwable error) {
      // Keeps the throwable so the same error can be handed to a view that attaches before the
      // command is applied.
      super("showError", OneExecutionStateStrategy.class);
      this.throwable = error;
    }

    @Override
    public void apply(CameraMvpView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class SetImageUriCommand extends ViewCommand<CameraMvpView> {
    @NonNull
    public final Uri uri;

    SetImageUriCommand(@NonNull Uri imageUri) {
      // AddToEndStrategy queues each call as a new entry, so several URIs set in a row are all
      // kept and applied in order.
      super("setImageUri", AddToEndStrategy.class);
      this.uri = imageUri;
    }

    @Override
    public void apply(CameraMvpView mvpView) {
      mvpView.setImageUri(uri);
    }
  }
}
