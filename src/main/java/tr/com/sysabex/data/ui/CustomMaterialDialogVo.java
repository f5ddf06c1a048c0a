package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.Nullable2;

/**
 * Observable holder for a simple dialog with title, message and two optional buttons, all
 * nullable.
 */
public final class CustomMaterialDialogVo extends BaseObservable {
    @Nullable2
    private String message;
    @Nullable2
    private String negativeButtonText;
    @Nullable2
    private String positiveButtonText;
    @Nullable2
    private String title;

    @Nullable2
    public final String getMessage() {
        return this.message;
    }

    @Nullable2
    public final String getTitle() {
        return this.title;
    }

    @Nullable2
    public final String getNegativeButtonText() {
        return this.negativeButtonText;
    }

    @Nullable2
    public final String getPositiveButtonText() {
        return this.positiveButtonText;
    }

    /**
     * These setters do not notify observers; set values before binding the dialog.
     */
    public final void setNegativeButtonText(@Nullable2 String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public final void setPositiveButtonText(@Nullable2 String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public final void setMessage(@Nullable2 String message) {
        this.message = message;
    }

    public final void setTitle(@Nullable2 String title) {
        this.title = title;
    }
}
