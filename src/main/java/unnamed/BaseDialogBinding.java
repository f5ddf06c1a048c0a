package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.CustomMaterialDialogVo;

/**
 * Binding of layout dialog_custom_material, as the data binding compiler generates it: the title,
 * message and two buttons of CustomMaterialDialog, shown from a CustomMaterialDialogVo.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

    /**
     * There is no getter; the value is read only inside the binding.
     */
    @Nullable
    protected CustomMaterialDialogVo mDialogVo;

    /**
     * Negative comes before positive here, the reverse of the field order; both are Buttons, so a
     * swap would still compile.
     */
    protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button negativeButton, Button positiveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    public abstract void setDialogVo(@Nullable CustomMaterialDialogVo dialogVo);
}
