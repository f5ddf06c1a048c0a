/*
 * Builds a Toast whose view is the data-bound view_toast layout showing the given text. The toast
 * is placed at the bottom centre and raised by the toast_bottom_padding dimension. The
 * string-resource overload resolves the text and delegates to the CharSequence overload. The toast
 * is only returned, so the caller must call show().
 */
package tr.com.sysabex.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil

import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.data.ui.LifeboxToastVo

@SuppressLint("InflateParams")
object LifeboxToast {

    fun makeText(context: Context, @StringRes stringResource: Int, length: Int): Toast {
        val text = context.getString(stringResource)
        return makeText(context, text, length)
    }

    fun makeText(context: Context, text: CharSequence, length: Int): Toast {
        val bottomPadding = context.resources.getDimensionPixelSize(R.dimen.toast_bottom_padding)

        val binding: LifeboxToastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_toast, null, false)
        binding.lifeboxToastVo = LifeboxToastVo(text)

        val toast = Toast(context)
        toast.view = binding.root
        // length goes straight into duration, so it should be one of the Toast length constants.
        toast.duration = length
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, bottomPadding)

        return toast
    }
}
