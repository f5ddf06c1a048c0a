/*
 * Implements ConnectedAccountsView by wrapping each call in a ViewCommand subclass that captures
 * the arguments. The command is handed to a.b, then the same method is invoked on every view in
 * the set b, and finally the command is handed to a.a if that set was non-null and non-empty. Each
 * nested event class passes a tag string and a strategy class to the ViewCommand constructor, and
 * its a() calls one view method with the stored values, so the call can be issued again on any
 * view it is given. Class names and tags often differ from the method they drive:
 * AccountConnectedEvent, tagged "accountConnected", calls removeItem. The fields a and b are the
 * only state the methods share.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Set;

import tr.com.sysabex.data.ui.ConnectedAccountsVo;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Fans each view call out to every attached view and records it as an event, so views attached
 * later can replay the state. The actual behaviour of that replay depends on the strategy class
 * each event names.
 */
public class ConnectedAccountsPresenter extends MvpBasePresenter<ConnectedAccountsView> implements ConnectedAccountsView {

    /**
     * The event class here is SetFacebookEnabledEvent, tagged "setFacebookEnabled", while the
     * method is setEnabled. Its a() calls setEnabled with the stored flag, so setEnabled(true) is
     * issued again as setEnabled(true) whatever the names suggest.
     */
    @Override
    public void setEnabled(boolean isMigrationEnabled) {
        // Each method has the same three steps: run a.b(event) first, deliver directly to the
        // attached views, then run a.a(event) only if some view received the call. With no views
        // attached, only the first step runs.
        SetFacebookEnabledEvent event = new SetFacebookEnabledEvent(isMigrationEnabled);
        a.b(event);

        // b is read once into a local for the null and empty check, but the loop iterates b again.
        // If b is replaced between the check and the loop, the two reads can see different sets.
        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                // The boolean reaches each view unchanged, once per setEnabled invocation, in
                // whatever order the set yields its elements.
                view.setEnabled(isMigrationEnabled);
            }

            // Runs only after every view in the set has handled the call. An exception from any
            // view skips it.
            a.a(event);
        }
    }

    /**
     * The ConnectedAccountsVo is stored in SetConnectedAccountsEvent by direct assignment, so the
     * event's a() hands over the same object the views receive here, not a copy made in this
     * class.
     */
    @Override
    public void showAccounts(ConnectedAccountsVo connectedAccountsVo) {
        SetConnectedAccountsEvent event = new SetConnectedAccountsEvent(connectedAccountsVo);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                // A null connectedAccountsVo is neither rejected here nor in the event
                // constructor, so views receive null and a() would pass null again.
                view.showAccounts(connectedAccountsVo);
            }

            a.a(event);
        }
    }

    /**
     * clearList has no arguments, so InstagramDisconnectedEvent stores only its tag and strategy.
     * Every instance behaves the same, yet each call still builds a new one.
     */
    @Override
    public void clearList() {
        InstagramDisconnectedEvent event = new InstagramDisconnectedEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.clearList();
            }

            a.a(event);
        }
    }

    /**
     * ShowAppRaterEvent2 is the event used for showAppRater. Its a() re-invokes showAppRater with
     * nothing stored.
     */
    @Override
    public void showAppRater() {
        ShowAppRaterEvent2 event = new ShowAppRaterEvent2();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showAppRater();
            }

            a.a(event);
        }
    }

    /**
     * The String parameter is kept in a field named appleToken, and a() passes that same string to
     * showTitle. A null argument is stored and forwarded unchanged, since neither the method nor
     * the event checks it.
     */
    @Override
    public void showTitle(String appleToken) {
        AppleTokenReceivedEvent event = new AppleTokenReceivedEvent(appleToken);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showTitle(appleToken);
            }

            a.a(event);
        }
    }

    /**
     * showRetry is paired with DropboxImportStartedEvent, tag "importDropboxStarted". It carries
     * no data, so the view cannot tell one such call from another.
     */
    @Override
    public void showRetry() {
        DropboxImportStartedEvent event = new DropboxImportStartedEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showRetry();
            }

            a.a(event);
        }
    }

    /**
     * The Throwable is held in ShowErrorEvent, so it stays reachable, with its stack trace and
     * cause chain, for as long as that event object is.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorEvent event = new ShowErrorEvent(throwable);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showError(throwable);
            }

            a.a(event);
        }
    }

    /**
     * scrollTo is paired with AccountConnectionErrorEvent, and removeItem with
     * AccountConnectedEvent. Both store their int in a field named type. scrollTo(3) builds an
     * event whose a() calls scrollTo(3), and removeItem(3) one whose a() calls removeItem(3).
     * Swapping the two event classes would send a repeated call to the other view method.
     */
    @Override
    public void scrollTo(int importType) {
        AccountConnectionErrorEvent event = new AccountConnectionErrorEvent(importType);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.scrollTo(importType);
            }

            a.a(event);
        }
    }

    /**
     * The int is passed to the views and into the event unchanged. A negative or out-of-range
     * index is not filtered here.
     */
    @Override
    public void removeItem(int importType) {
        AccountConnectedEvent event = new AccountConnectedEvent(importType);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.removeItem(importType);
            }

            a.a(event);
        }
    }

    /**
     * finish is paired with ShowApplePasswordRequiredEvent, tag "showAppleLoginPasswordRequired".
     * The event's a() calls finish with no arguments.
     */
    @Override
    public void finish() {
        ShowApplePasswordRequiredEvent event = new ShowApplePasswordRequiredEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.finish();
            }

            a.a(event);
        }
    }

    @Override
    public void setRange(long date, long successCount) {
        // The parameters are passed through unchanged. Their names differ from the field names in
        // DropboxImportFinishedEvent, but the value order is kept.
        DropboxImportFinishedEvent event = new DropboxImportFinishedEvent(date, successCount);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                // Worked case: setRange(500, 12) gives every view setRange(500, 12). The event
                // holds currentTimestamp=500 and maxDate=12, and its a() calls setRange(500, 12)
                // again, so the order survives even though the field names do not describe the
                // values.
                view.setRange(date, successCount);
            }

            a.a(event);
        }
    }

    /**
     * Showing and hiding both go through ShowPreloadDialogEvent, told apart only by the show flag.
     * showPreloadDialog(false) stores false and a() passes false.
     */
    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogEvent event = new ShowPreloadDialogEvent(show);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showPreloadDialog(show);
            }

            a.a(event);
        }
    }

    /**
     * showPage is paired with MigrationStoppedEvent, tag "onMigrationStopped". The int goes into
     * its type field and comes back unchanged as the argument to showPage.
     */
    @Override
    public void showPage(int importType) {
        MigrationStoppedEvent event = new MigrationStoppedEvent(importType);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showPage(importType);
            }

            a.a(event);
        }
    }

    @Override
    public void showMessage(boolean instagramConnected, String instagramUsername) {
        // The first flag is stored in a field named isGuest and replayed in the same position.
        // Only the position matters, not the name.
        UpdateInstagramStatusEvent event = new UpdateInstagramStatusEvent(instagramConnected, instagramUsername);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showMessage(instagramConnected, instagramUsername);
            }

            a.a(event);
        }
    }

    @Override
    public void hideProgress() {
        // hideProgress is paired with FacebookDisconnectedEvent, tag "facebookDisconnected". It
        // carries no data.
        FacebookDisconnectedEvent event = new FacebookDisconnectedEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.hideProgress();
            }

            a.a(event);
        }
    }

    /**
     * The progress int goes out unchecked, so a value such as 150 or -1 reaches the views and the
     * event exactly as given.
     */
    @Override
    public void showCount(int progress) {
        SetDropboxProgressEvent event = new SetDropboxProgressEvent(progress);
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showCount(progress);
            }

            a.a(event);
        }
    }

    /**
     * showEmpty is paired with DropboxDisconnectedEvent, tag "dropboxDisconnected". It carries no
     * data.
     */
    @Override
    public void showEmpty() {
        DropboxDisconnectedEvent event = new DropboxDisconnectedEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showEmpty();
            }

            a.a(event);
        }
    }

    /**
     * showLoading is paired with ShowGooglePasswordRequiredEvent, tag
     * "showGoogleLoginPasswordRequired". It carries no data.
     */
    @Override
    public void showLoading() {
        ShowGooglePasswordRequiredEvent event = new ShowGooglePasswordRequiredEvent();
        a.b(event);

        Set<ConnectedAccountsView> currentViews = b;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (ConnectedAccountsView view : b) {
                view.showLoading();
            }

            a.a(event);
        }
    }

    /**
     * Each event stores the call's arguments and re-invokes the same view method in a(). The tag
     * string and strategy class are passed to ViewCommand.
     */
    public class AccountConnectedEvent extends ViewCommand<ConnectedAccountsView> {
        /**
         * The field is public and final. It is set once in the constructor and read only by a().
         */
        public final int type;

        AccountConnectedEvent(int importType) {
            super("accountConnected", OneExecutionStateStrategy.class);
            this.type = importType;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls removeItem, not a method named after the class. The pairing holds only
            // because the removeItem method above builds this class.
            mvpView.removeItem(type);
        }
    }

    public class AccountConnectionErrorEvent extends ViewCommand<ConnectedAccountsView> {
        public final int type;

        AccountConnectionErrorEvent(int importType) {
            super("accountConnectionError", OneExecutionStateStrategy.class);
            this.type = importType;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls scrollTo with the stored int, which is the value scrollTo was given when
            // the event was built.
            mvpView.scrollTo(type);
        }
    }

    public class AppleTokenReceivedEvent extends ViewCommand<ConnectedAccountsView> {
        public final String appleToken;

        AppleTokenReceivedEvent(String appleToken) {
            super("onAppleTokenReceived", OneExecutionStateStrategy.class);
            this.appleToken = appleToken;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The stored string goes to showTitle, whatever the tag "onAppleTokenReceived"
            // suggests.
            mvpView.showTitle(appleToken);
        }
    }

    public class DropboxDisconnectedEvent extends ViewCommand<ConnectedAccountsView> {
        DropboxDisconnectedEvent() {
            super("dropboxDisconnected", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // Like the other events with no fields, a() only names the view method to call again,
            // here showEmpty.
            mvpView.showEmpty();
        }
    }

    public class DropboxImportFinishedEvent extends ViewCommand<ConnectedAccountsView> {
        public final long currentTimestamp;
        public final long maxDate;

        DropboxImportFinishedEvent(long date, long successCount) {
            super("importDropboxFinished", OneExecutionStateStrategy.class);
            // date goes to currentTimestamp and successCount goes to maxDate. a() passes them back
            // to setRange in that same order.
            this.currentTimestamp = date;
            this.maxDate = successCount;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The argument order is currentTimestamp then maxDate, matching the constructor's date
            // then successCount, so values that go in as (x, y) come back as (x, y).
            mvpView.setRange(currentTimestamp, maxDate);
        }
    }

    public class DropboxImportStartedEvent extends ViewCommand<ConnectedAccountsView> {
        DropboxImportStartedEvent() {
            super("importDropboxStarted", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls showRetry, the method that builds this event.
            mvpView.showRetry();
        }
    }

    public class FacebookDisconnectedEvent extends ViewCommand<ConnectedAccountsView> {
        FacebookDisconnectedEvent() {
            super("facebookDisconnected", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls hideProgress with no arguments.
            mvpView.hideProgress();
        }
    }

    public class InstagramDisconnectedEvent extends ViewCommand<ConnectedAccountsView> {
        InstagramDisconnectedEvent() {
            super("instagramDisconnected", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls clearList with no arguments.
            mvpView.clearList();
        }
    }

    public class MigrationStoppedEvent extends ViewCommand<ConnectedAccountsView> {
        public final int type;

        MigrationStoppedEvent(int importType) {
            super("onMigrationStopped", OneExecutionStateStrategy.class);
            this.type = importType;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The stored type is passed back to showPage, not to scrollTo or removeItem, which use
            // events with the same int field.
            mvpView.showPage(type);
        }
    }

    public class SetConnectedAccountsEvent extends ViewCommand<ConnectedAccountsView> {
        public final ConnectedAccountsVo connectedAccountsVo;

        SetConnectedAccountsEvent(ConnectedAccountsVo connectedAccountsVo) {
            super("setConnectedAccountsVo", OneExecutionStateStrategy.class);
            this.connectedAccountsVo = connectedAccountsVo;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The same ConnectedAccountsVo reference given to showAccounts is passed back here.
            mvpView.showAccounts(connectedAccountsVo);
        }
    }

    public class SetDropboxProgressEvent extends ViewCommand<ConnectedAccountsView> {
        public final int progress;

        SetDropboxProgressEvent(int progress) {
            // This is the only event here that uses SkipStrategy instead of OneExecutionStateStrategy. Progress
            // updates are therefore handled under a different replay strategy from the other
            // events.
            super("setProgressDropbox", SkipStrategy.class);
            this.progress = progress;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The stored int goes back to showCount, the method that built this event.
            mvpView.showCount(progress);
        }
    }

    public class SetFacebookEnabledEvent extends ViewCommand<ConnectedAccountsView> {
        public final boolean facebookEnabled;

        SetFacebookEnabledEvent(boolean isMigrationEnabled) {
            super("setFacebookEnabled", OneExecutionStateStrategy.class);
            this.facebookEnabled = isMigrationEnabled;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The facebookEnabled field holds the flag setEnabled received, so the value is passed
            // back unchanged despite the field's name.
            mvpView.setEnabled(facebookEnabled);
        }
    }

    public class ShowApplePasswordRequiredEvent extends ViewCommand<ConnectedAccountsView> {
        ShowApplePasswordRequiredEvent() {
            super("showAppleLoginPasswordRequired", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls finish, the method that builds this event, not a method named after the
            // class.
            mvpView.finish();
        }
    }

    public class ShowAppRaterEvent2 extends ViewCommand<ConnectedAccountsView> {
        ShowAppRaterEvent2() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls showAppRater with no arguments.
            mvpView.showAppRater();
        }
    }

    public class ShowErrorEvent extends ViewCommand<ConnectedAccountsView> {
        public final Throwable throwable;

        ShowErrorEvent(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The same Throwable instance given to showError is passed back, not a new exception.
            mvpView.showError(throwable);
        }
    }

    public class ShowGooglePasswordRequiredEvent extends ViewCommand<ConnectedAccountsView> {
        ShowGooglePasswordRequiredEvent() {
            super("showGoogleLoginPasswordRequired", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // This calls showLoading, the method that builds this event.
            mvpView.showLoading();
        }
    }

    public class ShowPreloadDialogEvent extends ViewCommand<ConnectedAccountsView> {
        public final boolean show;

        ShowPreloadDialogEvent(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // The stored flag is passed back, so a false from the original call stays false.
            mvpView.showPreloadDialog(show);
        }
    }

    public class UpdateInstagramStatusEvent extends ViewCommand<ConnectedAccountsView> {
        public final boolean isGuest;
        public final String username;

        UpdateInstagramStatusEvent(boolean instagramConnected, String instagramUsername) {
            super("updateInstagramStatus", OneExecutionStateStrategy.class);
            // The isGuest field holds the instagramConnected argument. a() passes it back as the
            // first argument of showMessage.
            this.isGuest = instagramConnected;
            this.username = instagramUsername;
        }

        @Override
        public void a(ConnectedAccountsView mvpView) {
            // username holds the String passed to showMessage and is passed back in second
            // position, after the flag.
            mvpView.showMessage(isGuest, username);
        }
    }
}
