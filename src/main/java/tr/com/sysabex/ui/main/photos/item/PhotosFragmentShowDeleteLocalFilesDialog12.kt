/*
 * Runs the final step of the delete-local-files flow. It asks the fragment's presenter to delete
 * the files held by the originating click listener.
 */
package tr.com.sysabex.ui.main.photos.item

import io.reactivex.functions.Consumer

internal class PhotosFragmentShowDeleteLocalFilesDialog12 : Consumer<Boolean> {
    private val clickListener: PhotosFragmentShowDeleteLocalFilesDialog1

    constructor(clickListener: PhotosFragmentShowDeleteLocalFilesDialog1) {
        this.clickListener = clickListener
    }

    /**
     * The agree value is not read, because the upstream filter has already let only true values
     * through.
     */
    override fun accept(agree: Boolean?) {
        clickListener.photosFragment.presenter.deleteLocalFiles(clickListener.fileItems)
    }
}
