/*
 * Base RecyclerView holder that sits on a data-binding root and passes one holder-wide selection
 * mode into each item it binds. setVo copies the current flag into the item only once. A later
 * setSelectionMode call therefore does not reach an item that is already bound until setVo runs
 * again.
 */
package unnamed;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.SelectableItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewHolder<T extends SelectableItemVo, L extends ItemSelectionListener<T>> extends RecyclerView.ViewHolder {

    private boolean selectionMode;

    @JvmField
    protected @Nullable L selection;

    public BaseViewHolder(@NotNull ViewDataBinding dataBinding) {
        super(dataBinding.getRoot());
        Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setVo(@NotNull T vo, @Nullable L selection) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        vo.setSelectionMode(selectionMode);
        this.selection = selection;
    }

    /**
     * Default-argument bridge. Bit 2 of the mask means the caller left out the selection argument,
     * so null is passed in its place. A non-null marker object is rejected with an exception.
     */
    public static void setVo$default(BaseViewHolder holder, SelectableItemVo vo, ItemSelectionListener selection, int i, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setVo");
        }
        holder.setVo(vo, (i & 2) != 0 ? null : selection);
    }
}
