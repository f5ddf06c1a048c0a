/*
 * Builds dialogs and bottom sheets from inflated data-binding layouts, filling in titles, texts,
 * images and button handlers. The bottom-sheet helpers share one path: inflate a layout, wrap it
 * in a BottomSheetDialog with the shared theme, set whether it can be cancelled, bind the texts,
 * and attach click handlers that run the caller's callback and then dismiss. showTrackedDialog
 * keeps a tracker's collection of AlertDialogs matched to the dialogs that are still open.
 * setupImeInsetsListener resizes a dialog's window around the software keyboard.
 * createBottomSheetDialog returns its dialog without showing it, so the caller must call show().
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.clicks
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetDialog
import tr.com.sysabex.akillidepo.R

/**
 * Adds the shown dialog to the tracker's collection and removes it when it is dismissed, so the
 * collection holds only dialogs that are still open. On dismissal the caller's optional listener
 * runs first, then the dialog is removed.
 */
fun AlertDialog.Builder.showTrackedDialog(dialogDismissHandler: DismissTracker, listener: DialogInterface.OnDismissListener? = null) {
    val dialogs = dialogDismissHandler.dialogs
    // Set on the builder before show(), because show() creates the dialog from the builder's
    // current settings. A listener set later would not reach this dialog.
    setOnDismissListener {
        listener?.onDismiss(it)
        dialogs.remove(it)
    }
    val dialog = show()
    // The dialog is added after show() returns, and removal waits for the later dismiss callback,
    // so the add happens before the remove.
    dialogs.add(dialog)
}

/**
 * Resolves both string resource IDs with the builder's context and hands them to setContent. An
 * invalid ID makes getString throw before anything is inflated.
 */
fun AlertDialog.Builder.setTextResources(
    backgroundRes: Int,
    titleRes: Int,
    textRes: Int,
    isDismissible: Boolean,
    cancelable: Cancelable? = null
): AlertDialog.Builder {
    return setContent(
        backgroundRes,
        context.getString(titleRes),
        context.getString(textRes),
        isDismissible,
        cancelable
    )
}

fun AlertDialog.Builder.setContent(
    backgroundRes: Int,
    title: String,
    text: String,
    isDismissible: Boolean,
    cancelable: Cancelable? = null
): AlertDialog.Builder {
    // Inflated with a null parent and attachToRoot false, so the root view has no parent until
    // setView gives it to the dialog.
    val binding: CustomDialogBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.custom_dialog,
        null,
        false
    )

    binding.background.setBackgroundResource(backgroundRes)
    binding.titleText.text = title
    binding.messageText.text = text
    binding.dismissible = isDismissible
    // The cancel button appears only when a Cancelable is passed. If it is null, the click
    // subscription below still exists, but its safe call does nothing.
    binding.showCancelButton = cancelable != null
    binding.cancelButton.clicks().subscribe {
        cancelable?.cancel()
    }
    // Returns the builder for chaining. No dialog exists until the caller calls show() or
    // create().
    return setView(binding.root)
}

/**
 * Shows a two-button bottom sheet with a local image. Each button runs its callback and then
 * dismisses the sheet.
 */
fun Context.showBottomSheet(
    @DrawableRes imageResource: Int,
    title: String = "",
    description: String = "",
    positiveButtonText: String = getString(R.string.ok),
    negativeButtonText: String = getString(R.string.cancel),
    isCancelable: Boolean = true,
    sideNoticeTitle: String? = null,
    btnTrashCancel: () -> Unit = {},
    btnTrashOk: () -> Unit = {}
) {
    val inflater = LayoutInflater.from(this)
    val view: BottomSheetBinding =
        DataBindingUtil.inflate(inflater, R.layout.bottom_sheet, null, false)
    val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
    dialog.setContentView(view.root)
    dialog.apply {
        setCancelable(isCancelable)
    }

    view.image.setImageResource(imageResource)
    view.title.text = title
    view.description.text = description
    view.txtViewOk.text = positiveButtonText
    view.txtViewCancel.text = negativeButtonText
    // A null notice title is set as the text and then hidden with GONE, so it takes no space. An
    // empty string is still shown, because only null is checked.
    view.txtViewTop.text = sideNoticeTitle
    view.txtViewTop.visibility = if (sideNoticeTitle == null) View.GONE else View.VISIBLE

    // The callback runs before dismiss(), so it runs while the sheet is still open. If the
    // callback throws, dismiss() is skipped.
    view.txtViewOk.setDebouncedClickListener {
        btnTrashOk()
        dialog.dismiss()
    }
    view.txtViewCancel.setDebouncedClickListener {
        btnTrashCancel()
        dialog.dismiss()
    }

    dialog.show()

}

/**
 * Same sheet as showBottomSheet, but the image is loaded from a URL and the side notice is always
 * hidden.
 */
fun showBottomSheetWithImageUrl(
    context: Context,
    imageUrl: String?,
    title: String = "",
    description: String = "",
    positiveButtonText: String = context.getString(R.string.ok),
    negativeButtonText: String = context.getString(R.string.cancel),
    cancelable: Boolean = true,
    negativeButton: () -> Unit = {},
    positiveButton: () -> Unit = {}
) {

    val view: BottomSheetBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottom_sheet, null, false)
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    dialog.setContentView(view.root)
    dialog.apply {
        setCancelable(cancelable)
    }

    // Glide loads the image asynchronously into the view, cropped to a circle. The image may
    // therefore appear after show() has already displayed the sheet.
    Glide.with(view.root.context)
        .load(imageUrl).transform(CircleCrop())
        .into(view.image)

    view.title.text = title
    view.description.text = description
    view.txtViewOk.text = positiveButtonText
    view.txtViewCancel.text = negativeButtonText
    view.txtViewTop.visibility = View.GONE

    view.txtViewOk.setDebouncedClickListener {
        positiveButton()
        dialog.dismiss()
    }
    view.txtViewCancel.setDebouncedClickListener {
        negativeButton()
        dialog.dismiss()
    }


    dialog.show()

}

/**
 * Shows an information sheet with a fixed image, a fixed title and a single OK button. The caller
 * supplies only the description.
 */
fun showInformationDialog(
    context: Context,
    description: String
) {

    val view: InformationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.information, null, false)
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    dialog.setContentView(view.root)
    dialog.apply {
        // With cancelling turned off, the back key and touches outside do not close the sheet, so
        // only the button dismisses it.
        setCancelable(false)
    }

    val title: String = context.getString(R.string.information)
    val buttonText: String = context.getString(R.string.ok)

    view.image.setImageResource(R.drawable.information_jaco)
    view.title.text = title
    view.description.text = description
    view.informationButton.text = buttonText

    view.informationButton.setDebouncedClickListener {
        dialog.dismiss()
    }

    dialog.show()

}

/**
 * Single-button sheet on the information layout, with the image loaded from a URL. By default it
 * cannot be cancelled, so the button is the only way to close it.
 */
fun showSingleButtonBottomSheet(
    context: Context,
    imageUrl: String?,
    title: String = "",
    description: String = "",
    buttonText: String = context.getString(R.string.ok),
    cancelable: Boolean = false,
    buttonFunction: () -> Unit = {},
) {

    val view: InformationBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.information, null, false)
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    dialog.setContentView(view.root)
    dialog.apply { setCancelable(cancelable) }

    Glide.with(view.root.context)
        .load(imageUrl)
        .transform(CircleCrop())
        .into(view.image)

    view.title.text = title
    view.description.text = description
    view.informationButton.text = buttonText

    view.informationButton.setDebouncedClickListener {
        buttonFunction()
        dialog.dismiss()
    }

    dialog.show()

}

/**
 * Every text comes from a string resource. The content view is set after binding and before
 * show(), and cancelability is left at the dialog's default.
 */
fun showThreeTextDialog(
    context: Context,
    @StringRes titleRes: Int,
    @StringRes textRes: Int,
    @StringRes buttonRes: Int,
    onButtonClick: () -> Unit
){
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    val view: IconDialogBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.icon_dialog, null, false)

    view.image.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.jaco_parking))
    view.title.text = context.getString(titleRes)
    view.text.text = context.getString(textRes)
    view.button.text = context.getString(buttonRes)
    view.button.setDebouncedClickListener {
        onButtonClick()
        dialog.dismiss()
    }

    dialog.setContentView(view.root)
    dialog.show()
}

/**
 * Turns off the window's fitting to system bars and then sizes the window and the root view by
 * hand from the keyboard insets.
 */
@Suppress("DEPRECATION")
fun setupImeInsetsListener(dialog: Dialog, rootView: View) {
    // A dialog without a window makes this function return without installing anything.
    val window = dialog.window ?: return

    // With decor fitting off, the window no longer pads itself for system bars, and the insets
    // reach the listener below to be handled by hand.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    val decorView = window.decorView

    ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

        // Update heights
        val params = decorView.layoutParams
        // While the keyboard is visible, the window height is the full display height minus the
        // keyboard inset. For example, 2400 px minus 900 px gives 1500 px. When the keyboard
        // hides, the height returns to WRAP_CONTENT.
        params.height = if (isKeyboardVisible) {
            Resources.getSystem().displayMetrics.heightPixels - imeInsets.bottom
        } else {
            WindowManager.LayoutParams.WRAP_CONTENT
        }
        decorView.layoutParams = params

        // The cast throws ClassCastException unless rootView already has margin-capable layout
        // params when the insets arrive.
        val rootParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // The bottom margin matches the keyboard height, for example 900 px, and goes back to 0
        // when the keyboard hides.
        rootParams.bottomMargin = if (isKeyboardVisible) imeInsets.bottom else 0
        rootView.layoutParams = rootParams

        // The insets are returned unconsumed, so views further down the hierarchy still receive
        // them.
        return@setOnApplyWindowInsetsListener insets
    }
}

/**
 * Builds the same two-button sheet as showBottomSheet but returns it without showing it. The side
 * notice view keeps whatever state its layout defines.
 */
fun createBottomSheetDialog(
    context: Context,
    @DrawableRes imageResource: Int,
    title: String = "",
    description: String = "",
    positiveButtonText: String = context.getString(R.string.ok),
    negativeButtonText: String = context.getString(R.string.cancel),
    cancelable: Boolean = true,
    negativeButton: () -> Unit = {},
    positiveButton: () -> Unit = {}
): BottomSheetDialog {
    val inflater = LayoutInflater.from(context);
    val view: BottomSheetBinding =
        DataBindingUtil.inflate(inflater, R.layout.bottom_sheet, null, false)
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
    dialog.setContentView(view.root)
    dialog.setCancelable(cancelable)


    view.image.setImageResource(imageResource);
    view.title.text = title;
    view.description.text = description;
    view.txtViewOk.text = positiveButtonText;
    view.txtViewCancel.text = negativeButtonText;

    view.txtViewOk.setDebouncedClickListener {
        positiveButton()
        dialog.dismiss()
    }
    view.txtViewCancel.setDebouncedClickListener {
        negativeButton()
        dialog.dismiss()
    }

    return dialog
}
