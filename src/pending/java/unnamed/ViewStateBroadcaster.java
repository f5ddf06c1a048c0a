/*
 * Pairs each VerifyPhoneView method implemented here with a nested ViewCommand subclass that
 * records the method name as its tag, a strategy class, and the call's arguments in public final
 * fields. Every forwarding method follows the same three steps on two inherited fields: build its
 * command, log it in commandLog, then call the same method on each entry of views. Those two
 * fields are the only state the methods share, and views is only read here. Because the command
 * classes are inner classes, any command still held in commandLog also keeps its enclosing
 * broadcaster reachable.
 */
package unnamed;

import java.util.Set;

import tr.com.sysabex.data.network.ForgotValueEntity;
import tr.com.sysabex.data.network.ResultSelectVerifyEntity;
import tr.com.sysabex.data.network.SignUpResultEntity;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements VerifyPhoneView by turning each call into a ViewCommand. The command is added to
 * commandLog, sent to every attached view, and removed again only when at least one view was there
 * to receive it. With no view attached the command stays logged, and its apply() repeats the same
 * call with the same arguments.
 */
public class ViewStateBroadcaster extends MvpBasePresenter<VerifyPhoneView> implements VerifyPhoneView {
  @Override
  public void showInvalidOtp() {
    // The command carries no arguments, so every showInvalidOtp command differs only by object
    // identity; apply() just repeats the bare call.
    ShowInvalidOtpCommand command = new ShowInvalidOtpCommand();
    // Logged before delivery, so if a view throws, the remove below is never reached and the
    // command stays in commandLog.
    commandLog.add(command);
    // With views null or empty nothing is delivered now and the command is left in commandLog.
    if (views != null && views.size() > 0) {
      // Live delivery calls the view method directly on each view in iteration order; the command
      // object is used only as a log entry here, not to reach the views.
      for (VerifyPhoneView view : views) {
        view.showInvalidOtp();
      }
      // Reached only after every attached view got the call, so a delivered command is not kept.
      commandLog.remove(command);
    }
  }

  @Override
  public void showMainScreen() {
    // The same log, deliver, remove sequence as showInvalidOtp. The remove passes this exact
    // command instance, so earlier undelivered showMainScreen commands in commandLog are not
    // touched.
    ShowMainScreenCommand command = new ShowMainScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showMainScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void updateReferenceKey(String referenceKey) {
    // referenceKey is not checked here; a null key is stored in the command and forwarded as null.
    UpdateReferenceKeyCommand command = new UpdateReferenceKeyCommand(referenceKey);
    // Logged before the null and size check, so a call made while views is null still leaves this
    // command in commandLog.
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.updateReferenceKey(referenceKey);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void sendTwoFactorErrorAnalytics(String errorType) {
    // Analytics calls go through commandLog like screen calls, so with no view attached they stay
    // logged too.
    SendTwoFactorErrorAnalyticsCommand command = new SendTwoFactorErrorAnalyticsCommand(errorType);
    // errorType is passed on exactly as given, so the view receives the same String now or when a
    // logged command is replayed.
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.sendTwoFactorErrorAnalytics(errorType);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showPreloadDialog(boolean show) {
    // Calls with true and with false share the tag "showPreloadDialog" and are told apart only by
    // the stored flag.
    ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
    // For example, showPreloadDialog(true) with no view attached leaves a command whose show is
    // true. A later showPreloadDialog(false), also with no view, adds a second command whose show
    // is false, and neither call removes the other.
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showPreloadDialog(show);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void setLoginMethodDescription(int id, String loginMethod, boolean isPrivateRelay) {
    // id and isPrivateRelay are primitives copied into the command, and loginMethod is an
    // immutable String, so a logged command replays exactly this call's values.
    SetLoginMethodDescriptionCommand command = new SetLoginMethodDescriptionCommand(id, loginMethod, isPrivateRelay);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.setLoginMethodDescription(id, loginMethod, isPrivateRelay);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void sendTwoFactorLoginSuccessAnalytics() {
    // An argument-free analytics call. Nothing separates one logged instance from another apart
    // from identity, so two undelivered calls leave two equal-looking commands.
    SendTwoFactorLoginSuccessAnalyticsCommand command = new SendTwoFactorLoginSuccessAnalyticsCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.sendTwoFactorLoginSuccessAnalytics();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void invalidChallenge() {
    // The same deliver-then-remove pattern. If views is non-null but empty, size() > 0 fails and
    // the command stays logged, exactly as with a null views.
    InvalidChallengeCommand command = new InvalidChallengeCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.invalidChallenge();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void phoneOtp(SignUpResultEntity signUpResultEntity) {
    // The command keeps a reference to signUpResultEntity, not a copy, so changes made to the
    // entity after this call are seen when the command is applied.
    PhoneOtpCommand command = new PhoneOtpCommand(signUpResultEntity);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.phoneOtp(signUpResultEntity);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showAuthorizationErrorDialog() {
    // The command is created fresh on each call, so repeated calls never reuse a command already
    // sitting in commandLog.
    ShowAuthorizationErrorDialogCommand command = new ShowAuthorizationErrorDialogCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showAuthorizationErrorDialog();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showAppRater() {
    // With one view attached, showAppRater reaches it once and the command is removed. With two
    // views, each gets one call before the single remove.
    ShowAppRaterCommand command = new ShowAppRaterCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showAppRater();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showPasscodeScreen() {
    // The remove sits inside the if block, so it runs only after delivery was attempted to a
    // non-empty views collection.
    ShowPasscodeScreenCommand command = new ShowPasscodeScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showPasscodeScreen();
      }
      commandLog.remove(command);
    }
  }

  /**
   * Shares the tag "showError" with showError(Throwable), but its command is built with
   * SkipStrategy while the Throwable overload uses AddToEndSingleStrategy.
   */
  @Override
  public void showError(int errorCode) {
    ShowErrorCodeCommand command = new ShowErrorCodeCommand(errorCode);
    // For example, showError(404) with a view attached calls view.showError(404) at once and
    // leaves nothing logged. With no view attached, a command whose errorCode is 404 stays in
    // commandLog.
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showError(errorCode);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showSecurityQuestionScreen() {
    // Follows the same pattern. The command's apply() calls showSecurityQuestionScreen with no
    // arguments, so replay needs no stored state.
    ShowSecurityQuestionScreenCommand command = new ShowSecurityQuestionScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showSecurityQuestionScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void sendLoggedInAnalytics(boolean successful) {
    // successful ends up in the command field isResetPassword and is passed back unchanged by
    // apply().
    SendLoggedInAnalyticsCommand command = new SendLoggedInAnalyticsCommand(successful);
    // The boolean is copied, so changing the caller's variable later does not alter what a logged
    // command passes back.
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.sendLoggedInAnalytics(successful);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showTermsScreen() {
    // Same sequence as the other screen calls. Adding and removing happen on the calling thread,
    // and this class adds no locking around commandLog or views.
    ShowTermsScreenCommand command = new ShowTermsScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showTermsScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showMsisdnEntryScreen() {
    // An argument-free command tagged "showMsisdnEntryScreen", removed right after delivery when
    // any view is attached.
    ShowMsisdnEntryScreenCommand command = new ShowMsisdnEntryScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showMsisdnEntryScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showError(Throwable throwable) {
    // Overload resolution picks this method for any Throwable argument, and the int overload for
    // an int. A null throwable is stored in the command and forwarded as null.
    ShowErrorThrowableCommand command = new ShowErrorThrowableCommand(throwable);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showError(throwable);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showCheckStatus(ForgotValueEntity value) {
    // The command holds a reference to value, not a copy, so later changes to that
    // ForgotValueEntity are visible when a logged command is applied.
    ShowCheckStatusCommand command = new ShowCheckStatusCommand(value);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showCheckStatus(value);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void invalidSession() {
    // Argument-free, with tag "invalidSession"; delivered immediately to each attached view or
    // otherwise kept in commandLog.
    InvalidSessionCommand command = new InvalidSessionCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.invalidSession();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void resendCode(Throwable error) {
    // error is not checked; a null Throwable is stored and forwarded as null. The command uses
    // SkipStrategy.
    ResendCodeCommand command = new ResendCodeCommand(error);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.resendCode(error);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void blockVerifyCode() {
    // The command uses AddToEndSingleStrategy, passed as a class object to the ViewCommand
    // constructor, and the same log, deliver, remove steps apply.
    BlockVerifyCodeCommand command = new BlockVerifyCodeCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.blockVerifyCode();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void successfulForgotEmailOtp() {
    // No arguments are captured, so replay through apply() calls successfulForgotEmailOtp exactly
    // as this method does.
    SuccessfulForgotEmailOtpCommand command = new SuccessfulForgotEmailOtpCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.successfulForgotEmailOtp();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showEmailEntryScreen() {
    // Same pattern; only the command type and the view method called differ from the other
    // argument-free methods.
    ShowEmailEntryScreenCommand command = new ShowEmailEntryScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showEmailEntryScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void errorBottomSheetMessage(int message) {
    // message is an int copied into the command. Its ErrorBottomSheetMessageCommand is built with
    // SkipStrategy rather than AddToEndSingleStrategy.
    ErrorBottomSheetMessageCommand command = new ErrorBottomSheetMessageCommand(message);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.errorBottomSheetMessage(message);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showLoginWithCaptcha() {
    // Argument-free command tagged "showLoginWithCaptcha" using AddToEndSingleStrategy.
    ShowLoginWithCaptchaCommand command = new ShowLoginWithCaptchaCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showLoginWithCaptcha();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void showLoginScreen() {
    // Builds ShowLoginScreenCommand, one of the few commands here constructed with SkipStrategy,
    // though this method logs and removes it exactly like the others.
    ShowLoginScreenCommand command = new ShowLoginScreenCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.showLoginScreen();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void sendSignupErrorAnalytics(Throwable error) {
    // The Throwable is kept by reference in the command; a null error is stored and later
    // forwarded unchanged.
    SendSignupErrorAnalyticsCommand command = new SendSignupErrorAnalyticsCommand(error);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.sendSignupErrorAnalytics(error);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void updateReferenceToken(SignUpResultEntity signUpResultEntity) {
    // Takes the same SignUpResultEntity type as phoneOtp but builds its own command with tag
    // "updateReferenceToken", so the two calls are logged separately.
    UpdateReferenceTokenCommand command = new UpdateReferenceTokenCommand(signUpResultEntity);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.updateReferenceToken(signUpResultEntity);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void sendLoginErrorAnalytics(String errorType) {
    // The command class is ShowLoginErrorAnalyticsCommand, but its tag is
    // "sendLoginErrorAnalytics", the name of this method.
    ShowLoginErrorAnalyticsCommand command = new ShowLoginErrorAnalyticsCommand(errorType);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.sendLoginErrorAnalytics(errorType);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void fillOtpError() {
    // An argument-free error call with tag "fillOtpError", following the same deliver-then-remove
    // order.
    FillOtpErrorCommand command = new FillOtpErrorCommand();
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.fillOtpError();
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void setLoginTypeForAnalytics(int loginType) {
    // loginType is copied as an int, so a logged command replays the exact number passed, for
    // example 2 stays 2.
    SetLoginTypeForAnalyticsCommand command = new SetLoginTypeForAnalyticsCommand(loginType);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.setLoginTypeForAnalytics(loginType);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void updateVerifyData(ResultSelectVerifyEntity resultSelectVerifyEntity) {
    // Stores a reference to resultSelectVerifyEntity; a logged command passes that same object
    // back through apply().
    UpdateVerifyDataCommand command = new UpdateVerifyDataCommand(resultSelectVerifyEntity);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.updateVerifyData(resultSelectVerifyEntity);
      }
      commandLog.remove(command);
    }
  }

  @Override
  public void updateTimer(Long time, String referenceKey) {
    // time is a boxed Long and is never unboxed here, so a null time is stored and forwarded
    // without an exception in this class.
    UpdateTimerCommand command = new UpdateTimerCommand(time, referenceKey);
    commandLog.add(command);
    if (views != null && views.size() > 0) {
      for (VerifyPhoneView view : views) {
        view.updateTimer(time, referenceKey);
      }
      commandLog.remove(command);
    }
  }

  // Each view interface method corresponds to a single command

  // Command for every view method
  public class BlockVerifyCodeCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * The tag passed to super is the name of the view method that apply() calls; the strategy
     * class is passed alongside it.
     */
    BlockVerifyCodeCommand() {
      super("blockVerifyCode", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      // apply() receives one view and makes the same call the forwarding method makes on each
      // attached view.
      mvpView.blockVerifyCode();
    }
  }

  /**
   * Being an inner class, each instance holds a reference to the enclosing ViewStateBroadcaster
   * for as long as it is reachable, for example while it stays in commandLog.
   */
  public class ShowAppRaterCommand extends ViewCommand<VerifyPhoneView> {
    ShowAppRaterCommand() {
      super("showAppRater", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showAppRater();
    }
  }

  public class ShowLoginWithCaptchaCommand extends ViewCommand<VerifyPhoneView> {
    ShowLoginWithCaptchaCommand() {
      super("showLoginWithCaptcha", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showLoginWithCaptcha();
    }
  }

  public class SetLoginMethodDescriptionCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Fields are public and final, set once in the constructor and read only by apply() within
     * this class.
     */
    public final int id;
    public final String loginMethod;
    public final boolean isPrivateRelay;
    /**
     * All three arguments are stored as given and replayed in the same order by apply().
     */
    SetLoginMethodDescriptionCommand(int id, String loginMethod, boolean isPrivateRelay) {
      super("setLoginMethodDescription", AddToEndSingleStrategy.class);
      this.id = id;
      this.loginMethod = loginMethod;
      this.isPrivateRelay = isPrivateRelay;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.setLoginMethodDescription(id, loginMethod, isPrivateRelay);
    }
  }

  public class ShowPreloadDialogCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * The only state that separates one ShowPreloadDialogCommand from another sharing the same
     * tag.
     */
    public final boolean show;
    ShowPreloadDialogCommand(boolean show) {
      super("showPreloadDialog", AddToEndSingleStrategy.class);
      this.show = show;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showPreloadDialog(show);
    }
  }

  /**
   * Argument-free analytics command; the tag matches the view method name that apply() calls.
   */
  public class SendTwoFactorLoginSuccessAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    SendTwoFactorLoginSuccessAnalyticsCommand() {
      super("sendTwoFactorLoginSuccessAnalytics", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.sendTwoFactorLoginSuccessAnalytics();
    }
  }

  public class UpdateReferenceTokenCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Holds a reference to the entity; apply() passes that same object back.
     */
    public final SignUpResultEntity data;
    UpdateReferenceTokenCommand(SignUpResultEntity signUpResultEntity) {
      super("updateReferenceToken", AddToEndSingleStrategy.class);
      this.data = signUpResultEntity;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.updateReferenceToken(data);
    }
  }

  /**
   * Carries no arguments; apply() simply calls fillOtpError on the given view.
   */
  public class FillOtpErrorCommand extends ViewCommand<VerifyPhoneView> {
    FillOtpErrorCommand() {
      super("fillOtpError", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.fillOtpError();
    }
  }

  public class PhoneOtpCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Same reference semantics as UpdateReferenceTokenCommand.data: the entity is not copied.
     */
    public final SignUpResultEntity result;
    PhoneOtpCommand(SignUpResultEntity signUpResultEntity) {
      super("phoneOtp", AddToEndSingleStrategy.class);
      this.result = signUpResultEntity;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.phoneOtp(result);
    }
  }

  public class SetLoginTypeForAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * The int passed to setLoginTypeForAnalytics, replayed unchanged by apply().
     */
    public final int loginType;
    SetLoginTypeForAnalyticsCommand(int loginType) {
      super("setLoginTypeForAnalytics", AddToEndSingleStrategy.class);
      this.loginType = loginType;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.setLoginTypeForAnalytics(loginType);
    }
  }

  public class UpdateReferenceKeyCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Stored under the name key, but it is the referenceKey argument and is passed back in that
     * position.
     */
    public final String key;
    UpdateReferenceKeyCommand(String referenceKey) {
      super("updateReferenceKey", AddToEndSingleStrategy.class);
      this.key = referenceKey;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.updateReferenceKey(key);
    }
  }

  public class SuccessfulForgotEmailOtpCommand extends ViewCommand<VerifyPhoneView> {
    SuccessfulForgotEmailOtpCommand() {
      super("successfulForgotEmailOtp", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.successfulForgotEmailOtp();
    }
  }

  public class SendTwoFactorErrorAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Holds the String passed to sendTwoFactorErrorAnalytics for replay.
     */
    public final String errorType;
    SendTwoFactorErrorAnalyticsCommand(String errorType) {
      super("sendTwoFactorErrorAnalytics", AddToEndSingleStrategy.class);
      this.errorType = errorType;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.sendTwoFactorErrorAnalytics(errorType);
    }
  }

  public class ShowMainScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowMainScreenCommand() {
      super("showMainScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showMainScreen();
    }
  }

  public class ShowCheckStatusCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * A reference to the entity given to showCheckStatus; apply() passes back that same object.
     */
    public final ForgotValueEntity value;
    ShowCheckStatusCommand(ForgotValueEntity value) {
      super("showCheckStatus", AddToEndSingleStrategy.class);
      this.value = value;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showCheckStatus(value);
    }
  }

  public class InvalidChallengeCommand extends ViewCommand<VerifyPhoneView> {
    InvalidChallengeCommand() {
      super("invalidChallenge", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.invalidChallenge();
    }
  }

  public class UpdateTimerCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Stays boxed from call to replay, so apply() hands updateTimer the same Long object, or null,
     * that was stored.
     */
    public final Long time;
    public final String key;
    UpdateTimerCommand(Long time, String referenceKey) {
      // updateTimer, resendCode, errorBottomSheetMessage, showError(int) and showLoginScreen are
      // the only commands built with SkipStrategy; every other command here uses
      // AddToEndSingleStrategy.
      super("updateTimer", SkipStrategy.class);
      this.time = time;
      this.key = referenceKey;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.updateTimer(time, key);
    }
  }

  public class ShowTermsScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowTermsScreenCommand() {
      super("showTermsScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showTermsScreen();
    }
  }

  public class SendLoggedInAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Holds the successful argument of sendLoggedInAnalytics; apply() passes it back under that
     * meaning.
     */
    public final boolean isResetPassword;
    SendLoggedInAnalyticsCommand(boolean successful) {
      super("sendLoggedInAnalytics", AddToEndSingleStrategy.class);
      this.isResetPassword = successful;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.sendLoggedInAnalytics(isResetPassword);
    }
  }

  public class ShowEmailEntryScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowEmailEntryScreenCommand() {
      super("showEmailEntryScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showEmailEntryScreen();
    }
  }

  public class ShowAuthorizationErrorDialogCommand extends ViewCommand<VerifyPhoneView> {
    ShowAuthorizationErrorDialogCommand() {
      super("showAuthorizationErrorDialog", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showAuthorizationErrorDialog();
    }
  }

  public class ShowMsisdnEntryScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowMsisdnEntryScreenCommand() {
      super("showMsisdnEntryScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showMsisdnEntryScreen();
    }
  }

  public class SendSignupErrorAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Kept by reference; apply() forwards the same Throwable object, or null.
     */
    public final Throwable error;
    SendSignupErrorAnalyticsCommand(Throwable error) {
      super("sendSignupErrorAnalytics", AddToEndSingleStrategy.class);
      this.error = error;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.sendSignupErrorAnalytics(error);
    }
  }

  public class UpdateVerifyDataCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * The same ResultSelectVerifyEntity object given to updateVerifyData, replayed by apply().
     */
    public final ResultSelectVerifyEntity verifyData;
    UpdateVerifyDataCommand(ResultSelectVerifyEntity resultSelectVerifyEntity) {
      super("updateVerifyData", AddToEndSingleStrategy.class);
      this.verifyData = resultSelectVerifyEntity;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.updateVerifyData(verifyData);
    }
  }

  public class InvalidSessionCommand extends ViewCommand<VerifyPhoneView> {
    InvalidSessionCommand() {
      super("invalidSession", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.invalidSession();
    }
  }

  public class ShowErrorThrowableCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Holds the Throwable argument of showError(Throwable); the int overload's command stores an
     * int instead.
     */
    public final Throwable throwable;
    ShowErrorThrowableCommand(Throwable throwable) {
      // Same tag as ShowErrorCodeCommand; the two differ in strategy class and in the argument
      // they carry.
      super("showError", AddToEndSingleStrategy.class);
      this.throwable = throwable;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showError(throwable);
    }
  }

  public class ResendCodeCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * The Throwable passed to resendCode, kept by reference for replay.
     */
    public final Throwable error;
    ResendCodeCommand(Throwable error) {
      super("resendCode", SkipStrategy.class);
      this.error = error;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.resendCode(error);
    }
  }

  public class ShowLoginErrorAnalyticsCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Holds the String passed to sendLoginErrorAnalytics.
     */
    public final String errorType;
    ShowLoginErrorAnalyticsCommand(String errorType) {
      // Tag follows the view method sendLoginErrorAnalytics, not this class name.
      super("sendLoginErrorAnalytics", AddToEndSingleStrategy.class);
      this.errorType = errorType;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.sendLoginErrorAnalytics(errorType);
    }
  }

  public class ShowSecurityQuestionScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowSecurityQuestionScreenCommand() {
      super("showSecurityQuestionScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showSecurityQuestionScreen();
    }
  }

  public class ErrorBottomSheetMessageCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * An int argument copied at construction and passed back unchanged by apply().
     */
    public final int message;
    ErrorBottomSheetMessageCommand(int message) {
      super("errorBottomSheetMessage", SkipStrategy.class);
      this.message = message;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.errorBottomSheetMessage(message);
    }
  }

  public class ShowErrorCodeCommand extends ViewCommand<VerifyPhoneView> {
    /**
     * Because this class holds an int and ShowErrorThrowableCommand a Throwable, apply() picks the
     * matching showError overload at compile time.
     */
    public final int errorCode;
    ShowErrorCodeCommand(int errorCode) {
      // Tag "showError" is shared with ShowErrorThrowableCommand; this one keeps the int
      // overload's argument.
      super("showError", SkipStrategy.class);
      this.errorCode = errorCode;
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showError(errorCode);
    }
  }

  /**
   * Argument-free command tagged "showInvalidOtp" using AddToEndSingleStrategy.
   */
  public class ShowInvalidOtpCommand extends ViewCommand<VerifyPhoneView> {
    ShowInvalidOtpCommand() {
      super("showInvalidOtp", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showInvalidOtp();
    }
  }

  public class ShowLoginScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowLoginScreenCommand() {
      // One of the argument-free commands built with SkipStrategy rather than
      // AddToEndSingleStrategy.
      super("showLoginScreen", SkipStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showLoginScreen();
    }
  }

  /**
   * Argument-free command tagged "showPasscodeScreen" using AddToEndSingleStrategy.
   */
  public class ShowPasscodeScreenCommand extends ViewCommand<VerifyPhoneView> {
    ShowPasscodeScreenCommand() {
      super("showPasscodeScreen", AddToEndSingleStrategy.class);
    }
    @Override
    public void apply(VerifyPhoneView mvpView) {
      mvpView.showPasscodeScreen();
    }
  }

}
