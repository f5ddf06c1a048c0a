/*
 * Turns an image byte stream into a Bitmap for an RxJava mapping step; the stream is left open
 * here.
 */
package tr.com.sysabex.ui.main.home.info

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.functions.Function
import java.io.InputStream

object HomeInfoPresenterDecodeBitmap : Function<InputStream, Bitmap> {
    override fun apply(it: InputStream): Bitmap = BitmapFactory.decodeStream(it)
}
