/*
 * Shows FAQ subjects in a popup laid over an anchor view, and opens a dialog with the answer for a
 * chosen subject. Login and registration subjects are fixed FaqItemVo lists whose ids are their
 * title string ids. That lets getDescription map a chosen id straight to its answer string, which
 * showFaqItemDescriptionDialog loads by default. showPopup builds one PopupWindow on its first
 * call and reuses it afterwards, and closePopup dismisses that same window.
 */
package tr.com.sysabex.ui.authentication.faq

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.sysabex.akillidepo.R
import tr.com.sysabex.ui.view.FaqItemDecorator
import tr.com.sysabex.util.TextUtils

class FaqPopupMenu(private val context: Context) {
    /**
     * Reading this before the first showPopup throws, so closePopup must not be called before
     * showPopup.
     */
    private lateinit var popupWindow: PopupWindow
    /**
     * Six login subjects, used when the first showPopup call passes isLogin as true.
     */
    val loginItemsVo =
        listOf(
                FaqItemVo(R.string.feedback_subject_item_email, context.getString(R.string.feedback_subject_item_email))
                , FaqItemVo(R.string.feedback_subject_item_phone, context.getString(R.string.feedback_subject_item_phone))
                , FaqItemVo(R.string.feedback_subject_item_password, context.getString(R.string.feedback_subject_item_password))
                , FaqItemVo(R.string.feedback_subject_item_security_text, context.getString(R.string.feedback_subject_item_security_text))
                , FaqItemVo(R.string.feedback_subject_item_sysabex_password, context.getString(R.string.feedback_subject_item_sysabex_password))
                , FaqItemVo(R.string.feedback_subject_item_automatic_login, context.getString(R.string.feedback_subject_item_automatic_login))

        )
    /**
     * Three registration subjects, used when that first call passes false.
     */
    val registerItemVo =
        listOf(
                FaqItemVo(R.string.feedback_subject_item_register_email, context.getString(R.string.feedback_subject_item_register_email))
                , FaqItemVo(R.string.feedback_subject_item_register_phone, context.getString(R.string.feedback_subject_item_register_phone))
                , FaqItemVo(R.string.feedback_subject_item_register_password, context.getString(R.string.feedback_subject_item_register_password))
        )

    fun showPopup(isLogin: Boolean, view: View, listener: FaqAdapter.OnItemClickListener) {
        // The isLogin flag, the listener and the anchor width only take effect on the first call.
        // Later calls just show the existing window again, even if they pass a different flag or
        // listener.
        if (!::popupWindow.isInitialized) {

            val subjectList = if (isLogin) loginItemsVo else registerItemVo

            val binding = DataBindingUtil.inflate<FaqPopupMenuBinding>(LayoutInflater.from(context), R.layout.menu_popup_faq, null, false)
            binding.rvMenuItems.layoutManager = LinearLayoutManager(context)
            binding.rvMenuItems.adapter = FaqAdapter(context, subjectList, listener)
            binding.rvMenuItems.addItemDecoration(FaqItemDecorator(subjectList))
            // The width is fixed to the anchor's width at first build. The last argument makes the
            // window focusable, so together with the background drawable and the outside-touch
            // flag a tap outside dismisses it.
            popupWindow = PopupWindow(binding.root, view.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            // Elevation is only set from API 21, where PopupWindow supports it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                popupWindow.elevation = context.resources.getDimension(R.dimen.std_margin_small)
            popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.back_popup_faq))
            popupWindow.isOutsideTouchable = true
            binding.tvTitle.setOnClickListener {
                closePopup()
            }
        }

        // These are the screen coordinates of the anchor's top-left corner. With NO_GRAVITY the
        // popup's top-left lands there, so an anchor at x=40, y=300 gets a popup at (40, 300) that
        // covers it.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1])
    }

    fun closePopup() {
        popupWindow.dismiss()
    }

    /**
     * When no description is passed, it is looked up from the title id, so only the mapped subject
     * titles get a real answer.
     */
    fun showFaqItemDescriptionDialog(@StringRes title: Int, @StringRes description: Int = getDescription(title)): Dialog {
        val dialog = Dialog(context, R.style.DialogStyle)
        // Inflated with the dialog's own context so the DialogStyle theme applies to the layout.
        val binding = DataBindingUtil.inflate<FaqItemDescriptionDialogBinding>(LayoutInflater.from(dialog.context),
                R.layout.dialog_faq_item_description, null, false)
        dialog.setContentView(binding.root)
        binding.ivDialogCloseButton.setOnClickListener{
            dialog.dismiss()
        }
        binding.tvDialogTitle.text = context.getString(title)
        binding.tvDialogDescription.text = TextUtils.fromHtml(context,description)

        dialog.show()
        return dialog
    }

    /**
     * Maps each of the nine subject title ids to its answer string id; any other id returns -1.
     */
    @StringRes
    fun getDescription(id: Int): Int {
        return when (id) {

            R.string.feedback_subject_item_email -> R.string.cant_login_with_my_email_answer

            R.string.feedback_subject_item_phone -> R.string.cant_login_with_my_gsm_answer

            R.string.feedback_subject_item_password -> R.string.cant_login_with_my_password_answer

            R.string.feedback_subject_item_security_text -> R.string.security_text_not_match_answer

            R.string.feedback_subject_item_sysabex_password -> R.string.cant_login_with_my_sysabex_answer

            R.string.feedback_subject_item_automatic_login -> R.string.auto_login_problem_answer

            R.string.feedback_subject_item_register_email -> R.string.cant_register_with_email_answer

            R.string.feedback_subject_item_register_phone -> R.string.cant_register_with_phone_answer

            R.string.feedback_subject_item_register_password -> R.string.password_is_not_accepted_answer

            else -> -1

        }
    }

}
