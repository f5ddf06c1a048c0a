/*
 * Implements ActivityTimelineView on top of a presenter base so that each of the five view calls
 * becomes a ViewCommand object, is handed to a, and is then called on every view in the set b.
 * Each nested command class keeps the call's arguments in final fields and, through its a method,
 * repeats the same call on any view it is given. In each method the command reaches a.b before any
 * view is touched, and reaches a.a only after every view has been called.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.RecentlyActivitiesVo;

/**
 * Records every view call as a command and forwards it to all attached views.
 */
public class MultiViewBroadcaster
   extends MvpBasePresenter<ActivityTimelineView>
   implements ActivityTimelineView
{
   /**
    * When b is null or empty the method returns early, so a.b has seen the command but a.a never
    * does. With two views attached, showPreloadDialog(true) calls each view once and then passes
    * the command to a.a.
    */
   @Override public void showPreloadDialog(boolean show)
   {
      ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
      a.b(command);

      Set<ActivityTimelineView> views = b;
      if (views == null || views.isEmpty())
         return;

      for (ActivityTimelineView view : this.b)
         view.showPreloadDialog(show);

      a.a(command);
   }

   /**
    * The command keeps the caller's list reference, not a copy, so later changes to that list show
    * up whenever the command is applied again.
    */
   @Override public void updateAdapter(List<RecentlyActivitiesVo> activities, boolean clear,
                                       boolean hasNextPage)
   {
      UpdateAdapterCommand command = new UpdateAdapterCommand(activities, clear, hasNextPage);
      a.b(command);

      Set<ActivityTimelineView> views = b;
      if (views == null || views.isEmpty())
         return;

      for (ActivityTimelineView view : this.b)
         view.updateAdapter(activities, clear, hasNextPage);

      a.a(command);
   }

   @Override public void setSwipeProgressVisible(boolean isVisible)
   {
      SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(isVisible);
      a.b(command);

      Set<ActivityTimelineView> views = b;
      if (views == null || views.isEmpty())
         return;

      for (ActivityTimelineView view : this.b)
         view.setSwipeProgressVisible(isVisible);

      a.a(command);
   }

   /**
    * This call carries no arguments, so its command stores no fields and only records that the
    * call happened.
    */
   @Override public void showAppRater()
   {
      ShowAppRaterCommand command = new ShowAppRaterCommand();
      a.b(command);

      Set<ActivityTimelineView> views = b;
      if (views == null || views.isEmpty())
         return;

      for (ActivityTimelineView view : this.b)
         view.showAppRater();

      a.a(command);
   }

   /**
    * The throwable is kept in the command, so a view that is given this command later receives the
    * same exception object.
    */
   @Override public void showError(Throwable throwable)
   {
      ShowErrorCommand command = new ShowErrorCommand(throwable);
      a.b(command);

      Set<ActivityTimelineView> views = b;
      if (views == null || views.isEmpty())
         return;

      for (ActivityTimelineView view : this.b)
         view.showError(throwable);

      a.a(command);
   }

   /**
    * Holds the flag from one showPreloadDialog call so that call can be reapplied to a view.
    */
   public class ShowPreloadDialogCommand extends ViewCommand<ActivityTimelineView>
   {
      public final boolean show;

      ShowPreloadDialogCommand(boolean show)
      {
         // The name string must match the view method, and the second argument decides which class
         // governs this command. showPreloadDialog, showAppRater and showError use OneExecutionStateStrategy;
         // updateAdapter and setSwipeProgressVisible use bg.
         super("showPreloadDialog", OneExecutionStateStrategy.class);
         this.show = show;
      }

      /**
       * Reapplies the stored call to the single view passed in, leaving every other view
       * untouched.
       */
      @Override public void a(ActivityTimelineView mvpView)
      {
         mvpView.showPreloadDialog(show);
      }
   }

   public class UpdateAdapterCommand extends ViewCommand<ActivityTimelineView>
   {
      /**
       * These three fields keep updateAdapter's arguments in their original order, and a passes
       * them back in that same order.
       */
      public final List<RecentlyActivitiesVo> activities;
      public final boolean clear;
      public final boolean hasNextPage;

      UpdateAdapterCommand(List<RecentlyActivitiesVo> activities, boolean clear, boolean hasNextPage)
      {
         super("updateAdapter", bg.class);
         this.activities = activities;
         this.clear = clear;
         this.hasNextPage = hasNextPage;
      }

      @Override public void a(ActivityTimelineView mvpView)
      {
         mvpView.updateAdapter(activities, clear, hasNextPage);
      }
   }

   public class SetSwipeProgressVisibleCommand extends ViewCommand<ActivityTimelineView>
   {
      /**
       * Stores the isVisible argument under a shorter name; a passes it back unchanged.
       */
      public final boolean visible;

      SetSwipeProgressVisibleCommand(boolean isVisible)
      {
         super("setSwipeProgressVisible", bg.class);
         this.visible = isVisible;
      }

      @Override public void a(ActivityTimelineView mvpView)
      {
         mvpView.setSwipeProgressVisible(visible);
      }
   }

   public class ShowAppRaterCommand extends ViewCommand<ActivityTimelineView>
   {
      ShowAppRaterCommand()
      {
         super("showAppRater", OneExecutionStateStrategy.class);
      }

      @Override public void a(ActivityTimelineView mvpView)
      {
         mvpView.showAppRater();
      }
   }

   public class ShowErrorCommand extends ViewCommand<ActivityTimelineView>
   {
      public final Throwable throwable;

      ShowErrorCommand(Throwable throwable)
      {
         super("showError", OneExecutionStateStrategy.class);
         this.throwable = throwable;
      }

      /**
       * Calls showError on the given view with the stored throwable.
       */
      @Override public void a(ActivityTimelineView mvpView)
      {
         mvpView.showError(throwable);
      }
   }
}
