/*
 * Concrete binding for a backup-history row. It shows a selection icon, the item's summary text
 * and two clickable areas that forward to the listener. Each setter records a dirty bit under the
 * lock, notifies the property change and requests a rebind. executeBindings then recomputes only
 * the views whose bits are set. The item is also observed through slot 0, so its own field changes
 * set bits through onChangeBackupHistoryItemVo. Clicks pass through two callback objects, created
 * with source ids 1 and 2, and arrive in _internalCallbackOnClick.
 */
package tr.com.sysabex.ui.contacts.history;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class ItemBackupHistoryBindingImpl extends ItemBackupHistoryBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra id map, so mapBindings fills only the six
        // slots the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout selectContainer;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.LinearLayout historyContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView descriptionView;
    /**
     * Created once in the constructor and attached on the first full rebind. It reads the listener
     * and the item only at the moment of a click.
     */
    @Nullable
    private final android.view.View.OnClickListener selectCallback;
    @Nullable
    private final android.view.View.OnClickListener historyCallback;

    public ItemBackupHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBackupHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectContainer = (android.widget.LinearLayout) bindings[1];
        this.selectContainer.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.historyContainer = (android.widget.LinearLayout) bindings[3];
        this.historyContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Source id 1 belongs to the select area and id 2 to the history area;
        // _internalCallbackOnClick switches on these values.
        selectCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 1);
        historyCallback = new tr.com.sysabex.akillidepo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It makes executeBindings recompute the icon and
                // description and attach the click callbacks and fonts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (207 == variableId) {
            // The cast unboxes the value, so passing null for this id throws a
            // NullPointerException.
            setIsSelected((boolean) variable);
        }
        else if (221 == variableId) {
            setListener((BackupHistoryItemClickListener) variable);
        }
        else if (33 == variableId) {
            setBackupHistoryItemVo((tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BackupHistoryItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside every mask that executeBindings tests. No view is redrawn for a
            // new listener; the callbacks read mListener on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setBackupHistoryItemVo(@Nullable tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo BackupHistoryItemVo) {
        // Moves observation slot 0 from the previous item to this one. Later change events from
        // the new item reach onFieldChange, and the old item's events no longer do.
        updateRegistration(0, BackupHistoryItemVo);
        this.mBackupHistoryItemVo = BackupHistoryItemVo;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced. It is part of the 0x39 mask that recomputes the
            // description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackupHistoryItemVo((tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackupHistoryItemVo(tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo BackupHistoryItemVo, int fieldId) {
        // Field id 0 means the whole item changed and sets the same bit as replacing it. Ids 75
        // and 36 set 0x8 and 0x10, which are also in the description mask, so all three refresh
        // the summary. Any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals. A setter that runs during the pass sets a new dirty
        // bit, which causes another pass.
        boolean isSelected = mIsSelected;
        int backupContactsCount = 0;
        long backupDateMillis = 0;
        // This copy is taken before the selection branch adds 0x40 or 0x80. The description test
        // at the end uses it, and neither of those bits is in the 0x39 mask.
        long dirtyFlagsLocal = dirtyFlags;
        java.lang.String description = null;
        tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo backupHistoryItemVo = mBackupHistoryItemVo;
        android.graphics.drawable.Drawable selectionIcon = null;

        // the icon depends on the selection state and the initial full rebind
        long selectionFlags = dirtyFlags & 0x22L;
        if (selectionFlags != 0) {
            if (isSelected) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
            if (isSelected) {
                selectionIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_backup_history_selected);
            } else {
                selectionIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_backup_history_unselected);
            }
        }

        // Mask 0x39 is 0x20 | 0x10 | 0x08 | 0x01, meaning a full rebind, a replaced item or a
        // change to either tracked item field. For example, after setIsSelected(true) the flags
        // are 0x2, and 0x2 & 0x39 is 0, so the summary is left untouched.
        if ((dirtyFlags & 0x39L) != 0) {


                // With a null item the count and time stay 0 and the description stays null, so
                // the text view is cleared. Otherwise both values are read first and passed to
                // formatBackupSummary with the root's context.
                if (backupHistoryItemVo != null) {
                    backupDateMillis = backupHistoryItemVo.getBackupTime();
                    backupContactsCount = backupHistoryItemVo.getContactsCount();
                }


                if (backupHistoryItemVo != null) {
                    description = backupHistoryItemVo.formatBackupSummary(getRoot().getContext(), backupContactsCount, backupDateMillis);
                }
        }
        // Click callbacks and fonts depend on no variable, so they are set only on the full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.selectContainer.setOnClickListener(selectCallback);
            this.historyContainer.setOnClickListener(historyCallback);
            BindingAdapters.setFont(this.titleView, "SysabexSaturaMed", false);
            BindingAdapters.setFont(this.descriptionView, "SysabexSaturaMed", false);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // This uses the same 0x22 mask as the branch that picks the drawable, so selectionIcon
            // is always computed before it is applied here.
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.iconView, selectionIcon);
        }
        if ((dirtyFlagsLocal & 0x39L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and item are read at click time, not captured at bind time, so the newest
        // values are used. A null listener makes the click do nothing, and the item passed on may
        // be null.
        BackupHistoryItemClickListener listener = mListener;
        boolean listenerNotNull = false;
        tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo backupHistoryItemVo = mBackupHistoryItemVo;

        switch(sourceId) {
            case 1: {
                listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    backupHistoryItemVo = mBackupHistoryItemVo;


                    // A click on the select area reports the row's item as chosen.
                    listener.onItemSelected(backupHistoryItemVo);
                }
                break;
            }
            case 2: {
                listener = mListener;


                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    backupHistoryItemVo = mBackupHistoryItemVo;


                    // A click on the history area asks the listener to show that item's history.
                    listener.showHistory(backupHistoryItemVo);
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll after
     * this initializer runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
