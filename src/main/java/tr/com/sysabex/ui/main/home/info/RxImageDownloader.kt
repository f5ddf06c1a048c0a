package tr.com.sysabex.ui.main.home.info

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.Observable

/**
 * Fetches an image by URL as a Bitmap (through Glide) when subscribed; the home screen's stylized
 * photo card saves it to its temp file.
 */
class RxImageDownloader private constructor(private val context: Context) {

    /**
     * Blocks on Glide's future once subscribed, so subscribe off the main thread. A load failure
     * arrives as onError.
     */
    fun saveBitmapFromUrl(url: String): Observable<Bitmap> =
        Observable.fromCallable { Glide.with(context).asBitmap().load(url).submit().get() }

    companion object {
        /**
         * Uses the application context, so a request outliving a screen holds no activity.
         */
        fun with(context: Context): RxImageDownloader = RxImageDownloader(context.applicationContext)
    }
}
