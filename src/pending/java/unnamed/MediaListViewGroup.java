/*
 * Relays each MediaListView call to every attached view and also wraps it in a command object
 * holding its arguments. Each interface method builds its command and passes it to a.b. Then, only
 * if the set b holds at least one view, it forwards the same arguments to each view and passes the
 * command to a.a. The nested command classes repeat a call on a given view through a(). All of
 * them use Moxy's OneExecutionStateStrategy, under which a command is meant to be delivered once
 * rather than restored to views that attach later.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.MediaItemVo;

public class MediaListViewGroup extends MvpBasePresenter<MediaListView> implements MediaListView {

    @Override
    public void onSuccessfullyAdded() {
        // The command is built and handed to a.b before any view check, so a.b sees it even when
        // no view is attached, while a.a is reached only after the loop.
        OnSuccessfullyAddedCommand command = new OnSuccessfullyAddedCommand();
        a.b(command);
        Set<MediaListView> views = b;
        // A null or empty view set skips both the forwarding loop and the a.a call. This holds for
        // all five interface methods.
        if (views != null && !views.isEmpty()) {
            for (MediaListView view : b) {
                view.onSuccessfullyAdded();
            }
            a.a(command);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);
        Set<MediaListView> views = b;
        if (views != null && !views.isEmpty()) {
            for (MediaListView view : b) {
                view.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    @Override
    public void updateAdapter(List<? extends MediaItemVo> mediaItemVos, boolean clearItems, boolean hasNextPage) {
        // The list reference goes both to the command and to each view, and the command stores it
        // without copying, so later changes to the list show through the command too.
        UpdateAdapterCommand command = new UpdateAdapterCommand(mediaItemVos, clearItems, hasNextPage);
        a.b(command);
        Set<MediaListView> views = b;
        if (views != null && !views.isEmpty()) {
            for (MediaListView view : b) {
                view.updateAdapter(mediaItemVos, clearItems, hasNextPage);
            }
            a.a(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);
        Set<MediaListView> views = b;
        if (views != null && !views.isEmpty()) {
            for (MediaListView view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        a.b(command);
        Set<MediaListView> views = b;
        if (views != null && !views.isEmpty()) {
            for (MediaListView view : b) {
                view.showError(throwable);
            }
            a.a(command);
        }
    }

    /**
     * Captures all three updateAdapter arguments so that a() repeats the call with identical
     * values, for example clearItems=true and hasNextPage=false.
     */
    public class UpdateAdapterCommand extends ViewCommand<MediaListView> {
        public final List<? extends MediaItemVo> mediaItems;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MediaItemVo> mediaItemVos, boolean clearItems, boolean hasNextPage) {
            // Each command passes its method name and OneExecutionStateStrategy.class to ViewCommand. The name matches the
            // MediaListView method that a() calls.
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.mediaItems = mediaItemVos;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        /**
         * Each command's a() calls exactly the view method named in its constructor, so the name
         * string and this body must stay paired when either changes.
         */
        @Override
        public void a(MediaListView view) {
            view.updateAdapter(this.mediaItems, this.clearItems, this.hasNextPage);
        }
    }

    /**
     * Takes no arguments because onSuccessfullyAdded has none, so two instances differ only by
     * identity.
     */
    public class OnSuccessfullyAddedCommand extends ViewCommand<MediaListView> {
        OnSuccessfullyAddedCommand() {
            super("onSuccessfullyAdded", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView view) {
            view.onSuccessfullyAdded();
        }
    }

    /**
     * Keeps the throwable reference as given, so a repeated showError receives the same object the
     * direct call did.
     */
    public class ShowErrorCommand extends ViewCommand<MediaListView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(MediaListView view) {
            view.showError(this.throwable);
        }
    }

    /**
     * Replays exactly the boolean that showPreloadDialog received, whether true or false.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<MediaListView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(MediaListView view) {
            view.showPreloadDialog(this.show);
        }
    }

    /**
     * Like OnSuccessfullyAddedCommand, it carries no data and only names the showAppRater call.
     */
    public class ShowAppRaterCommand extends ViewCommand<MediaListView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView view) {
            view.showAppRater();
        }
    }
}
