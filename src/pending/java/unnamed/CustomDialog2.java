/*
 * Builds and shows an alert dialog from a data-bound layout that the user cannot cancel. The
 * Builder's chained setters store the title, texts, icon, tint color, message gravity and
 * listeners in the dialog's fields. show then inflates the custom_dialog binding, wires both
 * button pairs, packs the fields into a CustomDialogVo and shows the dialog. A button press first
 * runs that button's click listener, then reports true (positive) or false (negative) to the event
 * listener, then dismisses. Fields must be set before show, because the value object is built only
 * there.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import tr.com.sysabex.data.ui.CustomDialogVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import tr.com.sysabex.akillidepo.R;

@SourceDebugExtension({"SMAP\nCustomDialog.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CustomDialog.kt\ntr/com/sysabex/ui/dialogs/CustomDialog\n+ 2 ColorDrawable.kt\nandroidx/core/graphics/drawable/ColorDrawableKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,241:1\n27#2:242\n1#3:243\n*S KotlinDebug\n*F\n+ 1 CustomDialog.kt\ntr/com/sysabex/ui/dialogs/CustomDialog\n*L\n198#1:242\n*E\n"})
public final class CustomDialog2 extends AlertDialog {
    // When this is null, createDialogVo sets a null icon drawable.
    @Nullable
    @DrawableRes
    private Integer iconRes;
    @Nullable
    private String title;
    @Nullable
    private String subtitle;
    @Nullable
    private String message;
    @Nullable
    private String positiveText;
    // When this is null, createDialogVo leaves the positive button tint unset on the value object.
    @Nullable
    @ColorRes
    private Integer colorRes;
    @Nullable
    private View.OnClickListener positiveListener;
    @Nullable
    private String negativeText;
    @Nullable
    private View.OnClickListener negativeListener;
    // Receives Boolean.TRUE after a positive click and Boolean.FALSE after a negative click, after
    // that button's own listener has run.
    @Nullable
    private Function1<? super Boolean, Unit> eventListener;
    // Feeds setVerticalButtons on the value object. Cancelability is separate: show always turns
    // it off.
    private boolean dismissible;
    // Message gravity handed unchanged to the value object unless setGravity replaces it.
    private int gravity = 8388611;

    // Wraps the caller's context in a ContextThemeWrapper with a fixed theme resource, so
    // getContext, string lookup and layout inflation all resolve through that theme.
    public CustomDialog2(@NotNull Context context) {
        super(new ContextThemeWrapper(context, 2132017472));
    }

    // These static setters write the fields directly. The Builder routes every change through them
    // and adds no checks of its own here.
    public static final void setIconRes(CustomDialog2 dialog, Integer value) {
        dialog.iconRes = value;
    }

    public static final void setGravity(CustomDialog2 dialog, int value) {
        dialog.gravity = value;
    }

    public static final void setMessage(CustomDialog2 dialog, String value) {
        dialog.message = value;
    }

    public static final void setNegativeListener(CustomDialog2 dialog, View.OnClickListener value) {
        dialog.negativeListener = value;
    }

    public static final void setNegativeText(CustomDialog2 dialog, String value) {
        dialog.negativeText = value;
    }

    public static final void setEventListener(CustomDialog2 dialog, Function1 value) {
        dialog.eventListener = value;
    }

    public static final void setColorRes(CustomDialog2 dialog, Integer value) {
        dialog.colorRes = value;
    }

    public static final void setPositiveListener(CustomDialog2 dialog, View.OnClickListener value) {
        dialog.positiveListener = value;
    }

    public static final void setPositiveText(CustomDialog2 dialog, String value) {
        dialog.positiveText = value;
    }

    public static final void setSubtitle(CustomDialog2 dialog, String value) {
        dialog.subtitle = value;
    }

    public static final void setTitle(CustomDialog2 dialog, String value) {
        dialog.title = value;
    }

    public static final void setDismissible(CustomDialog2 dialog, boolean value) {
        dialog.dismissible = value;
    }

    // Copies the current field values into a fresh CustomDialogVo. It is called only from show, so
    // changes made after show do not reach the layout.
    private final CustomDialogVo createDialogVo(Context context) {
        CustomDialogVo dialogVo = new CustomDialogVo();
        dialogVo.setTitle(title);
        dialogVo.setSubTitle(subtitle);
        dialogVo.setMessage(message);
        dialogVo.setMessageGravity(gravity);
        Number colorRes = this.colorRes;
        if (colorRes != null) {
            dialogVo.setPositiveButtonBackgroundTintColorRes(colorRes.intValue());
        }
        Number iconRes = this.iconRes;
        // The icon resource is turned into a Drawable with the supplied context at build time. For
        // example, iconRes 0 is passed to getDrawable, while only null gives no icon.
        dialogVo.setIconDrawable(iconRes != null ? ContextCompat.getDrawable(context, iconRes.intValue()) : null);
        dialogVo.setPositiveButtonText(positiveText);
        dialogVo.setNegativeButtonText(negativeText);
        dialogVo.setVerticalButtons(dismissible);
        return dialogVo;
    }

    // The listener runs first, then the event callback with true, then dismiss. So both callbacks
    // run while the dialog is still showing.
    private static final void onPositiveClick(CustomDialog2 dialog, View v) {
        View.OnClickListener onClickListener = dialog.positiveListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        Function1 function1 = dialog.eventListener;
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
        dialog.dismiss();
    }

    // Mirrors onPositiveClick but reports false to the event listener.
    private static final void onNegativeClick(CustomDialog2 dialog, View v) {
        View.OnClickListener onClickListener = dialog.negativeListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        Function1 function1 = dialog.eventListener;
        if (function1 != null) {
            function1.invoke(Boolean.FALSE);
        }
        dialog.dismiss();
    }

    @Override
    public void show() {
        // Set on every show, so neither the back key nor a touch outside closes the dialog; only
        // the button handlers dismiss it.
        setCancelable(false);
        // Inflates with no parent and without attaching, because the root is handed to the dialog
        // by setView below.
        CustomDialogBinding customDialogBinding = (CustomDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_dialog, null, false);
        Window windowInstance = getWindow();
        Intrinsics.m(windowInstance);
        // Color value 0 has zero alpha, so the window background is transparent and the inflated
        // layout's own background is what shows.
        windowInstance.setBackgroundDrawable(new ColorDrawable(0));
        // The view must be set before super.show so the dialog shows this layout as its content.
        setView(customDialogBinding.getRoot());
        CustomDialog2 dialog = this;
        // The two listeners are shared by the horizontal and vertical button pairs, so both
        // layouts behave the same whichever pair the value object makes visible.
        View.OnClickListener onClickListener = v -> onPositiveClick(dialog, v);
        View.OnClickListener onClickListener2 = v -> onNegativeClick(dialog, v);
        customDialogBinding.positiveButton.setOnClickListener(onClickListener);
        customDialogBinding.negativeButton.setOnClickListener(onClickListener2);
        customDialogBinding.verticalPositiveButton.setOnClickListener(onClickListener);
        customDialogBinding.verticalNegativeButton.setOnClickListener(onClickListener2);
        Context context = getContext();
        Intrinsics.o(context, "getContext(...)");
        // The value object is bound only after all listeners are wired and just before the dialog
        // appears.
        customDialogBinding.setDialogVo(createDialogVo(context));
        super.show();
    }

    // Inner class tied to the enclosing dialog. Each setter changes that dialog's fields and
    // returns this for chaining; getDialog gives the dialog itself.
    public final class Builder {
        // Uses true for dismissible when bit 0 of mask is set
        public static Builder setDismissibleDefault(Builder builder, boolean dismissible, int mask, Object marker) {
            // Bit 0 of mask forces true and ignores the passed value. For example, mask 1 with
            // false gives true, and mask 0 with false gives false.
            return builder.setDismissible((mask & 1) != 0 ? true : dismissible);
        }

        @NotNull
        public final CustomDialog2 getDialog() {
            return CustomDialog2.this;
        }

        public final void show() {
            this.getDialog().show();
        }

        @NotNull
        public final Builder setIconRes(@DrawableRes int iconRes) {
            // A value of -1 means not given and leaves any earlier icon in place. setMessage,
            // setPositiveText, setSubtitle and setTitle with int arguments use the same rule.
            if (iconRes != -1) {
                CustomDialog2.setIconRes(CustomDialog2.this, iconRes);
            }
            return this;
        }

        @NotNull
        public final Builder setGravity(int gravity) {
            CustomDialog2.setGravity(CustomDialog2.this, gravity);
            return this;
        }

        @NotNull
        public final Builder setMessage(@StringRes int stringRes) {
            // The string is resolved from the themed context right away and stored as text, and it
            // replaces any earlier message.
            if (stringRes != -1) {
                CustomDialog2.setMessage(CustomDialog2.this, CustomDialog2.this.getContext().getString(stringRes));
            }
            return this;
        }

        @NotNull
        public final Builder setMessage(@NotNull String messageText) {
            Intrinsics.p(messageText, "messageText");
            CustomDialog2.setMessage(CustomDialog2.this, messageText);
            return this;
        }

        @NotNull
        public final Builder setNegativeButton(@StringRes int textId, @Nullable View.OnClickListener listener) {
            // Text is set before the listener. A null listener clears any earlier one, and the
            // button then only reports to the event listener and dismisses.
            setNegativeText(textId);
            return setNegativeListener(listener);
        }

        @NotNull
        public final Builder setNegativeButton(@NotNull String negativeButtonText, @Nullable View.OnClickListener listener) {
            Intrinsics.p(negativeButtonText, "negativeButtonText");
            setNegativeText(negativeButtonText);
            return setNegativeListener(listener);
        }

        @NotNull
        public final Builder setNegativeListener(@Nullable View.OnClickListener listener) {
            CustomDialog2.setNegativeListener(CustomDialog2.this, listener);
            return this;
        }

        @NotNull
        public final Builder setNegativeText(@StringRes int textId) {
            // There is no -1 check here, so the id goes straight to getString.
            CustomDialog2.setNegativeText(CustomDialog2.this, CustomDialog2.this.getContext().getString(textId));
            return this;
        }

        @NotNull
        public final Builder setNegativeText(@NotNull String negativeButtonText) {
            Intrinsics.p(negativeButtonText, "negativeButtonText");
            CustomDialog2.setNegativeText(CustomDialog2.this, negativeButtonText);
            return this;
        }

        @NotNull
        public final Builder setEventListener(@NotNull Function1<? super Boolean, Unit> onEventListener) {
            // Only one event listener is kept, so a later call replaces the earlier one.
            Intrinsics.p(onEventListener, "onEventListener");
            CustomDialog2.setEventListener(CustomDialog2.this, onEventListener);
            return this;
        }

        @NotNull
        public final Builder setPositiveButton(@StringRes int textId, @Nullable View.OnClickListener listener) {
            setPositiveText(textId);
            return setPositiveListener(listener);
        }

        @NotNull
        public final Builder setPositiveButton(@NotNull String positiveButtonText, @Nullable View.OnClickListener listener) {
            Intrinsics.p(positiveButtonText, "positiveButtonText");
            setPositiveText(positiveButtonText);
            return setPositiveListener(listener);
        }

        @NotNull
        public final Builder setColorRes(@ColorRes int colorRes) {
            // Any int is stored, -1 included, because colorRes is only null-checked in
            // createDialogVo.
            CustomDialog2.setColorRes(CustomDialog2.this, colorRes);
            return this;
        }

        @NotNull
        public final Builder setPositiveListener(@Nullable View.OnClickListener listener) {
            CustomDialog2.setPositiveListener(CustomDialog2.this, listener);
            return this;
        }

        @NotNull
        public final Builder setPositiveText(@StringRes int textId) {
            if (textId != -1) {
                CustomDialog2.setPositiveText(CustomDialog2.this, CustomDialog2.this.getContext().getString(textId));
            }
            return this;
        }

        @NotNull
        public final Builder setPositiveText(@NotNull String positiveButtonText) {
            Intrinsics.p(positiveButtonText, "positiveButtonText");
            CustomDialog2.setPositiveText(CustomDialog2.this, positiveButtonText);
            return this;
        }

        @NotNull
        public final Builder setSubtitle(@StringRes int textId) {
            if (textId != -1) {
                CustomDialog2.setSubtitle(CustomDialog2.this, CustomDialog2.this.getContext().getString(textId));
            }
            return this;
        }

        @NotNull
        public final Builder setSubtitle(@NotNull String titleText) {
            Intrinsics.p(titleText, "titleText");
            CustomDialog2.setSubtitle(CustomDialog2.this, titleText);
            return this;
        }

        @NotNull
        public final Builder setTitle(@StringRes int textId) {
            if (textId != -1) {
                CustomDialog2.setTitle(CustomDialog2.this, CustomDialog2.this.getContext().getString(textId));
            }
            return this;
        }

        @NotNull
        public final Builder setTitle(@NotNull String titleText) {
            Intrinsics.p(titleText, "titleText");
            CustomDialog2.setTitle(CustomDialog2.this, titleText);
            return this;
        }

        @NotNull
        public final Builder setDismissible(boolean dismissible) {
            // Stored as the vertical-buttons flag of the value object. It does not make the dialog
            // cancelable.
            CustomDialog2.setDismissible(CustomDialog2.this, dismissible);
            return this;
        }
    }
}
