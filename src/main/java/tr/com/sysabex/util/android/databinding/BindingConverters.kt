/*
 * Data-binding conversion from Boolean to View visibility; false maps to GONE, so the hidden view
 * takes no layout space.
 */
package tr.com.sysabex.util.android.databinding

import android.view.View

import androidx.databinding.BindingConversion

import kotlin.jvm.JvmStatic

object BindingConverters {
    @JvmStatic
    @BindingConversion
    fun convertBooleanToVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

}
