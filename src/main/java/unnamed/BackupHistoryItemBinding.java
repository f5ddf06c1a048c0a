/*
 * Declares the data-binding class for the backup history item layout. Static bind and inflate
 * helpers attach a binding to that layout or create one from it, and three bindable fields hold
 * the item, its selected state and a listener. The setters are abstract, so a concrete subclass
 * stores each value and schedules the view refresh; the getters here only return what was last
 * stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BackupHistoryItemBinding extends ViewDataBinding {

    /**
     * Holds the item shown by the row; it is null until setBackupHistoryItem is called.
     */
    @Bindable
    protected BackupHistoryItemVo backupHistoryItem;

    @Bindable
    protected boolean selected;

    /**
     * Listener exposed to the layout; it may be null, as its getter allows.
     */
    @Bindable
    protected BackupHistoryListener contactInfo;

    protected BackupHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component, and the view must already be inflated from the backup
     * history item layout, since the two-argument form casts the result to this binding type.
     */
    public static BackupHistoryItemBinding bind(@NonNull View view) {
        return BackupHistoryItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackupHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BackupHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.backup_history_item);
    }

    @NonNull
    public static BackupHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return BackupHistoryItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackupHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return BackupHistoryItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BackupHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the backup history item layout, attaching it to root only when attachToRoot is
        // true; root may be null.
        return ViewDataBinding.<BackupHistoryItemBinding>inflateInternal(inflater, R.layout.backup_history_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BackupHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<BackupHistoryItemBinding>inflateInternal(inflater, R.layout.backup_history_item, null, false, component);
    }

    public abstract void setSelected(boolean selected);

    public abstract void setContactInfo(@Nullable BackupHistoryListener contactInfo);

    @Nullable
    public BackupHistoryItemVo getBackupHistoryItem() {
        return backupHistoryItem;
    }

    public boolean isSelected() {
        return selected;
    }

    @Nullable
    public BackupHistoryListener getContactInfo() {
        return contactInfo;
    }

    public abstract void setBackupHistoryItem(@Nullable BackupHistoryItemVo backupHistoryItem);
}
