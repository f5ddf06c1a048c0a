/*
 * Acts as a proxy for PrivateShareAccessView. Each view method wraps its arguments in a command,
 * passes it to a.b, then calls the same method on every view in b and passes the command to a.a.
 * Each command class stores the arguments, and its a(view) override repeats the matching call on
 * the given view. Every command is tagged with its method name and uses AddToEndSingleStrategy.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.PrivateShareFileAccessItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class PrivateShareAccessPresenter extends MvpBasePresenter<PrivateShareAccessView> implements PrivateShareAccessView {
    @Override
    public void showPreloadDialog(boolean show) {
        // The command is built and handed to a.b before the view check, so it is passed on even
        // when no view is attached.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        // a.a runs only after at least one view received the call; with a null or empty set, only
        // a.b sees the command.
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    @Override
    public void onRoleDeleted() {
        RoleDeletedCommand command = new RoleDeletedCommand();
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.onRoleDeleted();
            }
            a.a(command);
        }
    }

    /**
     * Same flow as showPreloadDialog, with the new role string as the only argument.
     */
    @Override
    public void onRoleUpdated(String newRole) {
        RoleUpdatedCommand command = new RoleUpdatedCommand(newRole);
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.onRoleUpdated(newRole);
            }
            a.a(command);
        }
    }

    @Override
    public void onFileAccessInfoReceived(List<PrivateShareFileAccessItemVo> items) {
        FileAccessInfoReceivedCommand command = new FileAccessInfoReceivedCommand(items);
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.onFileAccessInfoReceived(items);
            }
            a.a(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.showAppRater();
            }
            a.a(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        a.b(command);

        Set<PrivateShareAccessView> views = b;
        if (views != null && !views.isEmpty()) {
            for (PrivateShareAccessView currentView : b) {
                currentView.showError(throwable);
            }
            a.a(command);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<PrivateShareAccessView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            // The tag names the view method; Moxy's AddToEndSingleStrategy removes an earlier
            // queued command of the same type when this one is added, so only the latest show
            // value remains.
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.showPreloadDialog(this.show);
        }
    }

    /**
     * Has no fields, so any two instances repeat exactly the same call.
     */
    public class RoleDeletedCommand extends ViewCommand<PrivateShareAccessView> {

        RoleDeletedCommand() {
            super("onRoleDeleted", AddToEndSingleStrategy.class);
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.onRoleDeleted();
        }
    }

    /**
     * Stores the role string as given; null is passed to the view as null.
     */
    public class RoleUpdatedCommand extends ViewCommand<PrivateShareAccessView> {
        public final String newRole;

        RoleUpdatedCommand(String newRole) {
            super("onRoleUpdated", AddToEndSingleStrategy.class);
            this.newRole = newRole;
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.onRoleUpdated(this.newRole);
        }
    }

    public class FileAccessInfoReceivedCommand extends ViewCommand<PrivateShareAccessView> {
        /**
         * Holds the caller's list reference, not a copy, so changes made to that list after the
         * call show up when the command is replayed.
         */
        public final List<PrivateShareFileAccessItemVo> items;

        FileAccessInfoReceivedCommand(List<PrivateShareFileAccessItemVo> items) {
            super("onFileAccessInfoReceived", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.onFileAccessInfoReceived(this.items);
        }
    }

    /**
     * Like RoleDeletedCommand, it holds no state and repeats showAppRater as is.
     */
    public class ShowAppRaterCommand extends ViewCommand<PrivateShareAccessView> {
        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.showAppRater();
        }
    }

    public class ShowErrorCommand extends ViewCommand<PrivateShareAccessView> {
        /**
         * Keeps the Throwable, so a later replay shows the same error object, stack trace
         * included.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(PrivateShareAccessView view) {
            view.showError(this.throwable);
        }
    }
}
