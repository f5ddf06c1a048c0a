/*
 * Filters Uris by the content type given at construction. Every Uri passes when that type is an
 * image or a video, and none passes otherwise.
 */
package tr.com.sysabex.ui.common.actions

import android.net.Uri
import io.reactivex.functions.Predicate
import tr.com.sysabex.util.FileUtils

internal class ContentTypeFilter(private val contentType: String?) : Predicate<Uri> {

    override fun test(it: Uri) = FileUtils.isImage(contentType) || FileUtils.isVideo(contentType)

}
