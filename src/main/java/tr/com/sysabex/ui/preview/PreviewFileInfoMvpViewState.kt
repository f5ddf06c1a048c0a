/*
 * Implements the view interface as a Moxy view state that sits between the presenter and the
 * attached views. Every call is wrapped in a ViewCommand, passed through the command queue's
 * strategy, forwarded to each attached view, and then marked applied. The queue in mViewCommands
 * lets a view that attaches later receive the commands it missed. One-execution commands stay
 * queued until some view has received them, while add-to-end-single commands keep only their
 * latest instance for replay. Each override follows the same sequence, and each nested command
 * class stores the arguments needed to replay its call.
 */
package tr.com.sysabex.ui.preview

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import tr.com.sysabex.data.ui.MediaItemVo
import tr.com.sysabex.data.ui.PeopleItemVo
import tr.com.sysabex.data.ui.SharingContactVo

/**
 * mViews holds the attached views and mViewCommands the queue of pending or retained commands.
 * Both are inherited from MvpViewState and shared by every method below.
 */
class `PreviewFileInfoMvpView$$State` : MvpViewState<PreviewFileInfoMvpView>(),
    PreviewFileInfoMvpView {

    override fun setFileAdditionalInfo(
        latitude: Double?,
        longitude: Double?,
        contacts: MutableList<SharingContactVo>?,
        isSetAttributePermissionGranted: Boolean
    ) {
        // The arguments are captured in the command so the same call can be replayed later on a
        // view that is not attached now.
        val command =
            SetFileAdditionalInfoCommand(latitude, longitude, contacts, isSetAttributePermissionGranted)
        // beforeApply must come first. It lets the strategy queue the new command, and for
        // add-to-end-single it drops the older command of the same class, before any view sees the
        // call.
        mViewCommands.beforeApply(command)
        val views = mViews
        // With no attached views the call stops here. The command stays in the queue from
        // beforeApply and reaches a view when one attaches.
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setFileAdditionalInfo(latitude, longitude, contacts, isSetAttributePermissionGranted)
            }
            // afterApply runs only after every attached view has got the call. For a one-execution
            // command this removes it from the queue, so it is not delivered again to a view that
            // attaches later.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This follows the same sequence. Because SetPeopleCommand uses AddToEndSingleStrategy,
     * calling setPeople twice with no view attached leaves only the second list queued, so the
     * view later gets just that one.
     */
    override fun setPeople(people: List<PeopleItemVo>) {
        val command = SetPeopleCommand(people)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setPeople(people)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is one-execution: if two updates arrive while no view is attached, both stay queued and
     * are applied in order once a view attaches.
     */
    override fun updateBottomSheetVo(mediaItemVo: MediaItemVo) {
        val command = UpdateBottomSheetVoCommand(mediaItemVo)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.updateBottomSheetVo(mediaItemVo)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setThumbnails(
        thumbnailSmall: String?,
        thumbnailMedium: String?,
        thumbnailLarge: String?,
        videoPreview: String?
    ) {
        val command =
            SetThumbnailsCommand(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setThumbnails(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Commands without parameters still get a fresh instance per call, which the queue holds until
     * it is applied.
     */
    override fun startEditFileName() {
        val command =
            StartEditFileNameCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.startEditFileName()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun cancelEditFileName() {
        val command =
            CancelEditFileNameCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.cancelEditFileName()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showPremiumScreen(isPremium: Boolean) {
        val command =
            ShowPremiumScreenCommand(isPremium)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showPremiumScreen(isPremium)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun fileRenamed(fileName: String, isSharedWithMe: Boolean) {
        val command =
            FileRenamedCommand(fileName, isSharedWithMe)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.fileRenamed(fileName, isSharedWithMe)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showSuccessfulEnableRecognition() {
        val command = ShowSuccessfulEnableRecognitionCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showSuccessfulEnableRecognition()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showDialogEnableFaceImageRecognition() {
        val command = ShowDialogEnableFaceImageRecognitionCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showDialogEnableFaceImageRecognition()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Add-to-end-single: the newest grouping flag replaces any earlier one in the queue and
     * remains after being applied, so a view attaching later still receives it.
     */
    override fun setFaceImageGrouped(isGrouped: Boolean) {
        val command = SetFaceImageGroupedCommand(isGrouped)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.setFaceImageGrouped(isGrouped)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun isRecognitionEnabled(isFaceRecognitionEnable: Boolean) {
        val command = IsRecognitionEnabledCommand(isFaceRecognitionEnable)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.isRecognitionEnabled(isFaceRecognitionEnable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * showError, showPreloadDialog and showAppRater come from BaseMvpView and are routed through
     * the queue the same way, all as one-execution commands.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showError(e)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Because the preload toggle is one-execution, a view attaching later replays every queued
     * show and hide in order and ends on the last value.
     */
    override fun showPreloadDialog(show: Boolean) {
        val command = ShowPreloadDialogCommand(show)
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showPreloadDialog(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAppRater() {
        val command = ShowAppRaterCommand()
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showAppRater()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command class below pairs a tag naming the view method with the strategy class that
     * governs its queueing. The queue acts on the strategy given here, so changing only the
     * annotation on the interface would not change this class.
     */
    inner class ShowAppRaterCommand : ViewCommand<PreviewFileInfoMvpView>(
        "showAppRater",
        OneExecutionStateStrategy::class.java
    ) {
        /**
         * apply is what the queue calls when replaying the stored command on a view that attached
         * after the original call.
         */
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showAppRater()
        }
    }

    inner class ShowPreloadDialogCommand(val show: Boolean) : ViewCommand<PreviewFileInfoMvpView>(
        "showPreloadDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showPreloadDialog(show)
        }
    }

    /**
     * Holds the Throwable itself, so a queued error keeps the exception object alive until some
     * view receives it.
     */
    inner class ShowErrorCommand(val throwable: Throwable) : ViewCommand<PreviewFileInfoMvpView>(
        "showError",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showError(throwable)
        }
    }

    inner class SetThumbnailsCommand(
        val thumbnailSmall: String?,
        val thumbnailMedium: String?,
        val thumbnailLarge: String?,
        val videoPreview: String?
    ) : ViewCommand<PreviewFileInfoMvpView>(
        "setThumbnails",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.setThumbnails(thumbnailSmall, thumbnailMedium, thumbnailLarge, videoPreview)
        }
    }

    /**
     * Stores the caller's mutable contact list by reference, not as a snapshot, so changes made to
     * that list before replay show up in the replayed call.
     */
    inner class SetFileAdditionalInfoCommand(
        val latitude: Double?,
        val longitude: Double?,
        val contacts: MutableList<SharingContactVo>?,
        val isSetAttributePermissionGranted: Boolean
    ) : ViewCommand<PreviewFileInfoMvpView>(
        "setFileAdditionalInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.setFileAdditionalInfo(latitude, longitude, contacts, isSetAttributePermissionGranted)
        }
    }

    inner class UpdateBottomSheetVoCommand(val mediaItemVo: MediaItemVo) :
        ViewCommand<PreviewFileInfoMvpView>(
            "updateBottomSheetVo",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.updateBottomSheetVo(mediaItemVo)
        }
    }

    inner class CancelEditFileNameCommand :
        ViewCommand<PreviewFileInfoMvpView>(
            "cancelEditFileName",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.cancelEditFileName()
        }
    }

    inner class StartEditFileNameCommand :
        ViewCommand<PreviewFileInfoMvpView>(
            "startEditFileName",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.startEditFileName()
        }
    }

    inner class ShowPremiumScreenCommand(val isPremium: Boolean) :
        ViewCommand<PreviewFileInfoMvpView>(
            "showPremiumScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showPremiumScreen(isPremium)
        }
    }

    inner class FileRenamedCommand(val fileName: String, val isSharedWithMe: Boolean) :
        ViewCommand<PreviewFileInfoMvpView>(
            "fileRenamed",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.fileRenamed(fileName, isSharedWithMe)
        }
    }

    inner class ShowSuccessfulEnableRecognitionCommand :
        ViewCommand<PreviewFileInfoMvpView>(
            "showSuccessfulEnableRecognition",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showSuccessfulEnableRecognition()
        }
    }

    inner class ShowDialogEnableFaceImageRecognitionCommand :
        ViewCommand<PreviewFileInfoMvpView>(
            "showDialogEnableFaceImageRecognition",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.showDialogEnableFaceImageRecognition()
        }
    }

    /**
     * SetFaceImageGrouped, IsRecognitionEnabled and SetPeople are the only commands in this class
     * that use add-to-end-single and stay in the queue after being applied.
     */
    inner class SetFaceImageGroupedCommand(val isGrouped: Boolean) :
        ViewCommand<PreviewFileInfoMvpView>(
            "setFaceImageGrouped",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.setFaceImageGrouped(isGrouped)
        }
    }

    inner class IsRecognitionEnabledCommand(val isFaceRecognitionEnable: Boolean) :
        ViewCommand<PreviewFileInfoMvpView>(
            "isRecognitionEnabled",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.isRecognitionEnabled(isFaceRecognitionEnable)
        }
    }

    /**
     * Holds the list by reference. With an empty list the view is still called, and the empty list
     * is what gets replayed.
     */
    inner class SetPeopleCommand(val people: List<PeopleItemVo>) :
        ViewCommand<PreviewFileInfoMvpView>(
            "setPeople",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: PreviewFileInfoMvpView) {
            view.setPeople(people)
        }
    }
}
