/*
 * Item state for the HSL color row. It holds a bindable selected color and a helper that builds
 * each color swatch's tinted background, picking the selected variant for the matching color type.
 */
package tr.com.sysabex.ui.photoedit

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.Bindable
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.util.android.databinding.bindable

class PhotoEditHslColorsItemVo(
  val hslColorItemClickListener: HslColorItemClickListener
) : BasePhotoEditControlItemVo() {
  @get:Bindable
  var selectedColor: Int by bindable(0, 333)

  fun getItemBackground(
    context: Context,
    colorType: Int,
    selectedColorType: Int,
    tintColor: Int
  ): Drawable {
    var drawable: Drawable? = if (colorType == selectedColorType) {
      ContextCompat.getDrawable(context, R.drawable.hsl_bg_selected)
    } else {
      ContextCompat.getDrawable(context, R.drawable.hsl_bg)
    }
    // mutate stops the tint from spreading to other users of the same drawable resource. API
    // levels above Lollipop tint through DrawableCompat, while Lollipop and below use an SRC_IN
    // color filter.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      // The !! throws if the drawable resource could not be loaded.
      DrawableCompat.setTint(drawable!!.mutate(), tintColor)
    } else {
      drawable!!.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }
    return drawable
  }
}
