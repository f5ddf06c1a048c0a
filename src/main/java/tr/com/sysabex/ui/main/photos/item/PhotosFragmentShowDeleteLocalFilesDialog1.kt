/*
 * Handles a click in the delete-local-files dialog. When it holds files, it ends the fragment's
 * current action and requests write-storage permission through rxPermissions, with analytics
 * reporting. It keeps only granted results and then hands the files to the presenter for deletion.
 * The subscription is handed to the fragment through registerDisposable.
 */
package tr.com.sysabex.ui.main.photos.item

import android.content.DialogInterface

import io.reactivex.disposables.Disposable

import tr.com.sysabex.data.ui.FileItemVo
import tr.com.sysabex.util.rx.AppPermissionObsalioEventTransformer

internal class PhotosFragmentShowDeleteLocalFilesDialog1 : DialogInterface.OnClickListener {
    val photosFragment: PhotosFragment
    val fileItems: List<FileItemVo>

    constructor(photosFragment: PhotosFragment, fileItems: List<FileItemVo>) {
        this.photosFragment = photosFragment
        this.fileItems = fileItems
    }

    /**
     * The which argument is ignored, so every button wired to this listener starts the same flow.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // An empty list does nothing at all: the action is not finished and no permission is
        // requested.
        if (fileItems.isNotEmpty()) {
            photosFragment.onActionFinished()
            // Local files are deleted only after the storage permission is granted.
            val disposable: Disposable = photosFragment.rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                    .compose(AppPermissionObsalioEventTransformer(photosFragment.analytics,
                    photosFragment.rxPermissions, "android.permission.WRITE_EXTERNAL_STORAGE"))
                    .filter(PhotosFragmentShowDeleteLocalFilesDialog11)
                    .subscribe(PhotosFragmentShowDeleteLocalFilesDialog12(this))
            // Without this registration, nothing outside this method would hold the subscription.
            photosFragment.registerDisposable(disposable)
        }
    }
}
