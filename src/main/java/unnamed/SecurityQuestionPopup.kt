package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.sysabex.data.ui.SecurityQuestionVo

/**
 * Drop-down list of the security questions under the question field of SecurityQuestionFragment;
 * a tap on a question goes to the listener, which closes the list with dismiss().
 */
class SecurityQuestionPopup(private val context: Context) {

    private var popupWindow: PopupWindow? = null

    fun show(
        securityQuestions: List<SecurityQuestionVo>,
        anchor: View,
        listener: SecurityQuestionAdapter.ItemClickListener
    ) {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = SecurityQuestionAdapter(securityQuestions, listener)
        }
        // The width matches the anchor so the list lines up under the field. Focusable (true) lets
        // back presses and outside taps close it.
        popupWindow = PopupWindow(list, anchor.width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            // Older platform versions dismiss on outside touch only when a background is set.
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }

    fun dismiss() {
        // Calling this again after dismissal does nothing, because the field is null.
        popupWindow?.dismiss()
        popupWindow = null
    }
}
