/*
 * Records each call on the file-details view as a command object and delivers it to the views
 * currently held in b, so one call fans out to every attached screen. Each interface method
 * follows the same three steps: build the matching inner command from its arguments, pass it to
 * a.b, then, if b is non-null and non-empty, call the same method directly on each view and pass
 * the command to a.a. Each inner command keeps its arguments in public final fields and gives
 * ViewCommand a tag and a strategy class. Its a(...) method repeats that same view call with the
 * stored values.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.ViewCommand;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;
import java.util.Set;

import tr.com.sysabex.data.ui.MediaItemVo;
import tr.com.sysabex.data.ui.PeopleItemVo;
import tr.com.sysabex.data.ui.SharingContactVo;

// Every view call is wrapped in a command object and forwarded to all attached views.
public class FileDetailsPresenter extends MvpBasePresenter<FileDetailsView> implements FileDetailsView {

    /**
     * Every override below keeps the same order: a.b receives the command before any view is
     * touched, and a.a receives it only after the loop over b has finished.
     */
    @Override
    public void startEditDescription() {
        StartEditDescriptionCommand command = new StartEditDescriptionCommand();
        a.b(command);
        // When b is null or empty, no view is called and a.a is never reached, but a.b has already
        // received the command; for example, with no views attached, startEditDescription()
        // reaches only a.b.
        if (b != null && !b.isEmpty()) {
            // Views are called one at a time in the iteration order of b; with two attached views,
            // each gets startEditDescription() once, and only then does a.a run.
            for (FileDetailsView view : b) {
                view.startEditDescription();
            }
            a.a(command);
        }
    }

    /**
     * The same MediaItemVo reference goes to every view and into the command, so all of them share
     * one object rather than separate copies.
     */
    @Override
    public void updateBottomSheet(MediaItemVo mediaItemVo) {
        UpdateBottomSheetCommand command = new UpdateBottomSheetCommand(mediaItemVo);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.updateBottomSheet(mediaItemVo);
            }
            a.a(command);
        }
    }

    @Override
    public void cancelEditFileName() {
        CancelEditFileNameCommand command = new CancelEditFileNameCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.cancelEditFileName();
            }
            a.a(command);
        }
    }

    /**
     * The flag goes to the views unchanged; SetFaceRecognitionEnabledCommand gives ViewCommand the
     * tag "isRecognitionEnabled" rather than this method's name.
     */
    @Override
    public void setFaceRecognitionEnabled(boolean isFaceRecognitionEnable) {
        SetFaceRecognitionEnabledCommand command = new SetFaceRecognitionEnabledCommand(isFaceRecognitionEnable);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.setFaceRecognitionEnabled(isFaceRecognitionEnable);
            }
            a.a(command);
        }
    }

    @Override
    public void showPreloadDialog(boolean show) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(show);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showPreloadDialog(show);
            }
            a.a(command);
        }
    }

    @Override
    public void setFaceImageGrouped(boolean isGrouped) {
        SetFaceImageGroupedCommand command = new SetFaceImageGroupedCommand(isGrouped);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.setFaceImageGrouped(isGrouped);
            }
            a.a(command);
        }
    }

    /**
     * latitude and longitude are boxed Double values, so null passes through to the views and into
     * the command unchanged; nothing here checks them.
     */
    @Override
    public void setFileAdditionalInfo(Double latitude, Double longitude, String description, List<SharingContactVo> contacts, boolean isSetAttributePermissionGranted) {
        SetFileAdditionalInfoCommand command = new SetFileAdditionalInfoCommand(latitude, longitude, description, contacts, isSetAttributePermissionGranted);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.setFileAdditionalInfo(latitude, longitude, description, contacts, isSetAttributePermissionGranted);
            }
            a.a(command);
        }
    }

    /**
     * The people list reference is handed to each view and stored in the command as is, so every
     * receiver sees the same list instance.
     */
    @Override
    public void setPeople(List<PeopleItemVo> people) {
        SetPeopleCommand command = new SetPeopleCommand(people);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.setPeople(people);
            }
            a.a(command);
        }
    }

    @Override
    public void fileRenamedDescription(String description) {
        FileRenamedDescriptionCommand command = new FileRenamedDescriptionCommand(description);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.fileRenamedDescription(description);
            }
            a.a(command);
        }
    }

    @Override
    public void cancelEditDescription() {
        CancelEditDescriptionCommand command = new CancelEditDescriptionCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.cancelEditDescription();
            }
            a.a(command);
        }
    }

    /**
     * fileName and isSharedWithMe travel together, both to the views and into FileRenamedCommand,
     * so a later a(...) call repeats the exact pair.
     */
    @Override
    public void fileRenamed(String fileName, boolean isSharedWithMe) {
        FileRenamedCommand command = new FileRenamedCommand(fileName, isSharedWithMe);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.fileRenamed(fileName, isSharedWithMe);
            }
            a.a(command);
        }
    }

    @Override
    public void showDialogEnableFaceImageRecognition() {
        ShowEnableRecognitionDialogCommand command = new ShowEnableRecognitionDialogCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showDialogEnableFaceImageRecognition();
            }
            a.a(command);
        }
    }

    @Override
    public void showAppRater() {
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showAppRater();
            }
            a.a(command);
        }
    }

    @Override
    public void startEditFileName() {
        StartEditFileNameCommand command = new StartEditFileNameCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.startEditFileName();
            }
            a.a(command);
        }
    }

    @Override
    public void showPremiumScreen(boolean isPremium) {
        ShowPremiumScreenCommand command = new ShowPremiumScreenCommand(isPremium);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showPremiumScreen(isPremium);
            }
            a.a(command);
        }
    }

    /**
     * The same Throwable instance is delivered to every view and kept in ShowErrorCommand; it is
     * not wrapped or inspected here.
     */
    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showError(throwable);
            }
            a.a(command);
        }
    }

    @Override
    public void showSuccessfulEnableRecognition() {
        ShowSuccessfulEnableCommand command = new ShowSuccessfulEnableCommand();
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.showSuccessfulEnableRecognition();
            }
            a.a(command);
        }
    }

    /**
     * All four parameters are String, so the compiler cannot catch swapped arguments; they must
     * stay in the order small, medium, large, then video preview, both here and in
     * SetThumbnailsCommand.
     */
    @Override
    public void setThumbnails(String thumbnailSmall, String thumbnailMedium, String thumbnailLarge, String videoPreview) {
        SetThumbnailsCommand command = new SetThumbnailsCommand(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview);
        a.b(command);
        if (b != null && !b.isEmpty()) {
            for (FileDetailsView view : b) {
                view.setThumbnails(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview);
            }
            a.a(command);
        }
    }

    /**
     * Holds the people list for a later a(...) call; the constructor stores the reference as
     * passed, so changes the caller makes to that list afterward are visible when a(...) runs.
     */
    public class SetPeopleCommand extends ViewCommand<FileDetailsView> {
        public final List<PeopleItemVo> people;

        SetPeopleCommand(List<PeopleItemVo> people) {
            // This command and the two that follow pass ag.class to the ViewCommand constructor, while
            // every other command here passes OneExecutionStateStrategy.class.
            super("setPeople", ag.class);
            this.people = people;
        }

        /**
         * Repeats the call on the one view it is given, using the stored list; it does not touch
         * b, a.a or a.b.
         */
        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.setPeople(people);
        }
    }

    /**
     * Its tag is "isRecognitionEnabled", not the method name; anything that matches commands by
     * tag has to use this exact string.
     */
    public class SetFaceRecognitionEnabledCommand extends ViewCommand<FileDetailsView> {
        public final boolean faceRecognitionEnabled;

        SetFaceRecognitionEnabledCommand(boolean isFaceRecognitionEnable) {
            super("isRecognitionEnabled", ag.class);
            this.faceRecognitionEnabled = isFaceRecognitionEnable;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.setFaceRecognitionEnabled(faceRecognitionEnabled);
        }
    }

    public class SetFaceImageGroupedCommand extends ViewCommand<FileDetailsView> {
        public final boolean faceImageGrouped;

        SetFaceImageGroupedCommand(boolean isGrouped) {
            super("setFaceImageGrouped", ag.class);
            this.faceImageGrouped = isGrouped;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.setFaceImageGrouped(faceImageGrouped);
        }
    }

    /**
     * Commands with no arguments, like this one, carry only a tag and a strategy class, and their
     * a(...) simply repeats the call.
     */
    public class ShowEnableRecognitionDialogCommand extends ViewCommand<FileDetailsView> {
        ShowEnableRecognitionDialogCommand() {
            // OneExecutionStateStrategy is the Moxy strategy for a command that is applied once
            // and then dropped rather than applied again.
            super("showDialogEnableFaceImageRecognition", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showDialogEnableFaceImageRecognition();
        }
    }

    public class ShowSuccessfulEnableCommand extends ViewCommand<FileDetailsView> {
        ShowSuccessfulEnableCommand() {
            super("showSuccessfulEnableRecognition", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showSuccessfulEnableRecognition();
        }
    }

    /**
     * fileName and sharedWithMe are kept side by side so that a(...) repeats the call with the
     * same pair it was built from.
     */
    public class FileRenamedCommand extends ViewCommand<FileDetailsView> {
        public final String fileName;
        public final boolean sharedWithMe;

        FileRenamedCommand(String fileName, boolean isSharedWithMe) {
            super("fileRenamed", OneExecutionStateStrategy.class);
            this.fileName = fileName;
            this.sharedWithMe = isSharedWithMe;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.fileRenamed(fileName, sharedWithMe);
        }
    }

    /**
     * The description string is stored as given, including null; a(...) passes it back unchanged.
     */
    public class FileRenamedDescriptionCommand extends ViewCommand<FileDetailsView> {
        public final String description;

        FileRenamedDescriptionCommand(String description) {
            super("fileRenamedDescription", OneExecutionStateStrategy.class);
            this.description = description;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.fileRenamedDescription(description);
        }
    }

    /**
     * premium carries the flag from showPremiumScreen so that the replayed call shows the same
     * variant.
     */
    public class ShowPremiumScreenCommand extends ViewCommand<FileDetailsView> {
        public final boolean premium;

        ShowPremiumScreenCommand(boolean isPremium) {
            super("showPremiumScreen", OneExecutionStateStrategy.class);
            this.premium = isPremium;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showPremiumScreen(premium);
        }
    }

    /**
     * The start and cancel commands for file name and description each use their own tag, so a
     * start command and its matching cancel are never given the same tag.
     */
    public class StartEditFileNameCommand extends ViewCommand<FileDetailsView> {
        StartEditFileNameCommand() {
            super("startEditFileName", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.startEditFileName();
        }
    }

    public class CancelEditFileNameCommand extends ViewCommand<FileDetailsView> {
        CancelEditFileNameCommand() {
            super("cancelEditFileName", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.cancelEditFileName();
        }
    }

    public class StartEditDescriptionCommand extends ViewCommand<FileDetailsView> {
        StartEditDescriptionCommand() {
            super("startEditDescription", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.startEditDescription();
        }
    }

    public class CancelEditDescriptionCommand extends ViewCommand<FileDetailsView> {
        CancelEditDescriptionCommand() {
            super("cancelEditDescription", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.cancelEditDescription();
        }
    }

    /**
     * Its tag is "updateBottomSheetVo", which differs from the method name updateBottomSheet; code
     * that matches commands by tag must use this string.
     */
    public class UpdateBottomSheetCommand extends ViewCommand<FileDetailsView> {
        public final MediaItemVo mediaItemVo;

        UpdateBottomSheetCommand(MediaItemVo mediaItemVo) {
            super("updateBottomSheetVo", OneExecutionStateStrategy.class);
            this.mediaItemVo = mediaItemVo;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.updateBottomSheet(mediaItemVo);
        }
    }

    /**
     * Keeps all five arguments of setFileAdditionalInfo in their original order; a(...) passes
     * them back unchanged, including null coordinates, a null description or a null contact list.
     */
    public class SetFileAdditionalInfoCommand extends ViewCommand<FileDetailsView> {
        public final Double latitude;
        public final Double longitude;
        public final String description;
        public final List<SharingContactVo> contacts;
        public final boolean attributePermissionGranted;

        SetFileAdditionalInfoCommand(Double latitude, Double longitude, String description, List<SharingContactVo> contacts, boolean isSetAttributePermissionGranted) {
            super("setFileAdditionalInfo", OneExecutionStateStrategy.class);
            this.latitude = latitude;
            this.longitude = longitude;
            this.description = description;
            // The contacts list reference itself is stored, so edits the caller makes to that list
            // after this call show up when a(...) runs.
            this.contacts = contacts;
            this.attributePermissionGranted = isSetAttributePermissionGranted;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.setFileAdditionalInfo(latitude, longitude, description, contacts, attributePermissionGranted);
        }
    }

    /**
     * Stores the four strings in the same positional order as setThumbnails; a(...) relies on that
     * order when passing them back.
     */
    public class SetThumbnailsCommand extends ViewCommand<FileDetailsView> {
        public final String thumbnailSmall;
        public final String thumbnailMedium;
        public final String thumbnailLarge;
        public final String videoPreview;

        SetThumbnailsCommand(String thumbnailSmall, String thumbnailMedium, String thumbnailLarge, String videoPreview) {
            super("setThumbnails", OneExecutionStateStrategy.class);
            this.thumbnailSmall = thumbnailSmall;
            this.thumbnailMedium = thumbnailMedium;
            this.thumbnailLarge = thumbnailLarge;
            this.videoPreview = videoPreview;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.setThumbnails(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview);
        }
    }

    /**
     * The Throwable is kept by reference so a(...) delivers the very instance that was passed to
     * showError.
     */
    public class ShowErrorCommand extends ViewCommand<FileDetailsView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showError(throwable);
        }
    }

    /**
     * show is stored as given, so depending on the captured value a later a(...) call can either
     * open or close the preload dialog.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileDetailsView> {
        public final boolean show;

        ShowPreloadDialogCommand(boolean show) {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showPreloadDialog(show);
        }
    }

    /**
     * Carries no data; a(...) only repeats showAppRater on the given view.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileDetailsView> {
        ShowAppRaterCommand() {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void a(FileDetailsView mvpView) {
            mvpView.showAppRater();
        }
    }
}
