/*
 * Binds one backup history row: a title built from a BackupHistoryItemVo, a selection icon, and
 * two clickable layouts that forward delete and restore to a BackupHistoryListener. Setters and
 * observed field changes OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose masks they hit.
 * invalidateAll, run from the constructor, sets bit 0x20, which every mask includes, so the first
 * pass attaches the listeners and fills every view. The listener and item are read again at click
 * time, so a new contactInfo needs no view refresh.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;

public class ItemBackupHistoryContactBinding extends BackupHistoryItemBinding implements ClickForwarder.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final LinearLayout layoutThird;
    @NonNull
    private final TextView titleText;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    // bits of pending rebind work
    private long mDirtyFlags = -1L;

    public ItemBackupHistoryContactBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // The 5 here must match the array slots 0 to 4 that the private constructor casts into the
        // row's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBackupHistoryContactBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // One local field is declared: slot 0, the observed item, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.layoutFirst = (LinearLayout) bindings[0];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[1];
        this.layoutSecond.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.layoutThird = (LinearLayout) bindings[3];
        this.layoutThird.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickForwarder(this, 1);
        this.secondClickListener = new ClickForwarder(this, 2);
        // Runs after both forwarders exist, because the rebind it requests attaches them to
        // layoutSecond and layoutThird.
        invalidateAll();
    }

    /**
     * Maps a change reported by the observed item to a dirty bit: id 0 to 0x1, 107 to 0x8 and 55
     * to 0x10. Each lies inside mask 0x39, so only the title is recomputed. Any other id returns
     * false and triggers no rebind.
     */
    private boolean updateDirtyFlags(BackupHistoryItemVo backupHistoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 107) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is covered only by mask 0x22, so a selection change redraws just the icon; 306 is
     * the id that setVariable routes to this setter.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(306);
        super.requestRebind();
    }

    /**
     * Bit 0x4 appears in no mask of executeBindings, since the listener is only read when a click
     * arrives in onItemClick.
     */
    @Override
    public void setContactInfo(@Nullable BackupHistoryListener contactInfo) {
        this.contactInfo = contactInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxSelectedDrawableA;
        // Snapshot and reset happen together under the lock, so a setter running during binding
        // sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        int contactsCount2 = 0;
        String androidxDatabindingViewDataBindingSafeUnboxStringFormatBackupHistoryItemBackupSummaryGetRootCtxBackupHistoryItemGetContactsCountBackupHistoryItemGetBackupTime = null;
        String backupHistoryItemBackupSummaryValue = null;
        BackupHistoryItemVo backupHistoryItem = this.backupHistoryItem;
        long backupTime = 0;

        // Example: after setBackupHistoryItem the flags are 0x1, and 0x1 & 0x39 is nonzero, so the
        // title is rebuilt. After only setSelected the flags are 0x2, and 0x2 & 0x39 is 0, so the
        // text is left alone.
        long dirtyFlagsAndBackupTime = dirtyFlags & 0x39;
        if (dirtyFlagsAndBackupTime != 0) {
            // With a null item, count and time stay 0 and the summary stays null, so the title
            // text is set to null.
            if (backupHistoryItem != null) {
                // read backupHistoryItem.backupTime
                backupTime = backupHistoryItem.getBackupTime3();
                // read backupHistoryItem.contactsCount
                contactsCount2 = backupHistoryItem.getContactsCount3();
            }

            // The summary is formatted from the root view's context together with the item's
            // contact count and backup time.
            if (backupHistoryItem != null) {
                // read backupHistoryItem.backupSummary(context, contactsCount, backupTime)
                backupHistoryItemBackupSummaryValue = backupHistoryItem.formatBackupSummary(getRoot().getContext(), contactsCount2, backupTime);
            }

            androidxDatabindingViewDataBindingSafeUnboxStringFormatBackupHistoryItemBackupSummaryGetRootCtxBackupHistoryItemGetContactsCountBackupHistoryItemGetBackupTime = backupHistoryItemBackupSummaryValue;
        }
        long dirtyFlagSelected = dirtyFlags & 0x22;
        if (dirtyFlagSelected != 0) {
            if ((dirtyFlags & 0x22) != 0) {
                if (selected) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            // One of two drawables is picked by the selected flag, loaded with the image view's
            // own context.
            androidxDatabindingViewDataBindingSafeUnboxSelectedDrawableA =  selected ? AppCompatResources.getDrawable(imageView.getContext(), 2131231432) : AppCompatResources.getDrawable(imageView.getContext(), 2131231433);

        } else {
            androidxDatabindingViewDataBindingSafeUnboxSelectedDrawableA = null;
        }

        // Listeners are attached only on bit 0x20, set by invalidateAll, because the forwarder
        // objects never change after construction.
        if ((dirtyFlags & 0x20) != 0) {
            // api target 1
            this.layoutSecond.setOnClickListener(this.firstClickListener);
            this.layoutThird.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x22) != 0) {
            // api target 1
            ImageBindingAdapter.setImageDrawable(this.imageView, androidxDatabindingViewDataBindingSafeUnboxSelectedDrawableA);
        }
        if (dirtyFlagsAndBackupTime != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxStringFormatBackupHistoryItemBackupSummaryGetRootCtxBackupHistoryItemGetContactsCountBackupHistoryItemGetBackupTime);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contactInfo
        BackupHistoryListener contactInfo = this.contactInfo;
        // backupHistoryItem
        BackupHistoryItemVo backupHistoryItem = this.backupHistoryItem;

        // Ids 1 and 2 match the forwarders given to layoutSecond and layoutThird: 1 reports a
        // delete, 2 a restore. Without a listener the click is dropped, and the item passed on may
        // be null.
        switch (sourceId) {
            case 1:
                // null checks
                if (contactInfo != null) {
                    backupHistoryItem = this.backupHistoryItem;
                    // invoke contactInfo.onHistoryItemDelete(backupHistoryItem)
                    contactInfo.onHistoryItemDelete(backupHistoryItem);
                }
                break;
            case 2:
                // null checks
                if (contactInfo != null) {
                    backupHistoryItem = this.backupHistoryItem;
                    // invoke contactInfo.onHistoryItemRestore(backupHistoryItem)
                    contactInfo.onHistoryItemRestore(backupHistoryItem);
                }
                break;
        }
    }

    /**
     * Reports true while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, replacing pending bits with 0x20, which masks 0x39, 0x22 and
        // 0x20 all include, so the next pass refreshes everything.
        synchronized (this) {
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the item, is observed; changes from any other slot return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateDirtyFlags((BackupHistoryItemVo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A null passed for id 306 fails on unboxing to boolean with a NullPointerException;
        // unknown ids return false and change nothing.
        if (306 == variableId) {
            setSelected((Boolean) variable);
        } else if (323 == variableId) {
            setContactInfo((BackupHistoryListener) variable);
        } else if (52 == variableId) {
            setBackupHistoryItem((BackupHistoryItemVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackupHistoryItem(@Nullable BackupHistoryItemVo backupHistoryItem) {
        // Moves observation to the new item first, so its later property changes reach
        // onFieldChange and updateDirtyFlags before bit 0x1 forces a full title rebuild.
        updateRegistration(0, backupHistoryItem);
        this.backupHistoryItem = backupHistoryItem;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

}
