/*
 * Keeps a log of commands for the map view and forwards each call to every attached view. Every
 * public method wraps its arguments in a matching command object and adds it to commandLog. It
 * then calls the same method on each attached view and passes the command to commandLog.apply. All
 * six command classes use AddToEndSingleStrategy.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.network.placeMap.PlaceMapEntity;
import tr.com.sysabex.data.ui.MediaItemVo;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class MapViewCommands extends MvpBasePresenter<MapMvpView> implements MapMvpView {

    @Override
    public void showPreloadDialog(boolean show) {
        // The command is logged before delivery, so it is recorded even when no view is attached.
        // With a null or empty views set it is only added and never passed to commandLog.apply.
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.showPreloadDialog(show);
            }
            this.commandLog.apply(command);
        }
    }

    @Override
    public void updateAdapter(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
        // The command holds a reference to the same items list, so later changes to that list show
        // up if the command is applied again.
        UpdateAdapterCommand command = new UpdateAdapterCommand(items, clearItems, hasNextPage);
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.updateAdapter(items, clearItems, hasNextPage);
            }
            this.commandLog.apply(command);
        }
    }

    @Override
    public void setSwipeProgressVisible(boolean isVisible) {
        SetSwipeProgressVisibleCommand command = new SetSwipeProgressVisibleCommand(isVisible);
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.setSwipeProgressVisible(isVisible);
            }
            this.commandLog.apply(command);
        }
    }

    @Override
    public void showAppRater() {
        // Takes no arguments, so the command only records that the call happened.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.showAppRater();
            }
            this.commandLog.apply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // The throwable is kept in the command and handed unchanged to each view's showError.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.showError(throwable);
            }
            this.commandLog.apply(command);
        }
    }

    @Override
    public void getMapListData(List<PlaceMapEntity> placeMapList) {
        // Passes the received list to the views unchanged and keeps the same list in the command.
        GetMapListDataCommand command = new GetMapListDataCommand(placeMapList);
        this.commandLog.add(command);

        Set<MapMvpView> currentViews = views;
        if (currentViews != null && !currentViews.isEmpty()) {
            for (MapMvpView view : views) {
                view.getMapListData(placeMapList);
            }
            this.commandLog.apply(command);
        }
    }

    /**
     * Replays showAppRater. Its name string and AddToEndSingleStrategy are handed to ViewCommand,
     * so only the latest command of this kind stays queued.
     */
    public class ShowAppRaterCommand extends ViewCommand<MapMvpView> {

        ShowAppRaterCommand() {
            super("showAppRater", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MapMvpView view) {
            view.showAppRater();
        }
    }

    /**
     * Holds the three adapter arguments so apply can call updateAdapter on a view with the exact
     * values of the original call.
     */
    public class UpdateAdapterCommand extends ViewCommand<MapMvpView> {

        public final List<? extends MediaItemVo> items;
        public final boolean clearItems;
        public final boolean hasNextPage;

        UpdateAdapterCommand(List<? extends MediaItemVo> items, boolean clearItems, boolean hasNextPage) {
            super("updateAdapter", AddToEndSingleStrategy.class);
            this.items = items;
            this.clearItems = clearItems;
            this.hasNextPage = hasNextPage;
        }

        @Override
        public void apply(MapMvpView view) {
            view.updateAdapter(items, clearItems, hasNextPage);
        }
    }

    /**
     * Carries the throwable to showError on each view it is applied to.
     */
    public class ShowErrorCommand extends ViewCommand<MapMvpView> {

        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MapMvpView view) {
            view.showError(throwable);
        }
    }

    /**
     * Carries the visibility flag for setSwipeProgressVisible.
     */
    public class SetSwipeProgressVisibleCommand extends ViewCommand<MapMvpView> {

        public final boolean isVisible;

        SetSwipeProgressVisibleCommand(boolean isVisible) {
            super("setSwipeProgressVisible", AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(MapMvpView view) {
            view.setSwipeProgressVisible(isVisible);
        }
    }

    /**
     * Carries the place list for getMapListData.
     */
    public class GetMapListDataCommand extends ViewCommand<MapMvpView> {

        public final List<PlaceMapEntity> placeMapList;

        GetMapListDataCommand(List<PlaceMapEntity> placeMapList) {
            super("getMapListData", AddToEndSingleStrategy.class);
            this.placeMapList = placeMapList;
        }

        @Override
        public void apply(MapMvpView view) {
            view.getMapListData(placeMapList);
        }
    }

    /**
     * Carries the show flag for showPreloadDialog. Under the single strategy, a later call with
     * the opposite flag replaces this one in the queue.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<MapMvpView> {

        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MapMvpView view) {
            view.showPreloadDialog(show);
        }
    }
}
