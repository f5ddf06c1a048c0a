/*
 * Collects the dialog's texts, icon, button colour and confirm action through chained setters,
 * then builds, shows and returns an AlertDialog from them. Builder is inner so that it resolves
 * string resources through the outer context, and it is reached as
 * ConfirmDialogBuilder(context).Builder(). Several setters are aliases of one another, and all of
 * them return the same Builder.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * A confirmation dialog: icon, title, optional subtitle, message, a confirm and a cancel button.
 * Built through [Builder]; the confirm listener runs and the dialog closes on the confirm button.
 */
class ConfirmDialogBuilder(private val context: Context) {

    inner class Builder {
        /**
         * 0 means no icon; build sets an icon only when this is non-zero.
         */
        @DrawableRes
        private var iconRes: Int = 0
        private var title: CharSequence? = null
        private var subtitle: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var negativeText: CharSequence? = null
        /**
         * 0 keeps the theme's button colour.
         */
        @ColorRes
        private var buttonColorRes: Int = 0
        /**
         * When this is null, the confirm button only dismisses the dialog.
         */
        private var onPositive: ((View) -> Unit)? = null

        fun setIcon(@DrawableRes iconRes: Int) = apply { this.iconRes = iconRes }

        /**
         * String resources are resolved at call time, so a later call overwrites an earlier one.
         */
        fun setTitle(@StringRes titleRes: Int) = apply { title = context.getString(titleRes) }

        fun setSubtitle(subtitle: CharSequence?) = apply { this.subtitle = subtitle }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun setMessage(@StringRes messageRes: Int) = apply { message = context.getString(messageRes) }

        fun setDescription(@StringRes descriptionRes: Int) = setMessage(descriptionRes)

        fun setConfirmText(@StringRes textRes: Int) = apply { positiveText = context.getString(textRes) }

        fun setPositiveText(@StringRes textRes: Int) = setConfirmText(textRes)

        fun setCancelText(@StringRes textRes: Int) = apply { negativeText = context.getString(textRes) }

        fun setNegativeText(@StringRes textRes: Int) = setCancelText(textRes)

        fun setNegativeButton(@StringRes textRes: Int) = setCancelText(textRes)

        fun setButtonColor(@ColorRes colorRes: Int) = apply { buttonColorRes = colorRes }

        fun setPositiveClickListener(listener: (View) -> Unit) = apply { onPositive = listener }

        fun setOnConfirmListener(listener: View.OnClickListener) = apply { onPositive = { listener.onClick(it) } }

        fun setPositiveButton(@StringRes textRes: Int, listener: (View) -> Unit) =
            setConfirmText(textRes).setPositiveClickListener(listener)

        /** Creates and shows the dialog. */
        fun build(): AlertDialog {
            val builder = AlertDialog.Builder(context).setTitle(title)
            if (iconRes != 0) builder.setIcon(iconRes)
            // Subtitle and message are joined with a blank line between them; when both are null,
            // the dialog gets no message.
            val text = listOfNotNull(subtitle, message).joinToString("\n\n")
            if (text.isNotEmpty()) builder.setMessage(text)
            // Without a confirm text, the button reads Android's OK; the null listener here is
            // replaced after show.
            builder.setPositiveButton(positiveText ?: context.getString(android.R.string.ok), null)
            // No cancel text means no cancel button.
            negativeText?.let { builder.setNegativeButton(it, null) }
            val dialog = builder.create()
            // The positive button is fetched only after show(), when the dialog's buttons are sure
            // to exist.
            dialog.show()
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            if (buttonColorRes != 0) {
                positiveButton.setTextColor(ContextCompat.getColor(context, buttonColorRes))
            }
            // Replacing the listener after show makes a click dismiss first and then run the
            // confirm action with the clicked button.
            positiveButton.setOnClickListener { view ->
                dialog.dismiss()
                onPositive?.invoke(view)
            }
            return dialog
        }

        /**
         * Each call to show or build creates and shows a new dialog.
         */
        fun show(): AlertDialog = build()
    }
}
