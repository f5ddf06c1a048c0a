/*
 * Fans each FileItemActions call out to every attached view while recording it as a Moxy view
 * command. Each method wraps its arguments in a command and hands it to the inherited viewCommands
 * with beforeApply. It then invokes the same method on each view in the inherited views set and
 * calls afterApply. Every command uses OneExecutionStateStrategy, and that strategy, not this
 * class, decides what happens to a recorded command afterwards.
 */
package unnamed;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Iterator;
import java.util.Set;

import tr.com.sysabex.data.ui.FileItemVo;
import com.arellomobile.mvp.viewstate.ViewCommand;

/** Forwards view calls to the attached views and records them as view commands. */
public class PreviewViewBroadcaster extends MvpBasePresenter<FileItemActions> implements FileItemActions {
    @Override
    public void showPreloadDialog(boolean isNotAvailable) {
        ShowPreloadDialogCommand command = new ShowPreloadDialogCommand(isNotAvailable);
        // beforeApply runs before the view check, so the command is recorded even when no view is
        // attached.
        viewCommands.beforeApply(command);
        // The set is read once into a local so that the null test and the loop see the same
        // reference.
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).showPreloadDialog(isNotAvailable);
                }

                // afterApply is reached only after at least one view has been called; with a null
                // or empty set, the method returns without it.
                viewCommands.afterApply(command);
                return;
            }
        }
    }


    @Override
    public void onFileRenamed(String url, FileItemVo item) {
        // onFileRenamed is recorded as a GetOfficeUrlCommand, whose apply calls onFileRenamed
        // again with the same url and item when replayed.
        GetOfficeUrlCommand command = new GetOfficeUrlCommand(url, item);
        viewCommands.beforeApply(command);
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).onFileRenamed(url, item);
                }

                viewCommands.afterApply(command);
                return;
            }
        }
    }


    @Override
    public void onFileSelected(FileItemVo currentItem) {
        // Recorded as an OnDownloadFileForPreviewCommand, whose apply replays onFileSelected with
        // the same item.
        OnDownloadFileForPreviewCommand command = new OnDownloadFileForPreviewCommand(currentItem);
        viewCommands.beforeApply(command);
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).onFileSelected(currentItem);
                }

                viewCommands.afterApply(command);
                return;
            }
        }
    }
    @Override
    public void showAppRater() {
        // This call takes no arguments, so the command carries only its tag.
        ShowAppRaterCommand command = new ShowAppRaterCommand();
        viewCommands.beforeApply(command);
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).showAppRater();
                }

                viewCommands.afterApply(command);
                return;
            }
        }
    }


    @Override
    public void onPathChanged(String url, String fileName) {
        // Recorded as a GetOfficeUrlDirectCommand, which replays onPathChanged with the same url
        // and file name.
        GetOfficeUrlDirectCommand command = new GetOfficeUrlDirectCommand(url, fileName);
        viewCommands.beforeApply(command);
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).onPathChanged(url, fileName);
                }

                viewCommands.afterApply(command);
                return;
            }
        }
    }


    @Override
    public void showError(Throwable throwable) {
        // The command keeps the throwable by reference, so a replay passes the same exception
        // object.
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(command);
        Set<FileItemActions> views_ = views;
        if (views_ != null) {
            if (!views_.isEmpty()) {
                Iterator i = views_.iterator();

                while(i.hasNext()) {
                    ((FileItemActions)i.next()).showError(throwable);
                }

                viewCommands.afterApply(command);
                return;
            }
        }
    }




    /**
     * The tag passed to ViewCommand is "getOfficeUrl", not the name of the onFileRenamed method it
     * replays.
     */
    public class GetOfficeUrlCommand extends ViewCommand<FileItemActions> {
        public final String url;
        public final FileItemVo item;

        GetOfficeUrlCommand(String url, FileItemVo item) {
            super("getOfficeUrl", OneExecutionStateStrategy.class);
            this.url = url;
            this.item = item;
        }

        @Override
        public void apply(FileItemActions viewState) {
            viewState.onFileRenamed(this.url, this.item);
        }

    }

    /**
     * The fields are final and set only in the constructor, so a replay gets the same references
     * as the original call.
     */
    public class OnDownloadFileForPreviewCommand extends ViewCommand<FileItemActions> {
        public final FileItemVo item;

        OnDownloadFileForPreviewCommand(FileItemVo item) {
            super("onDownloadFileForPreview", OneExecutionStateStrategy.class);
            this.item = item;
        }

        @Override
        public void apply(FileItemActions viewState) {
            viewState.onFileSelected(this.item);
        }

    }

    /**
     * Holds both strings of an onPathChanged call under the tag "getOfficeUrlDirect".
     */
    public class GetOfficeUrlDirectCommand extends ViewCommand<FileItemActions> {
        public final String url;
        public final String fileName;

        GetOfficeUrlDirectCommand(String url, String fileName) {
            super("getOfficeUrlDirect", OneExecutionStateStrategy.class);
            this.url = url;
            this.fileName = fileName;
        }

        @Override
        public void apply(FileItemActions viewState) {
            viewState.onPathChanged(this.url, this.fileName);
        }

    }


    public class ShowErrorCommand extends ViewCommand<FileItemActions> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(FileItemActions viewState) {
            viewState.showError(this.throwable);
        }

    }
    /**
     * Stores the flag as given; apply passes it straight back to showPreloadDialog.
     */
    public class ShowPreloadDialogCommand extends ViewCommand<FileItemActions> {

        public final boolean isNotAvailable;

        ShowPreloadDialogCommand(boolean isNotAvailable)  {
            super("showPreloadDialog", OneExecutionStateStrategy.class);
            this.isNotAvailable = isNotAvailable;
        }

        @Override
        public void apply(FileItemActions viewState) {
            viewState.showPreloadDialog(this.isNotAvailable);
        }

    }
    /**
     * Carries no state; apply only calls showAppRater on the target view.
     */
    public class ShowAppRaterCommand extends ViewCommand<FileItemActions> {
        ShowAppRaterCommand()  {
            super("showAppRater", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(FileItemActions viewState) {
                        viewState.showAppRater();
                    }
              }
}
