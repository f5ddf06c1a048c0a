/*
 * Forwards InvitationBottomSheetView calls to every attached view and records each as a Moxy
 * ViewCommand for the view state. Each method follows the same steps: build a command holding the
 * arguments, pass it to viewCommands.beforeApply, call the same method on each view in views, and
 * then call afterApply only when at least one view was attached. Commands keep their arguments in
 * final fields, so apply repeats the exact call on a view attached later. Every command uses
 * AddToEndSingleStrategy, so a newer command of one type replaces an older queued one.
 */
package unnamed;


import java.util.Iterator;

import tr.com.sysabex.data.ui.PreviewFamilyMemberInvitationBottomSheetVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class InvitationViewGroup extends MvpBasePresenter<InvitationBottomSheetView> implements InvitationBottomSheetView {
   @Override
   public void showPreloadDialog(boolean show) {
      // The command is built first, so beforeApply can queue it whether or not any view is
      // attached.
      ShowPreloadDialogEvent cmd = new ShowPreloadDialogEvent(show);
      this.viewCommands.beforeApply(cmd);
      // views may be null or empty before any view attaches. In that case only the queued command
      // remains and afterApply is skipped.
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.showPreloadDialog(show);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void onInvitationDeclined() {
      // The command has no arguments, so a replay reports only that the invitation was declined.
      InvitationDeclinedEvent cmd = new InvitationDeclinedEvent();
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.onInvitationDeclined();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showAppRater() {
      // Follows the same queue-then-dispatch steps as the other methods, here with no arguments.
      ShowAppRaterEvent2 cmd = new ShowAppRaterEvent2();
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.showAppRater();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showMemberCannotAcceptInvitationPopup() {
      // The popup command carries no data, so replaying it shows the same popup again.
      MemberCannotAcceptEvent cmd = new MemberCannotAcceptEvent();
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.showMemberCannotAcceptInvitationPopup();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void sendStatusAnalytics(String action, boolean isSuccess) {
      // Both arguments go into the command, so a replay reports the same action and success flag
      // to the view.
      SendStatusAnalyticsEvent cmd = new SendStatusAnalyticsEvent(action, isSuccess);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.sendStatusAnalytics(action, isSuccess);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void showError(Throwable throwable) {
      // The throwable is held by reference, so a replay passes the very same instance.
      ShowErrorEvent cmd = new ShowErrorEvent(throwable);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.showError(throwable);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void onInvitationAccepted() {
      // Accepted and declined are separate command types, so the queue can hold one of each.
      InvitationAcceptedEvent cmd = new InvitationAcceptedEvent();
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.onInvitationAccepted();
         }

         this.viewCommands.afterApply(cmd);
      }
   }

   @Override
   public void setInvitationDetails(PreviewFamilyMemberInvitationBottomSheetVo invitationDetails) {
      // The details object is stored by reference. Changes made to it later are visible on replay.
      SetInvitationDetailsEvent cmd = new SetInvitationDetailsEvent(invitationDetails);
      this.viewCommands.beforeApply(cmd);
      if (this.views != null && !this.views.isEmpty()) {
         Iterator<InvitationBottomSheetView> iterator = this.views.iterator();

         while(iterator.hasNext()) {
            InvitationBottomSheetView rFrag = iterator.next();
            rFrag.setInvitationDetails(invitationDetails);
         }

         this.viewCommands.afterApply(cmd);
      }
   }

    /**
     * Replays setInvitationDetails. A newer details command replaces this one, so only the latest
     * details reach a view attached later.
     */
    public class SetInvitationDetailsEvent extends ViewCommand<InvitationBottomSheetView> {
      public final PreviewFamilyMemberInvitationBottomSheetVo invitationDetails;

      SetInvitationDetailsEvent(PreviewFamilyMemberInvitationBottomSheetVo invitationDetails) {
         super("setInvitationDetails", AddToEndSingleStrategy.class);
         this.invitationDetails = invitationDetails;
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.setInvitationDetails(this.invitationDetails);
      }
   }

    /**
     * Has no arguments; apply only calls onInvitationAccepted on the view it is given.
     */
    public class InvitationAcceptedEvent extends ViewCommand<InvitationBottomSheetView> {
      InvitationAcceptedEvent() {
         super("onInvitationAccepted", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.onInvitationAccepted();
      }
   }

    /**
     * Has no arguments; it is queued independently of the accepted command.
     */
    public class InvitationDeclinedEvent extends ViewCommand<InvitationBottomSheetView> {
      InvitationDeclinedEvent() {
         super("onInvitationDeclined", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.onInvitationDeclined();
      }
   }

    /**
     * Stores the action and success flag as public final fields so apply can pass them back
     * unchanged.
     */
    public class SendStatusAnalyticsEvent extends ViewCommand<InvitationBottomSheetView> {
      public final String action;
      public final boolean isSuccess;

      SendStatusAnalyticsEvent(String action, boolean isSuccess) {
         super("sendStatusAnalytics", AddToEndSingleStrategy.class);
         this.action = action;
         this.isSuccess = isSuccess;
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.sendStatusAnalytics(this.action, this.isSuccess);
      }
   }

    /**
     * The constructor's command name matches the view method it replays,
     * showMemberCannotAcceptInvitationPopup.
     */
    public class MemberCannotAcceptEvent extends ViewCommand<InvitationBottomSheetView> {
      MemberCannotAcceptEvent() {
         super("showMemberCannotAcceptInvitationPopup", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.showMemberCannotAcceptInvitationPopup();
      }
   }

    /**
     * Replays showError with the captured throwable; a newer error command replaces this one.
     */
    public class ShowErrorEvent extends ViewCommand<InvitationBottomSheetView> {
      public final Throwable throwable;

      ShowErrorEvent(Throwable throwable) {
         super("showError", AddToEndSingleStrategy.class);
         this.throwable = throwable;
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.showError(this.throwable);
      }
   }

    /**
     * Keeps the requested visibility, so after replacement only the newest true or false is
     * replayed.
     */
    public class ShowPreloadDialogEvent extends ViewCommand<InvitationBottomSheetView> {
      public final boolean show;

      ShowPreloadDialogEvent(boolean show) {
         super("showPreloadDialog", AddToEndSingleStrategy.class);
         this.show = show;
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.showPreloadDialog(this.show);
      }
   }

    /**
     * Replays showAppRater, which takes no arguments.
     */
    public class ShowAppRaterEvent2 extends ViewCommand<InvitationBottomSheetView> {
      ShowAppRaterEvent2() {
         super("showAppRater", AddToEndSingleStrategy.class);
      }

      @Override
      public void apply(InvitationBottomSheetView viewImpl) {
         viewImpl.showAppRater();
      }
   }
}
