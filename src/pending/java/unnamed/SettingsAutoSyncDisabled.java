/*
 * Data-binding implementation for a settings card shown when auto sync is disabled, driven by an
 * observable SettingsSyncCardVo. Setting the card registers it as local field 0 and marks bit 0
 * dirty. Property changes reach onFieldChange and mark bit 1, and invalidateAll marks bit 10.
 * executeBindings takes and clears those bits under the lock. It then updates the status text from
 * the card's waiting-for-sync text whenever any of the three bits is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.core.StringResource;
import tr.com.sysabex.data.ui.SettingsSyncCardVo;

public class SettingsAutoSyncDisabled extends SettingsAutoSyncDisabledBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView statusText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Only animation_icon is looked up by id, in slot 2 of the three-slot array; slot 0 holds
        // the root layout and slot 1 the status text.
        sparseIntArray.put(R.id.animation_icon, 2);
    }

    public SettingsAutoSyncDisabled(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private SettingsAutoSyncDisabled(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        // invalidateAll replaces this value a few lines below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 10 (1024) is part of every mask tested in executeBindings, so the next pass
            // refreshes all bound values.
            this.dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 481 belongs to this layout, and it is the same id that
        // setSettingsSyncCardVo notifies. Returning false for any other id tells the caller the
        // variable was not taken.
        if (481 != variableId) {
            return false;
        }
        setSettingsSyncCardVo((SettingsSyncCardVo) variable);
        return true;
    }

    @Override
    public void setSettingsSyncCardVo(@Nullable SettingsSyncCardVo SettingsSyncCardVo) {
        // Local field 0 is the only one declared to the superclass, so registering the card under
        // it routes the card's property changes to onFieldChange with localFieldId 0.
        updateRegistration(0, SettingsSyncCardVo);
        this.settingsSyncCardVo = SettingsSyncCardVo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return markDirtyForField((SettingsSyncCardVo) object, fieldId);
    }

    private boolean markDirtyForField(SettingsSyncCardVo SettingsSyncCardVo, int fieldId) {
        // fieldId 0 sets bit 0, just as replacing the card does. The nine other listed ids set bit
        // 1, and any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 221) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 586) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 611) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 410) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 578) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 605) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 577) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        StringResource waitingForSyncText = null;
        long flags;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SettingsSyncCardVo cardVo = this.settingsSyncCardVo;
        if ((2047 & flags) != 0) {
            if ((1057 & flags) != 0 && cardVo != null) {
                cardVo.getVideosSyncState();
            }
            if ((1089 & flags) != 0 && cardVo != null) {
                cardVo.getUnsyncedPhotosCount();
            }
            if ((1029 & flags) != 0 && cardVo != null) {
                cardVo.isAutoSyncEnabled();
            }
            if ((1281 & flags) != 0 && cardVo != null) {
                cardVo.getFilesWaitingToSyncCount();
            }
            if ((1033 & flags) != 0 && cardVo != null) {
                cardVo.isUploading();
            }
            if ((1041 & flags) != 0 && cardVo != null) {
                cardVo.getPhotosSyncState();
            }
            // Mask 1027 covers bits 0, 1 and 10. For example, replacing the card sets flags to 1,
            // and 1 & 1027 is 1, so the text is read; with no card it stays null.
            if ((flags & 1027) != 0 && cardVo != null) {
                waitingForSyncText = cardVo.getWaitingForSyncText();
            }
            if ((1537 & flags) != 0 && cardVo != null) {
                cardVo.isDataPlanConnection();
            }
            if ((1153 & flags) != 0 && cardVo != null) {
                cardVo.getUnsyncedVideosCount();
            }
        }
        // This check sits outside the null guard, so a null card still passes null text to the
        // adapter.
        if ((flags & 1027) != 0) {
            TextViewBindingAdapters.setStringResource(this.statusText, waitingForSyncText);
        }
    }
}
