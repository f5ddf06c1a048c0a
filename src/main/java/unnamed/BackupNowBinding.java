/*
 * Abstract data binding for the backup_now layout that holds its single TextView. Every static
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.backup_now. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The casts on the results hold only because the binding
 * library creates the concrete subclass for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BackupNowBinding extends ViewDataBinding {
    @NonNull
    public final TextView backupNowText;

    /**
     * Called by the concrete binding with the text view it located; the field is final, so it is
     * assigned once, here.
     */
    protected BackupNowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBackupNow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backupNowText = tvBackupNow;
    }

    @NonNull
    public static BackupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BackupNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BackupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BackupNowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.backup_now, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BackupNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, so the caller
        // must add it to a container itself.
        return (BackupNowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.backup_now, null, false, component);
    }

    public static BackupNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BackupNowBinding bind(@NonNull View view, @Nullable Object component) {
        return (BackupNowBinding) ViewDataBinding.bind(component, view, R.layout.backup_now);
    }
}
