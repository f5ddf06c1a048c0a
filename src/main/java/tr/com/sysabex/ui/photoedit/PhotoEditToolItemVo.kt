/*
 * Base class for one entry in the tools list, holding title and icon resources, an int type, and
 * the controls and filter group that a subclass fills in.
 */
package tr.com.sysabex.ui.photoedit

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

@Suppress("MemberVisibilityCanBePrivate")
abstract class PhotoEditToolItemVo(@StringRes val titleRes: Int, @DrawableRes val imageRes: Int, val type: Int) : BaseObservable() {

    /**
     * Both stay null unless a subclass assigns them.
     */
    var controls: List<BasePhotoEditControlItemVo>? = null
    var filterGroup: GPUImageFilterGroup? = null

    fun getImageDrawable(context: Context): Drawable? {
        return ContextCompat.getDrawable(context, imageRes)
    }

    open fun reset() {
    }

    /**
     * Equality uses only the exact runtime class and type, matching hashCode, which returns type;
     * titles, icons and controls are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoEditToolItemVo

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type
    }

}
