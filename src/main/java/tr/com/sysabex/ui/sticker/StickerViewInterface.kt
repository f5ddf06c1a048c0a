/*
 * Describes a sized bitmap source with an indexed sequence of frames.
 */
package tr.com.sysabex.ui.sticker

import android.graphics.Bitmap

interface StickerViewInterface {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getFramesCount(): Int
    fun getFrameAtIndex(index: Int): Bitmap
}
