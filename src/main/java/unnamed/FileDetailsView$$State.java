/*
 * Records each FileDetailsView call from the file info sheet's presenter as a command and forwards
 * it to the attached views, so a view that attaches later is brought up to date by replay.
 * Progress, media item, errors, messages, empty state, selection, dialog dismissal and the
 * location and contact shares use AddToEndSingleStrategy, which keeps only the newest command of
 * each kind. Description and name editing, people lists, face recognition, thumbnails, sharing
 * info, delete confirmation, sharing switch and refreshing use AddToEndStrategy, which keeps every
 * call in order. Both strategies do nothing in afterApply, so no command here ever leaves the
 * queue once it has been delivered.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

import java.util.List;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PeopleItemVo;
import tr.com.sysabex.data.ui.SharingContactVo;

/**
 * Moxy's view state for FileDetailsView (the file info sheet of the preview pages), in the form its
 * annotation processor writes: each call is kept as a command with the method's strategy (methods
 * without one take Moxy's default, AddToEndStrategy) and applied to the attached views.
 */
public class FileDetailsView$$State extends MvpViewState<FileDetailsView> implements FileDetailsView {

    @Override
    public void setProgressVisible(boolean visible) {
        // The command is built and recorded before the attach check, so a call made while no view
        // is attached is still replayed later.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        mViewCommands.beforeApply(command);
        // With no views afterApply is skipped; it does nothing for either strategy in this class,
        // so the command just waits in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        // Each attached view gets the call once, in the order the view set iterates.
        for (FileDetailsView view : mViews) {
            view.setProgressVisible(visible);
        }
        mViewCommands.afterApply(command);
    }

    /**
     * A new command of this kind replaces the queued one: setProgressVisible(true) followed by
     * setProgressVisible(false) leaves only false to replay.
     */
    public class SetProgressVisibleCommand extends ViewCommand<FileDetailsView> {
        /**
         * The argument is kept in a final field, so every replay passes the value of the original
         * call.
         */
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void onFragmentReady() {
        // Readiness is stored once, as its newest call, and replayed to each view that attaches
        // later.
        OnFragmentReadyCommand command = new OnFragmentReadyCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFragmentReady();
        }
        mViewCommands.afterApply(command);
    }

    public class OnFragmentReadyCommand extends ViewCommand<FileDetailsView> {

        OnFragmentReadyCommand() {
            super("onFragmentReady", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFragmentReady();
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        // The last error stays queued, so a view that attaches later is shown it again until a
        // newer handleError replaces it.
        HandleErrorCommand command = new HandleErrorCommand(throwable);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.handleError(throwable);
        }
        mViewCommands.afterApply(command);
    }

    public class HandleErrorCommand extends ViewCommand<FileDetailsView> {
        public final Throwable throwable;

        HandleErrorCommand(Throwable throwable) {
            super("handleError", AddToEndSingleStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.handleError(throwable);
        }
    }

    @Override
    public void enableDescriptionEdit() {
        // AddToEndStrategy appends every call, so a recreated view replays the whole edit sequence
        // in the order it was sent.
        EnableDescriptionEditCommand command = new EnableDescriptionEditCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.enableDescriptionEdit();
        }
        mViewCommands.afterApply(command);
    }

    public class EnableDescriptionEditCommand extends ViewCommand<FileDetailsView> {

        EnableDescriptionEditCommand() {
            super("enableDescriptionEdit", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.enableDescriptionEdit();
        }
    }

    @Override
    public void onDescriptionSaved(String description) {
        // Each saved description is appended. After saving "a" and then "b", a new view receives
        // both calls, with "b" last.
        OnDescriptionSavedCommand command = new OnDescriptionSavedCommand(description);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onDescriptionSaved(description);
        }
        mViewCommands.afterApply(command);
    }

    public class OnDescriptionSavedCommand extends ViewCommand<FileDetailsView> {
        /**
         * This field holds the same String reference that was passed to the call.
         */
        public final String description;

        OnDescriptionSavedCommand(String description) {
            super("onDescriptionSaved", AddToEndStrategy.class);
            this.description = description;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onDescriptionSaved(description);
        }
    }

    @Override
    public void cancelDescriptionEdit() {
        // The cancel is appended after the enable it follows, so a replay repeats enable and
        // cancel in the order they were sent.
        CancelDescriptionEditCommand command = new CancelDescriptionEditCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.cancelDescriptionEdit();
        }
        mViewCommands.afterApply(command);
    }

    public class CancelDescriptionEditCommand extends ViewCommand<FileDetailsView> {

        CancelDescriptionEditCommand() {
            super("cancelDescriptionEdit", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.cancelDescriptionEdit();
        }
    }

    @Override
    public void enableNameEdit() {
        // Name editing follows the same pattern as description editing: enable, rename and cancel
        // are all appended, and none replaces another.
        EnableNameEditCommand command = new EnableNameEditCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.enableNameEdit();
        }
        mViewCommands.afterApply(command);
    }

    public class EnableNameEditCommand extends ViewCommand<FileDetailsView> {

        EnableNameEditCommand() {
            super("enableNameEdit", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.enableNameEdit();
        }
    }

    @Override
    public void onFileRenamed(String fileName, boolean fromContextMenu) {
        // fromContextMenu is stored with the name, so a replay passes the same flag that the first
        // delivery did.
        OnFileRenamedCommand command = new OnFileRenamedCommand(fileName, fromContextMenu);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFileRenamed(fileName, fromContextMenu);
        }
        mViewCommands.afterApply(command);
    }

    public class OnFileRenamedCommand extends ViewCommand<FileDetailsView> {
        public final String fileName;
        /**
         * Kept next to fileName, so the two values are always replayed as a pair.
         */
        public final boolean fromContextMenu;

        OnFileRenamedCommand(String fileName, boolean fromContextMenu) {
            super("onFileRenamed", AddToEndStrategy.class);
            this.fileName = fileName;
            this.fromContextMenu = fromContextMenu;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFileRenamed(fileName, fromContextMenu);
        }
    }

    @Override
    public void cancelNameEdit() {
        CancelNameEditCommand command = new CancelNameEditCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.cancelNameEdit();
        }
        mViewCommands.afterApply(command);
    }

    public class CancelNameEditCommand extends ViewCommand<FileDetailsView> {

        CancelNameEditCommand() {
            super("cancelNameEdit", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.cancelNameEdit();
        }
    }

    @Override
    public void onPeopleLoaded(List<PeopleItemVo> people) {
        // Each loaded people list is appended rather than swapped in, so after three loads a
        // re-attached view receives three calls in order.
        OnPeopleLoadedCommand command = new OnPeopleLoadedCommand(people);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onPeopleLoaded(people);
        }
        mViewCommands.afterApply(command);
    }

    public class OnPeopleLoadedCommand extends ViewCommand<FileDetailsView> {
        /**
         * Holds the list that was passed in, by reference, so a replay hands over that same list
         * object.
         */
        public final List<PeopleItemVo> people;

        OnPeopleLoadedCommand(List<PeopleItemVo> people) {
            super("onPeopleLoaded", AddToEndStrategy.class);
            this.people = people;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onPeopleLoaded(people);
        }
    }

    @Override
    public void onFaceImageRecognitionChanged(boolean enable) {
        // Each recognition change is appended. A true then a false replay as two calls, with false
        // applied last.
        OnFaceImageRecognitionChangedCommand command = new OnFaceImageRecognitionChangedCommand(enable);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFaceImageRecognitionChanged(enable);
        }
        mViewCommands.afterApply(command);
    }

    public class OnFaceImageRecognitionChangedCommand extends ViewCommand<FileDetailsView> {
        public final boolean enable;

        OnFaceImageRecognitionChangedCommand(boolean enable) {
            super("onFaceImageRecognitionChanged", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFaceImageRecognitionChanged(enable);
        }
    }

    @Override
    public void onFaceImageFeatureChanged(boolean enable) {
        // Handled like onFaceImageRecognitionChanged: each feature switch is appended, and the
        // last one sent is the last replayed.
        OnFaceImageFeatureChangedCommand command = new OnFaceImageFeatureChangedCommand(enable);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFaceImageFeatureChanged(enable);
        }
        mViewCommands.afterApply(command);
    }

    public class OnFaceImageFeatureChangedCommand extends ViewCommand<FileDetailsView> {
        public final boolean enable;

        OnFaceImageFeatureChangedCommand(boolean enable) {
            super("onFaceImageFeatureChanged", AddToEndStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFaceImageFeatureChanged(enable);
        }
    }

    @Override
    public void onSharingInfoLoaded(Double latitude, Double longitude, String description, List<SharingContactVo> contacts, boolean setAttributePermissionGranted) {
        // Latitude and longitude are boxed Double, so a null coordinate reaches the view
        // unchanged, both now and on replay.
        OnSharingInfoLoadedCommand command = new OnSharingInfoLoadedCommand(latitude, longitude, description, contacts, setAttributePermissionGranted);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onSharingInfoLoaded(latitude, longitude, description, contacts, setAttributePermissionGranted);
        }
        mViewCommands.afterApply(command);
    }

    public class OnSharingInfoLoadedCommand extends ViewCommand<FileDetailsView> {
        public final Double latitude;
        public final Double longitude;
        public final String description;
        public final List<SharingContactVo> contacts;
        /**
         * Stored with the other four arguments in one command, so all five always travel together.
         */
        public final boolean setAttributePermissionGranted;

        OnSharingInfoLoadedCommand(Double latitude, Double longitude, String description, List<SharingContactVo> contacts, boolean setAttributePermissionGranted) {
            super("onSharingInfoLoaded", AddToEndStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.description = description;
            this.contacts = contacts;
            this.setAttributePermissionGranted = setAttributePermissionGranted;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onSharingInfoLoaded(latitude, longitude, description, contacts, setAttributePermissionGranted);
        }
    }

    @Override
    public void onThumbnailsLoaded(String small, String medium, String large, String videoPreviewUrl) {
        // The four thumbnail URLs travel in one command, so a replay hands the view the same set
        // in one call.
        OnThumbnailsLoadedCommand command = new OnThumbnailsLoadedCommand(small, medium, large, videoPreviewUrl);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onThumbnailsLoaded(small, medium, large, videoPreviewUrl);
        }
        mViewCommands.afterApply(command);
    }

    public class OnThumbnailsLoadedCommand extends ViewCommand<FileDetailsView> {
        public final String small;
        public final String medium;
        public final String large;
        public final String videoPreviewUrl;

        OnThumbnailsLoadedCommand(String small, String medium, String large, String videoPreviewUrl) {
            super("onThumbnailsLoaded", AddToEndStrategy.class);
            this.small = small;
            this.medium = medium;
            this.large = large;
            this.videoPreviewUrl = videoPreviewUrl;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onThumbnailsLoaded(small, medium, large, videoPreviewUrl);
        }
    }

    @Override
    public void showDeleteConfirmation() {
        // Under AddToEndStrategy this request stays in the queue after it runs, so a view that
        // attaches later receives it again.
        ShowDeleteConfirmationCommand command = new ShowDeleteConfirmationCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showDeleteConfirmation();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowDeleteConfirmationCommand extends ViewCommand<FileDetailsView> {

        ShowDeleteConfirmationCommand() {
            super("showDeleteConfirmation", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showDeleteConfirmation();
        }
    }

    @Override
    public void openRecognition(PeopleItemVo peopleItemVo) {
        // The chosen person is appended like the other AddToEnd calls, and each stored
        // openRecognition is applied again to a later view.
        OpenRecognitionCommand command = new OpenRecognitionCommand(peopleItemVo);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.openRecognition(peopleItemVo);
        }
        mViewCommands.afterApply(command);
    }

    public class OpenRecognitionCommand extends ViewCommand<FileDetailsView> {
        public final PeopleItemVo peopleItemVo;

        OpenRecognitionCommand(PeopleItemVo peopleItemVo) {
            super("openRecognition", AddToEndStrategy.class);
            this.peopleItemVo = peopleItemVo;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.openRecognition(peopleItemVo);
        }
    }

    @Override
    public void onFaceRecognitionToggled(boolean checked) {
        // Each toggle is appended; checked true then false reaches a new view as two calls in that
        // order.
        OnFaceRecognitionToggledCommand command = new OnFaceRecognitionToggledCommand(checked);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFaceRecognitionToggled(checked);
        }
        mViewCommands.afterApply(command);
    }

    public class OnFaceRecognitionToggledCommand extends ViewCommand<FileDetailsView> {
        public final boolean checked;

        OnFaceRecognitionToggledCommand(boolean checked) {
            super("onFaceRecognitionToggled", AddToEndStrategy.class);
            this.checked = checked;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFaceRecognitionToggled(checked);
        }
    }

    @Override
    public void onFaceRecognitionEnabled() {
        // Carries no value; every call adds one more entry to the replay.
        OnFaceRecognitionEnabledCommand command = new OnFaceRecognitionEnabledCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.onFaceRecognitionEnabled();
        }
        mViewCommands.afterApply(command);
    }

    public class OnFaceRecognitionEnabledCommand extends ViewCommand<FileDetailsView> {

        OnFaceRecognitionEnabledCommand() {
            super("onFaceRecognitionEnabled", AddToEndStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.onFaceRecognitionEnabled();
        }
    }

    @Override
    public void showProgress() {
        // showProgress and hideProgress are separate command kinds, and each keeps its own newest
        // entry. After show then hide the queue holds [show, hide]; another show removes the old
        // show and appends, giving [hide, show].
        ShowProgressCommand command = new ShowProgressCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showProgress();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<FileDetailsView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showProgress();
        }
    }

    @Override
    public void showMediaItem(MediaItemVo item) {
        // Only the newest media item is kept, so a replay shows the last item sent.
        ShowMediaItemCommand command = new ShowMediaItemCommand(item);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showMediaItem(item);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowMediaItemCommand extends ViewCommand<FileDetailsView> {
        public final MediaItemVo item;

        ShowMediaItemCommand(MediaItemVo item) {
            super("showMediaItem", AddToEndSingleStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showMediaItem(item);
        }
    }

    @Override
    public void hideProgress() {
        // The counterpart of showProgress; see the queue trace there.
        HideProgressCommand command = new HideProgressCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.hideProgress();
        }
        mViewCommands.afterApply(command);
    }

    public class HideProgressCommand extends ViewCommand<FileDetailsView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.hideProgress();
        }
    }

    @Override
    public void setSharingEnabled(boolean enabled) {
        // Appended each time, so true, false, true replays as three calls ending in true.
        SetSharingEnabledCommand command = new SetSharingEnabledCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.setSharingEnabled(enabled);
        }
        mViewCommands.afterApply(command);
    }

    public class SetSharingEnabledCommand extends ViewCommand<FileDetailsView> {
        public final boolean enabled;

        SetSharingEnabledCommand(boolean enabled) {
            super("setSharingEnabled", AddToEndStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.setSharingEnabled(enabled);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Refresh changes are appended like the other AddToEnd calls, so every on and off is
        // replayed in order.
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.setRefreshing(refreshing);
        }
        mViewCommands.afterApply(command);
    }

    public class SetRefreshingCommand extends ViewCommand<FileDetailsView> {
        public final boolean refreshing;

        SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", AddToEndStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.setRefreshing(refreshing);
        }
    }

    @Override
    public void shareLocation(Double latitude, Double longitude, String address, List<SharingContactVo> contacts, boolean isSingle) {
        // Unlike onSharingInfoLoaded, a location share keeps only its newest call, so a replay
        // repeats at most one.
        ShareLocationCommand command = new ShareLocationCommand(latitude, longitude, address, contacts, isSingle);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.shareLocation(latitude, longitude, address, contacts, isSingle);
        }
        mViewCommands.afterApply(command);
    }

    public class ShareLocationCommand extends ViewCommand<FileDetailsView> {
        public final Double latitude;
        public final Double longitude;
        public final String address;
        public final List<SharingContactVo> contacts;
        public final boolean isSingle;

        ShareLocationCommand(Double latitude, Double longitude, String address, List<SharingContactVo> contacts, boolean isSingle) {
            super("shareLocation", AddToEndSingleStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
            this.contacts = contacts;
            this.isSingle = isSingle;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.shareLocation(latitude, longitude, address, contacts, isSingle);
        }
    }

    @Override
    public void showPeople(List<PeopleItemVo> peopleItems) {
        // Appended like onPeopleLoaded, so every people list sent through this method is replayed.
        ShowPeopleCommand command = new ShowPeopleCommand(peopleItems);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showPeople(peopleItems);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowPeopleCommand extends ViewCommand<FileDetailsView> {
        public final List<PeopleItemVo> peopleItems;

        ShowPeopleCommand(List<PeopleItemVo> peopleItems) {
            super("showPeople", AddToEndStrategy.class);
            this.peopleItems = peopleItems;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showPeople(peopleItems);
        }
    }

    @Override
    public void showError(String message) {
        // A newer error text replaces the queued one; only the last error is replayed.
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showError(message);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<FileDetailsView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showError(message);
        }
    }

    @Override
    public void clearSelection() {
        // Carries no value; repeated calls leave a single entry in the queue.
        ClearSelectionCommand command = new ClearSelectionCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.clearSelection();
        }
        mViewCommands.afterApply(command);
    }

    public class ClearSelectionCommand extends ViewCommand<FileDetailsView> {

        ClearSelectionCommand() {
            super("clearSelection", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.clearSelection();
        }
    }

    @Override
    public void showMessage(String message, boolean isError) {
        // isError travels with the text, and a newer message replaces the older one, flag
        // included.
        ShowMessageCommand command = new ShowMessageCommand(message, isError);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showMessage(message, isError);
        }
        mViewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<FileDetailsView> {
        public final String message;
        public final boolean isError;

        ShowMessageCommand(String message, boolean isError) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
            this.isError = isError;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showMessage(message, isError);
        }
    }

    @Override
    public void showEmptyState() {
        // Separate from hideEmptyState, so both may be queued; their replay order follows the last
        // call of each, as in the progress pair.
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.showEmptyState();
        }
        mViewCommands.afterApply(command);
    }

    public class ShowEmptyStateCommand extends ViewCommand<FileDetailsView> {

        ShowEmptyStateCommand() {
            super("showEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.showEmptyState();
        }
    }

    @Override
    public void hideEmptyState() {
        // The counterpart of showEmptyState, with its own single queue entry.
        HideEmptyStateCommand command = new HideEmptyStateCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.hideEmptyState();
        }
        mViewCommands.afterApply(command);
    }

    public class HideEmptyStateCommand extends ViewCommand<FileDetailsView> {

        HideEmptyStateCommand() {
            super("hideEmptyState", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.hideEmptyState();
        }
    }

    @Override
    public void setSelectionMode(boolean enabled) {
        // Only the latest mode is kept, so a re-attached view gets the last enabled value.
        SetSelectionModeCommand command = new SetSelectionModeCommand(enabled);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.setSelectionMode(enabled);
        }
        mViewCommands.afterApply(command);
    }

    public class SetSelectionModeCommand extends ViewCommand<FileDetailsView> {
        public final boolean enabled;

        SetSelectionModeCommand(boolean enabled) {
            super("setSelectionMode", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.setSelectionMode(enabled);
        }
    }

    @Override
    public void dismissDialog() {
        // Kept as a single entry, so a view that attaches later receives one dismiss call.
        DismissDialogCommand command = new DismissDialogCommand();
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.dismissDialog();
        }
        mViewCommands.afterApply(command);
    }

    public class DismissDialogCommand extends ViewCommand<FileDetailsView> {

        DismissDialogCommand() {
            super("dismissDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(FileDetailsView view) {
            view.dismissDialog();
        }
    }

    @Override
    public void shareContact(String selectedContactName, String base64Photo, String tag, String avatarUrl) {
        // The photo arrives as a base64 string and is stored as it was received; only the newest
        // contact share stays queued.
        ShareContactCommand command = new ShareContactCommand(selectedContactName, base64Photo, tag, avatarUrl);
        mViewCommands.beforeApply(command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }
        for (FileDetailsView view : mViews) {
            view.shareContact(selectedContactName, base64Photo, tag, avatarUrl);
        }
        mViewCommands.afterApply(command);
    }

    public class ShareContactCommand extends ViewCommand<FileDetailsView> {
        public final String selectedContactName;
        public final String base64Photo;
        public final String tag;
        /**
         * All four strings are final, so a replay passes exactly the values of the original call.
         */
        public final String avatarUrl;

        ShareContactCommand(String selectedContactName, String base64Photo, String tag, String avatarUrl) {
            super("shareContact", AddToEndSingleStrategy.class);
            this.selectedContactName = selectedContactName;
            this.base64Photo = base64Photo;
            this.tag = tag;
            this.avatarUrl = avatarUrl;
        }

        @Override
        public void apply(FileDetailsView view) {
            view.shareContact(selectedContactName, base64Photo, tag, avatarUrl);
        }
    }
}
