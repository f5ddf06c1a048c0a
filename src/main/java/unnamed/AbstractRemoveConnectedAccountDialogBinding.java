/*
 * Takes the two button views and the root view in its constructor, which a subclass calls. It
 * keeps the dialog's value object in vo. setDialogVo is left to the subclass, and getDialogVo
 * returns vo, which is null until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RemoveConnectedAccountDialogVo;

/**
 * Binding base for R.layout.dialog_remove_connected_account (RemoveConnectedAccountDialogBinding):
 * the cancel and remove buttons, and the dialog's value object.
 */
public abstract class AbstractRemoveConnectedAccountDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnRemove;

    /**
     * Protected so that the subclass's setDialogVo can write it.
     */
    @Nullable
    protected RemoveConnectedAccountDialogVo vo;

    protected AbstractRemoveConnectedAccountDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                                          TextView btnCancel, TextView btnRemove) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
    }

    public abstract void setDialogVo(@Nullable RemoveConnectedAccountDialogVo dialogVo);

    @Nullable
    public RemoveConnectedAccountDialogVo getDialogVo() {
        return vo;
    }
}
