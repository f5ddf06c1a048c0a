/*
 * Implements MediaListView by fanning each call out to every view in b. Each method wraps its
 * arguments in a ViewCommand, whose a(...) replays the same call on one view. Every method follows
 * the same order: hand the command to a.b, return early if b is null or empty, call the method on
 * each view, then hand the command to a.a. Every command uses OneExecutionStateStrategy.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.MediaItemVo;

public class MediaListViewProxy extends MvpBasePresenter<MediaListView> implements MediaListView {

    @Override
    public void setPreloadDialogVisible(boolean show) {
        ShowPreloadDialogCommand viewCommand = new ShowPreloadDialogCommand(show);
        // The command goes to a.b before the view set is checked, so this step happens even when
        // no view is attached.
        a.b(viewCommand);

        // With no views attached the method returns here, and a.a is never called for this
        // command.
        Set<MediaListView> currentViews = b;
        if (currentViews == null || currentViews.isEmpty()) {
            return;
        }

        for (MediaListView view : b) {
            view.setPreloadDialogVisible(show);
        }

        // Reached only after every view in b has received the call.
        a.a(viewCommand);
    }

    @Override
    public void updateAdapter(List<MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        UpdateAdapterCommand viewCommand = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        // Same sequence as setPreloadDialogVisible: a.b first, then an early return when there are
        // no views, then forwarding to each view, and finally a.a.
        a.b(viewCommand);

        Set<MediaListView> currentViews = b;
        if (currentViews == null || currentViews.isEmpty()) {
            return;
        }

        for (MediaListView view : b) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }

        a.a(viewCommand);
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand viewCommand = new ShowAppRaterCommand();
        // Same sequence as above. The command carries no arguments.
        a.b(viewCommand);

        Set<MediaListView> currentViews = b;
        if (currentViews == null || currentViews.isEmpty()) {
            return;
        }

        for (MediaListView view : b) {
            view.showAppRater();
        }

        a.a(viewCommand);
    }

    @Override
    public void showError(Throwable t) {
        ShowErrorCommand viewCommand = new ShowErrorCommand(t);
        // The Throwable is passed unchanged both to the command and to every view.
        a.b(viewCommand);

        Set<MediaListView> currentViews = b;
        if (currentViews == null || currentViews.isEmpty()) {
            return;
        }

        for (MediaListView view : b) {
            view.showError(t);
        }

        a.a(viewCommand);
    }

    @Override
    public void showSwipeRefresh(boolean isRefresh) {
        ShowSwipeRefreshCommand viewCommand = new ShowSwipeRefreshCommand(isRefresh);
        // Same sequence as the other methods; isRefresh is forwarded as is.
        a.b(viewCommand);

        Set<MediaListView> currentViews = b;
        if (currentViews == null || currentViews.isEmpty()) {
            return;
        }

        for (MediaListView view : b) {
            view.showSwipeRefresh(isRefresh);
        }

        a.a(viewCommand);
    }

    /**
     * Holds the arguments of one updateAdapter call so a(...) can replay it later. items is stored
     * by reference, so later changes to that list are seen on replay.
     */
    public class UpdateAdapterCommand extends ViewCommand<MediaListView> {

        public final List<MediaItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            // Each command passes its own method name and OneExecutionStateStrategy.class to ViewCommand.
            super("updateAdapter", OneExecutionStateStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void a(MediaListView mvpView) {
            mvpView.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Replays showSwipeRefresh with the stored flag.
     */
    public class ShowSwipeRefreshCommand extends ViewCommand<MediaListView> {

        public final boolean isRefresh;

        ShowSwipeRefreshCommand(boolean isRefresh) {
            super("showSwipeRefresh", OneExecutionStateStrategy.class);
            this.isRefresh = isRefresh;
        }

        @Override
        public void a(MediaListView mvpView) {
            mvpView.showSwipeRefresh(isRefresh);
        }
    }

    /**
     * Keeps the Throwable so a(...) can pass the same instance to a view.
     */
    public class ShowErrorCommand extends ViewCommand<MediaListView> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(MediaListView mvpView) {
            mvpView.showError(throwable);
        }
    }

    public class ShowPreloadDialogCommand extends ViewCommand<MediaListView> {

        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            // The command is named showPreloadDialog, but a(...) calls setPreloadDialogVisible on
            // the view.
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(MediaListView mvpView) {
            mvpView.setPreloadDialogVisible(show);
        }
    }

    /**
     * Has no fields, because showAppRater takes no arguments.
     */
    public class ShowAppRaterCommand extends ViewCommand<MediaListView> {

        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(MediaListView mvpView) {
            mvpView.showAppRater();
        }
    }
}
