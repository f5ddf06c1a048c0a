/*
 * Carries the title, subtitle, message, icon, button labels, button tint and layout choices for a
 * custom dialog, each with a getter and a setter. It extends BaseObservable, but the setters only
 * assign fields and fire no change notification. A bound view therefore picks up new values only
 * when its binding is evaluated again.
 */
package tr.com.sysabex.data.ui;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.core.view.GravityCompat;
import androidx.databinding.BaseObservable;

import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.akillidepo.R;

public final class CustomDialogVo extends BaseObservable {
    /**
     * Messages align to the start side unless setMessageGravity supplies another gravity value.
     */
    private int messageGravity = GravityCompat.START;
    @Nullable
    private String message;
    @Nullable
    private String negativeButtonText;
    /**
     * Holds a color resource id rather than a color value, and defaults to
     * positive_button_background_tint_color_res.
     */
    @ColorRes
    private int positiveButtonBackgroundTintColorRes = R.color.positive_button_background_tint_color_res;
    @Nullable
    private String positiveButtonText;
    @Nullable
    private String subTitle;
    @Nullable
    private String title;
    /**
     * The icon is optional, and null is allowed.
     */
    @Nullable
    private Drawable iconDrawable;
    /**
     * Defaults to false; isVerticalButtons reads it and setVerticalButtons writes it.
     */
    private boolean isVerticalButtons;

    public final void setPositiveButtonBackgroundTintColorRes(int positiveButtonBackgroundTintColorRes) {
        this.positiveButtonBackgroundTintColorRes = positiveButtonBackgroundTintColorRes;
    }

    public final void setPositiveButtonText(@Nullable String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public final void setSubTitle(@Nullable String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setVerticalButtons(boolean isVerticalButtons) {
        this.isVerticalButtons = isVerticalButtons;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Drawable getIconDrawable() {
        return this.iconDrawable;
    }

    public final int getMessageGravity() {
        return this.messageGravity;
    }

    @Nullable
    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    public final int getPositiveButtonBackgroundTintColorRes() {
        return this.positiveButtonBackgroundTintColorRes;
    }

    @Nullable
    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    @Nullable
    public final String getSubTitle() {
        return this.subTitle;
    }

    public final boolean isVerticalButtons() {
        return this.isVerticalButtons;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setIconDrawable(@Nullable Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public final void setMessageGravity(int messageGravity) {
        this.messageGravity = messageGravity;
    }

    public final void setNegativeButtonText(@Nullable String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }
}
