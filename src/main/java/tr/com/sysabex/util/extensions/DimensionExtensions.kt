package tr.com.sysabex.util.extensions

import android.content.res.Resources

/**
 * This many density-independent pixels in screen pixels (truncated), at the screen's density.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
