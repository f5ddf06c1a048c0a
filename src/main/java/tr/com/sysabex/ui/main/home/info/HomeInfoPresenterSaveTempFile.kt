/*
 * Writes a bitmap to the presenter's temp directory under the image name held by the enclosing
 * BitmapFromUrlFunction, and returns the resulting File.
 */
package tr.com.sysabex.ui.main.home.info

import android.graphics.Bitmap
import io.reactivex.functions.Function
import java.io.File

internal class HomeInfoPresenterSaveTempFile(
        private val outer: BitmapFromUrlFunction
) : Function<Bitmap, File> {
    override fun apply(it: Bitmap): File =
            outer.presenter.filesStorage.saveFileToTempDir(outer.imageName, it, true)
}
