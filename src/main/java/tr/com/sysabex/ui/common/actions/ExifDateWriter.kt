/*
 * Writes the item's imageDateTime into the EXIF date of each File it receives, addressed by its
 * absolute path.
 */
package tr.com.sysabex.ui.common.actions

import io.reactivex.functions.Consumer
import java.io.File
import tr.com.sysabex.data.ui.BaseFileItemVo
import tr.com.sysabex.util.FileUtils

private class ExifDateWriter(private val itemVo: BaseFileItemVo) : Consumer<File> {

    override fun accept(t: File) {
        FileUtils.setExifImageDateTime(t.absolutePath, itemVo.imageDateTime)
    }
}
