/*
 * Glide target that passes each loaded bitmap straight to the callback given at construction;
 * clearing the load does nothing, so the callback alone decides what happens to the bitmap.
 */
package tr.com.sysabex.ui.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PreviewBitmapTarget(private val onBitmapLoaded: (Bitmap) -> Unit) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapLoaded(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
