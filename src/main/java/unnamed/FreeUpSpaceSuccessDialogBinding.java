/*
 * Exposes the dialog's two text views and the view object that fills the description. The subclass
 * supplies the setter and does the binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.FreeUpSpaceSuccessDialogVo;

/**
 * Binding of layout fragment_free_up_space_success_dialog, as the data binding compiler generates
 * it: the result text and the OK button that FreeUpSpaceSuccessDialogFragment wires.
 */
public abstract class FreeUpSpaceSuccessDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView okButton;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Null until the setter runs; the getter returns it as it stands.
     */
    @Bindable
    protected FreeUpSpaceSuccessDialogVo mFreeUpSpaceSuccessDialogVo;

    protected FreeUpSpaceSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView okButton, android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.tvDescription = tvDescription;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind that rewrites the
     * description.
     */
    public abstract void setFreeUpSpaceSuccessDialogVo(@Nullable FreeUpSpaceSuccessDialogVo freeUpSpaceSuccessDialogVo);

    @Nullable
    public FreeUpSpaceSuccessDialogVo getFreeUpSpaceSuccessDialogVo() {
        return mFreeUpSpaceSuccessDialogVo;
    }
}
