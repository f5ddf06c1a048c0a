/*
 * Holds the title, message and two button labels for a material-style dialog, each nullable and
 * exposed through a getter and setter. Like CustomDialogVo, it extends BaseObservable, but its
 * setters only store values and notify no listeners.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.jetbrains.annotations.Nullable;

public final class CustomMaterialDialogVo extends BaseObservable {
    /**
     * All four strings stay null until they are set.
     */
    @Nullable
    private String message;
    @Nullable
    private String negativeButtonText;
    @Nullable
    private String positiveButtonText;
    @Nullable
    private String title;

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    @Nullable
    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    public final void setNegativeButtonText(@Nullable String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public final void setPositiveButtonText(@Nullable String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
