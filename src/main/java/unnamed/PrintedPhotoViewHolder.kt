/*
 * Binds one printed-photo list item. It shows a thumbnail in ocrImage and, separately, loads the
 * full-size image. Unless imageOriginalUri is already set, it centre-crops that image to 3:2 or
 * 2:3. It then writes the image into the photo-print directory and points the item's imageUri at
 * the saved file. Data goes from bind through a Glide full-size load to cropIfNeeded and
 * cropBitmap, then to saveBitmapToFile, which calls the caller's completion callback. The item's
 * position, imageUri and imageOriginalUri are changed in place, so later binds load the saved file
 * instead of the thumbnail.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max
import tr.com.sysabex.data.ui.PrintedPhotoItemVo
import timber.log.Timber
import tr.com.sysabex.akillidepo.R

class PrintedPhotoViewHolder(var binding: PrintedPhotoItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object Factory {
        /**
         * attachToRoot is false, so RecyclerView, not the inflater, adds the view to the parent.
         */
        fun create(inflater: LayoutInflater, parent: ViewGroup?): PrintedPhotoViewHolder {
            val binding = DataBindingUtil.inflate<PrintedPhotoItemBinding>(inflater, R.layout.printed_photo_item, parent, false)
            return PrintedPhotoViewHolder(binding)
        }
    }

    fun bind(
        vo: PrintedPhotoItemVo,
        listener: PrintedPhotosAdapter.Listener,
        position: Int,
        photoLoadComplete: () -> Unit
    ) {
        // Stored on the item so the llSelect click reports the position from bind time.
        vo.position = position
        this.loadThumbnail(vo)

        // Disk caching is off and the size is SIZE_ORIGINAL, so the crop works on full-resolution
        // pixels rather than a cached or downscaled copy. imageUri is preferred, and after the
        // first save it points at the saved file.
        Glide.with(itemView.context)
            .asBitmap()
            .load(vo.imageUri ?: vo.thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .override(Target.SIZE_ORIGINAL)
            .dontAnimate()
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val originalWidth = resource.width
                    val originalHeight = resource.height
                    // Cropping and saving run on the main dispatcher in a fresh CoroutineScope
                    // created for each loaded bitmap.
                    CoroutineScope(Dispatchers.Main).launch {
                        val cropped = when {
                            // Landscape bitmaps target 1.5 (3:2); portrait and square ones target
                            // 2/3. Cropping is skipped once imageOriginalUri is set, which
                            // saveBitmapToFile does on the first save.
                            originalWidth > originalHeight -> cropIfNeeded(
                                resource,
                                1.5f,
                                vo.imageOriginalUri != null
                            )

                            else -> cropIfNeeded(
                                resource,
                                2f / 3f,
                                vo.imageOriginalUri != null
                            )
                        }
                        saveBitmapToFile(vo, cropped, photoLoadComplete)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        binding.vo = vo
        binding.listener = listener
        // The delete click reads layoutPosition when tapped, unlike llSelect, which uses the
        // position stored at bind time.
        binding.ivDelete.setDebouncedClickListener { listener.onItemDecreased(vo, layoutPosition) }
        binding.llSelect.setDebouncedClickListener { listener.onItemCountChanged(vo.position, vo) }
        // Applies vo and listener to the views now rather than on the next frame.
        binding.executePendingBindings()
        binding.ocrImage.setDebouncedClickListener { listener.onItemRemoved(vo) }

        if (vo.isSizeOfPhotoSuitableToPrint && vo.isEdited)
            binding.photoContainer.background = ContextCompat.getDrawable(itemView.context, R.drawable.image_preview_present)
    }

    private fun saveBitmapToFile(vo: PrintedPhotoItemVo, originalBitmap: Bitmap, onSaved: () -> Unit) {
        // The millisecond timestamp keeps repeated saves of the same photo from sharing a file
        // name.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
        // Only a jpg extension, in any case, is kept and saved as JPEG. Every other extension,
        // including jpeg, is saved as PNG under a png extension.
        val (ext, fmt) = MediaFileUtils.getExtension(vo.name).let { e ->
            if ("jpg".equals(e, ignoreCase = true)) e to Bitmap.CompressFormat.JPEG
            else "png" to Bitmap.CompressFormat.PNG
        }
        val unique = AndroidUtils2.sanitizeFileName("${MediaFileUtils.stripExtension(vo.name)}_$timestamp", ".$ext")

        val file = File(LifeboxFileManager.LOCATIONS.getPhotoPrintDirectory(itemView.context), unique)
        FileOutputStream(file).use { out ->
            originalBitmap.compress(fmt, 100, out)
            val fileUri = MediaFileUtils.getProviderUri(itemView.context, file)
            vo.imageUri = fileUri
            // Set only on the first save, so it keeps the first saved file, and later binds skip
            // cropping.
            if (vo.imageOriginalUri == null) vo.imageOriginalUri = fileUri
            Timber.d(
                """photo adapter save uri position: $layoutPosition new photo uuid ${vo.uuid}
                    |imageUri ${vo.imageUri}
                    | height ${originalBitmap.height} | width ${originalBitmap.width} """.trimMargin()
            )
            // Runs after the bitmap is written, inside use, before the stream is closed.
            onSaved()
        }
    }

    private fun cropIfNeeded(
        originalBitmap: Bitmap,
        targetAspectRatio: Float,
        skipCrop: Boolean
    ): Bitmap {
        return if (skipCrop) {
            originalBitmap
        } else {
            // If cropBitmap returns null, the uncropped bitmap is used instead.
            cropBitmap(originalBitmap, targetAspectRatio) ?: originalBitmap
        }
    }

    // Crops the bitmap around its centre to the target aspect ratio
    private fun cropBitmap(originalBitmap: Bitmap, targetAspectRatio: Float): Bitmap? {
        // Stays null if any step throws, which makes cropIfNeeded fall back to the original
        // bitmap.
        var result: Bitmap? = null
        try {
            var width = originalBitmap.getWidth()
            var height = originalBitmap.getHeight()
            Timber.d(
                """photo original - position: $layoutPosition | photo target ratio:  $targetAspectRatio
                    |photo original height: $height
                    | photo original width $width """.trimMargin()
            )
            // For example, 4000x2000 with target 1.5 has ratio 2.0 > 1.5, so width becomes 3000
            // and x = 500. For 2000x4000 with target 2/3, the ratio is 0.5, so height becomes 2000
            // / (2/3) = 3000 and y = 500.
            val currentAspectRatio = width.toDouble() / height.toDouble()

            var xCoordinate = 0
            var yCoordinate = 0
            // Only one dimension shrinks: the wider-than-target case trims width and centres
            // horizontally, and the other case trims height and centres vertically.
            if (currentAspectRatio > targetAspectRatio) {
                width = (height * targetAspectRatio).toInt()
                xCoordinate = ((originalBitmap.getWidth() - width) / 2)
                xCoordinate = max(xCoordinate, 0)
            } else {
                height = (width / targetAspectRatio).toInt()
                yCoordinate = ((originalBitmap.getHeight() - height) / 2)
                yCoordinate = max(yCoordinate, 0)
            }

            result = Bitmap.createBitmap(originalBitmap, xCoordinate, yCoordinate, width, height)
            Timber.d("photo crop reHeight: $height | photo reWidth: $width ")
        } catch (e: Exception) {
            Timber.d("photo crop error: ${e.printStackTrace()}")
            e.printStackTrace()
        }
        return result
    }

    /**
     * Remembers the current thumbnail request so that a rebind of this recycled holder clears it
     * before loading another item's thumbnail.
     */
    private var thumbnailTarget: CustomTarget<Bitmap?>? = null

    private fun loadThumbnail(vo: PrintedPhotoItemVo) {
        thumbnailTarget?.let { Glide.with(itemView.context).clear(it) }
        thumbnailTarget = Glide.with(itemView.context)
            .asBitmap()
            .load(vo.imageUri ?: vo.thumbnailUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    // photoContainer becomes visible only once a thumbnail has loaded.
                    binding.photoContainer.visibility = View.VISIBLE
                    val params = binding.ocrImage.layoutParams as ConstraintLayout.LayoutParams
                    // A "W," ratio sizes the width from the height, and "H," sizes the height from
                    // the width. Landscape thumbnails get 3:2, and the rest get 2:3, the same
                    // ratios used for cropping.
                    when {
                        resource.width > resource.height -> {
                            params.dimensionRatio = "W,${300}:${200}"
                        }

                        else -> {
                            params.dimensionRatio = "H,${200}:${300}"
                        }
                    }
                    binding.ocrImage.layoutParams = params
                    // CENTER_CROP fills the ratio-constrained view, trimming any overflow evenly
                    // on both sides.
                    binding.ocrImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    binding.ocrImage.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
