/*
 * Applies the shared stylized-photo transform to a bitmap as an RxJava mapping step.
 */
package tr.com.sysabex.ui.main.home.info

import android.graphics.Bitmap
import io.reactivex.functions.Function
import tr.com.sysabex.util.Utils

object HomeInfoPresenterStylizePhoto : Function<Bitmap, Bitmap> {
    override fun apply(it: Bitmap): Bitmap = Utils.transformStylizedPhoto(it)
}
