/*
 * Forwards ImageSaveView calls to every attached view and records each call as a Moxy ViewCommand
 * that the view state can replay. Each method builds a command holding its arguments and passes it
 * to viewCommands.beforeApply. It then calls the same method on each view in views, and calls
 * afterApply only if at least one view was attached. All commands use AddToEndSingleStrategy, so a
 * newer command of one type replaces an older queued one.
 */
package unnamed;


import android.net.Uri;

import java.util.Iterator;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class ImageSaveViewGroup extends MvpBasePresenter<ImageSaveView> implements ImageSaveView {
   @Override
   public void onImageSaveError() {
      // The command is built before any view is touched, so beforeApply queues it even when
      // nothing is attached.
      ImageSaveErrorEvent cmd = new ImageSaveErrorEvent();
      this.viewCommands.beforeApply(cmd);
      // views may be null or empty before a view attaches. Then only the queued command remains
      // and afterApply is skipped.
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<ImageSaveView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ImageSaveView rFrag = iterator.next();
            rFrag.onImageSaveError();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showPreloadDialog(boolean show) {
      // The flag is stored in the command, so a replay shows or hides the dialog exactly as this
      // call did.
      ShowPreloadDialogEvent cmd = new ShowPreloadDialogEvent(show);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<ImageSaveView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ImageSaveView rFrag = iterator.next();
            rFrag.showPreloadDialog(show);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void onImageSaved(Uri uri) {
      // The uri is kept in the command, so a view attached later can receive the same saved image.
      ImageSavedEvent cmd = new ImageSavedEvent(uri);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<ImageSaveView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ImageSaveView rFrag = iterator.next();
            rFrag.onImageSaved(uri);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showAppRater() {
      ShowAppRaterEvent2 cmd = new ShowAppRaterEvent2();
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<ImageSaveView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ImageSaveView rFrag = iterator.next();
            rFrag.showAppRater();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showError(Throwable throwable) {
      // The throwable is held by reference, so a replay reports the same instance.
      ShowErrorEvent cmd = new ShowErrorEvent(throwable);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<ImageSaveView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            ImageSaveView rFrag = iterator.next();
            rFrag.showError(throwable);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

    /**
     * Replays onImageSaved with the stored uri; a later saved-image command replaces this one in
     * the queue.
     */
    public class ImageSavedEvent extends ViewCommand<ImageSaveView> {
      public final Uri uri;

      ImageSavedEvent(Uri uri) {
         super("onImageSaved", AddToEndSingleStrategy.class);
         this.uri = uri;
      }

      @Override
      public void apply(ImageSaveView viewImpl) {
         viewImpl.onImageSaved(this.uri);
      }
   }

    /**
     * Carries no data, so replaying it repeats only the error notification.
     */
    public class ImageSaveErrorEvent extends ViewCommand<ImageSaveView> {
      ImageSaveErrorEvent() {
         super("onImageSaveError", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(ImageSaveView viewImpl) {
         viewImpl.onImageSaveError();
      }
   }

    /**
     * Replays showError with the captured throwable.
     */
    public class ShowErrorEvent extends ViewCommand<ImageSaveView> {
      public final Throwable throwable;

      ShowErrorEvent(Throwable throwable) {
         super("showError", AddToEndSingleStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public void apply(ImageSaveView viewImpl) {
         viewImpl.showError(this.throwable);
      }
   }

    /**
     * Records the last requested dialog visibility, so after replacement only the newest true or
     * false is replayed.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<ImageSaveView> {
      public final boolean show;

      ShowPreloadDialogEvent(boolean show) {
         super("showPreloadDialog", AddToEndSingleStrategy.class);
         this.show = show;
      }

      @Override
      public void apply(ImageSaveView viewImpl) {
         viewImpl.showPreloadDialog(this.show);
      }
   }

    /**
     * Replays showAppRater, a call with no arguments.
     */
    public class ShowAppRaterEvent2 extends ViewCommand<ImageSaveView> {
      ShowAppRaterEvent2() {
         super("showAppRater", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(ImageSaveView viewImpl) {
         viewImpl.showAppRater();
      }
   }
}
