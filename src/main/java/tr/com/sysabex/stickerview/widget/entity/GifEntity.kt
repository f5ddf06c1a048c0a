package tr.com.sysabex.stickerview.widget.entity

import android.graphics.Canvas
import android.graphics.Movie
import java.io.File

/** An animated (GIF) sticker, decoded from the downloaded file; frames are FRAME_MS apart. */
@Suppress("DEPRECATION")
class GifEntity(id: Int, file: File, canvasWidth: Int, canvasHeight: Int) :
    MotionEntity(id, canvasWidth, canvasHeight) {

    /**
     * Null when the file cannot be decoded. The sticker then draws nothing and counts as 1×1 with
     * one frame.
     */
    private val movie: Movie? = Movie.decodeFile(file.absolutePath)

    override val width: Int get() = movie?.width()?.coerceAtLeast(1) ?: 1
    override val height: Int get() = movie?.height()?.coerceAtLeast(1) ?: 1

    override val framesCount: Int
        get() = ((movie?.duration() ?: 0) / FRAME_MS).coerceAtLeast(1)

    override fun draw(canvas: Canvas, frame: Int) {
        val movie = movie ?: return
        // Movie.setTime takes milliseconds into the animation.
        movie.setTime((frame % framesCount) * FRAME_MS)
        canvas.save()
        canvas.concat(matrix())
        movie.draw(canvas, 0f, 0f)
        canvas.restore()
    }

    companion object {
        // 25 frames a second, the rate the sticker video is encoded at
        const val FRAME_MS = 40
    }
}
