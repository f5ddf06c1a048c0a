package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Size
import androidx.compose.ui.unit.IntSize
import coil.imageLoader
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * This class is responsible for creating a Bitmap of multiple images stacked in overlapping frames.
 * Every Image is described by a [RenderItem] which is then transformed and drawn onto the canvas.
 * The parameters for the transformations of each image are taken from its respective RenderItem.
 */
class ImageRenderer(
    private val applicationContext: Context
) {
    /**
     * Class containing information about an image on canvas.
     *
     * @param zIndex serves for sorting the images before rendering.
     */
    data class RenderItem(
        val uri: Uri,
        val zIndex: Int,
        val xPositionInFrame: Int,
        val yPositionInFrame: Int,
        val frameSize: IntSize,
        val frameXPositionInCanvas: Int,
        val frameYPositionInCanvas: Int,
        val rotationAngleInDegrees: Float,
        val scale: Float,
        val isCircle: Boolean,
        val imageSizeOnLoad: IntSize
    )

    private fun createMediaValues(): ContentValues {
        // Put image metadata in a ContentValues object
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        /**
         * DATE_ADDED is in seconds while DATETAKEN is in milliseconds, hence the division by 1000.
         */
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        return values
    }

    private suspend fun convertRenderItemsToBitmapList(
        renderItems: List<RenderItem>
    ) = withContext(Dispatchers.IO) {
        // Every item is loaded concurrently, and awaiting in list order keeps the results aligned
        // with the sorted input for the zip below.
        renderItems.map {
            async {
                getTransformedImage(
                    it.uri,
                    it.xPositionInFrame,
                    it.yPositionInFrame,
                    it.frameSize.width,
                    it.frameSize.height,
                    it.rotationAngleInDegrees,
                    Size(it.imageSizeOnLoad.width, it.imageSizeOnLoad.height),
                    it.scale,
                    it.isCircle
                )
            }
        }.map { it.await() }
    }

    private fun makeCircular(bitmap: Bitmap): Bitmap {
        // The output is a square whose side is the shorter edge, so a 300x200 frame gives a
        // 200x200 circle of radius 100 cut from the top-left region.
        val output: Bitmap = if (bitmap.width > bitmap.height) {
            Bitmap.createBitmap(bitmap.height, bitmap.height, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(bitmap.width, bitmap.width, Bitmap.Config.ARGB_8888)
        }

        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        var r = if (bitmap.width > bitmap.height) {
            bitmap.height / 2
        } else {
            bitmap.width / 2
        }

        val roundPx = r.toFloat()

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle(roundPx, roundPx, roundPx, paint)

        // SRC_IN keeps source pixels only where the circle was drawn, so everything outside the
        // circle stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // Source and destination use the full bitmap rect; the part beyond the square output falls
        // outside the canvas and is dropped.
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    // loads the image scaled to its size on load and applies the frame transformations
    private suspend fun getTransformedImage(
        uri: Uri,
        x: Int,
        y: Int,
        frameWidth: Int,
        frameHeight: Int,
        rotation: Float,
        imageSize: Size,
        scale: Float,
        isCircle: Boolean
    ): Bitmap = withContext(Dispatchers.IO) {
        // Glide is asked for the on-load size times the scale, so 400x300 at scale 1.5 requests
        // 600x450. get() blocks, which is why this runs on the IO dispatcher.
        val bitmap: Bitmap = Glide.with(applicationContext).asBitmap().load(uri)
            .submit(
                (imageSize.width * scale).toInt(),
                (imageSize.height * scale).toInt()
            )
            .get()
        transformBitmap(bitmap, rotation, x, y, frameWidth, frameHeight, isCircle)
    }

    /**
     * Execute rendering of an Image overlapping multiple images.
     *
     * @param canvasWidth represents the width of the frame the image is rendered onto.
     * @param canvasHeight represents the height of the frame the image is rendered onto.
     * @param defaultImageUri Uri of the image on which all images overlap.
     * @param renderItems RenderItems with all relevant metadata for rendering all images onto frame.
     * @param folderName name of the folder the file is saved to.
     * @param onResult returns the Uri of the saved image.
     * @param fileName name of the file the image is saved to, the current System Time is used if it is blank
     * */
    suspend fun renderImage(
        canvasWidth: Int,
        canvasHeight: Int,
        defaultImageUri: Uri?,
        renderItems: List<RenderItem>,
        applicationContext: Context,
        folderName: String,
        fileName: String = "",
        onResult: (Uri?) -> Unit
    ) = withContext(Dispatchers.IO) {
        // sort renderItems with respect to zIndex
        val sortedRenderItems = renderItems.sortedWith { renderItem1, renderItem2 ->
            renderItem1.zIndex - renderItem2.zIndex
        }

        val returnBitmap = Bitmap.createBitmap(
            canvasWidth,
            canvasHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnBitmap)
        // toMap keys on the data class, so two items with equal fields collapse into one entry and
        // only one bitmap of the pair is drawn. The other bitmap is never recycled.
        val renderItemsWithBitmaps = sortedRenderItems.zip(
            convertRenderItemsToBitmapList(sortedRenderItems)
        ).toMap()

        // fill the whole canvas with white
        val paint = Paint()
        // The white fill stays visible wherever the default image and the items leave gaps or are
        // transparent.
        paint.color = Color.WHITE
        canvas.drawRect(Rect(0, 0, canvasWidth, canvasHeight), paint)

        //draw default image in order to make Items appear over it.
        defaultImageUri?.let { uri ->
            val imageRequest = ImageRequest.Builder(this@ImageRenderer.applicationContext)
                .data(uri)
                .allowHardware(false) // Disable hardware bitmaps.
                .build()

            // Hardware bitmaps are disabled above because a software Canvas cannot draw them.
            // Drawables that are not BitmapDrawable are skipped silently.
            val imageLoader = this@ImageRenderer.applicationContext.imageLoader
            val result = imageLoader.execute(imageRequest)
            val drawable = result.drawable
            (drawable as? BitmapDrawable)?.bitmap?.also { defaultImageBitmap ->
                canvas.drawBitmap(defaultImageBitmap, 0F, 0F, null)
            }
        }

        // The map from toMap keeps insertion order, so the images are drawn in ascending zIndex
        // and later ones cover earlier ones.
        for (renderItem in renderItemsWithBitmaps.keys) {
            renderItemsWithBitmaps[renderItem]?.let { image ->
                canvas.drawBitmap(
                    image,
                    renderItem.frameXPositionInCanvas.toFloat(),
                    renderItem.frameYPositionInCanvas.toFloat(),
                    null
                )
                // Each frame bitmap is drawn once, then released to bound memory while many items
                // are composited.
                image.recycle()
            }
        }

        // onResult receives null when the MediaStore insert fails. The composite bitmap is
        // recycled only after saving, because compression reads it.
        val uri = saveImage(returnBitmap, applicationContext, folderName, fileName)
        onResult(uri)

        returnBitmap.recycle()
    }

    /**
     * Saves the rendered image as PNG.
     * @param bitmap of the proceeded image.
     * @param applicationContext Context for saving the image to MediaStore.
     * @param folderName name of the folder the file is saved to.
     * @param fileName name of the file the image is saved to
     * @return Uri The Uri of the image that was saved.
     * */
    private suspend fun saveImage(
        bitmap: Bitmap,
        applicationContext: Context,
        folderName: String,
        fileName: String = ""
    ): Uri? = withContext(Dispatchers.IO) {
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = createMediaValues()
            values.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                "Pictures/$folderName"
            )
            // IS_PENDING hides the entry from other apps until the bytes are written; it is
            // cleared once compression finishes.
            values.put(MediaStore.Images.Media.IS_PENDING, true)

            // Handle file name
            val name = fileName.trim().replace("\\s".toRegex(), "_").ifEmpty {
                System.currentTimeMillis().toString()
            }
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")

            uri = applicationContext.contentResolver
                .insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // If insert returns null, nothing is written and null is returned.
            if (uri != null) {
                compressBitmap(
                    bitmap,
                    applicationContext.contentResolver.openOutputStream(uri)
                )
                values.put(MediaStore.Images.Media.IS_PENDING, false)
                applicationContext.contentResolver.update(uri, values, null, null)
            }
        } else {
            // Before Q the file is written directly under external storage, not under Pictures,
            // and the MediaStore entry is added afterwards via DATA.
            val directory =
                File("${Environment.getExternalStorageDirectory()}${File.separator}$folderName")

            // Check if folder exists
            if (!directory.exists()) {
                directory.mkdirs()
            }

            // Handle file name
            val name = fileName.trim().replace("\\s".toRegex(), "_").ifEmpty {
                System.currentTimeMillis().toString()
            }

            val file = File(directory, "$name.png")
            compressBitmap(
                bitmap,
                FileOutputStream(file)
            )
            val values = createMediaValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)

            // Add the image to MediaStore
            applicationContext.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // The uri returned here is a file uri, not the content uri from the insert above.
            uri = Uri.fromFile(file)
        }
        return@withContext uri
    }

    private fun compressBitmap(bitmap: Bitmap, outputStream: OutputStream?) {
        // A null stream from openOutputStream means nothing is written. Failures are only logged,
        // so callers still get the uri of a possibly empty file; the stream is not closed if
        // compress throws.
        if (outputStream != null) {
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.close()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    // rotates the bitmap around its center and draws it into a bitmap of the frame's size
    private suspend fun transformBitmap(
        bitmap: Bitmap,
        rotation: Float,
        frameXPadding: Int,
        frameYPadding: Int,
        frameWidth: Int,
        frameHeight: Int,
        isCircle: Boolean
    ) = withContext(Dispatchers.IO) {
        val matrix = Matrix()
        // The translation cancels out around the rotation, so the net effect is a rotation about
        // the bitmap's center. The rotated bitmap is then placed at the padding offset inside the
        // frame.
        matrix.postTranslate(
            -(bitmap.width / 2 + frameXPadding).toFloat(),
            -(bitmap.height / 2 + frameYPadding).toFloat()
        )
        matrix.postRotate(rotation)
        matrix.postTranslate(
            (frameXPadding + bitmap.width / 2).toFloat(),
            (frameYPadding + bitmap.height / 2).toFloat()
        )

        // A non-zero rotation grows the bounding box; a 100x50 bitmap turned 90 degrees becomes
        // 50x100, and its corners may fall outside the frame and be clipped.
        val rotatedBitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false
        )
        val returnBitmap = Bitmap.createBitmap(
            frameWidth,
            frameHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(returnBitmap)
        canvas.drawBitmap(
            rotatedBitmap,
            frameXPadding.toFloat(),
            frameYPadding.toFloat(),
            null
        )
        // createBitmap with a matrix returns a new bitmap, so the source pixels can be released
        // once they are drawn into the frame; the frame bitmap is what the caller receives.
        rotatedBitmap.recycle()
        return@withContext if (isCircle) {
            val bitmapCircle = makeCircular(returnBitmap)
            returnBitmap.recycle()
            bitmapCircle
        } else {
            returnBitmap
        }
    }
}
