/*
 * Holds one backup-history row as a BackupHistoryItemBinding whose root is the item view.
 * Companion.inflate creates the binding from a layout resource and wraps it in a new holder. bind
 * then fills that binding with the item, its listener and the selection state.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 백업 히스토리 목록 아이템 뷰 홀더
 *
 **/
public final class BackupHistoryViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final BackupHistoryItemBinding binding;

    public BackupHistoryViewHolder(@NotNull BackupHistoryItemBinding backupHistoryItemBinding) {
        super(backupHistoryItemBinding.getRoot());
        Intrinsics.p(backupHistoryItemBinding, "binding");
        this.binding = backupHistoryItemBinding;
    }

    @NotNull
    public final BackupHistoryItemBinding getBinding() {
        return this.binding;
    }

    /**
     * executePendingBindings applies the three values at once, so a recycled row shows the new
     * item before this call returns rather than at the next frame.
     */
    public final void bind(@NotNull BackupHistoryItemVo item, @NotNull BackupHistoryListener listener, boolean isSelected) {
        Intrinsics.p(item, "backupHistoryItemVo");
        Intrinsics.p(listener, "listener");
        this.binding.setBackupHistoryItem(item);
        this.binding.setContactInfo(listener);
        this.binding.setSelected(isSelected);
        this.binding.executePendingBindings();
    }


    public static final class Companion {

        /**
         * The public constructor ignores the marker and delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final BackupHistoryViewHolder inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
            Intrinsics.p(layoutInflater, "inflater");
            // attachToParent is false because RecyclerView attaches the item view itself.
            BackupHistoryItemBinding inflate = (BackupHistoryItemBinding) DataBindingUtil.inflate(layoutInflater, 2131558838, viewGroup, false);
            Intrinsics.m(inflate);
            return new BackupHistoryViewHolder(inflate);
        }

    }
}
