/*
 * Keeps a contacts sync card in step with a ContactsSyncVo and the ContactSyncStatus it returns.
 * It shows the total contact count, the auto backup text, the permission banner's visibility and a
 * fixed HTML status text. Setters and change callbacks only OR bits into dirtyFlags under the
 * object's lock. executeBindings later takes and clears that mask and rewrites just the views
 * whose bits are set. Bit 1 marks the count, 2 the whole VO, 4 the backup data and 8 a full
 * invalidation, and every mask it tests includes 8.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.contacts.ContactSyncStatus;
import tr.com.sysabex.data.ui.ContactsSyncVo;

public class ContactsSyncBinding3 extends ContactsSyncBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView statusView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8.
     */
    private long dirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String contactCountStr = null;
        // 0 is View.VISIBLE and the 8 assigned below is View.GONE, so the banner shows when there
        // is no VO or no permission.
        int tvNoPermissionVisibility = 0;
        boolean contactsSyncVoHasPermission = false;
        ContactsSyncVo contactsSyncVo = this.contactsSyncVo;
        Integer contactsSyncVoBackupPeriod = null;
        String contactsSyncVoAutoBackupStatusText = null;
        ContactSyncStatus contactSyncStatus = null;
        String contactSyncStatusTotalContactStr = null;
        int contactSyncStatusTotalContact = 0;
        synchronized (this) {
            // Copying and zeroing the mask in one locked step means a change flagged while views
            // are being written stays set for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The masks combine bits: 11 is 8|2|1, 14 is 8|4|2 and 10 is 8|2. For example,
        // setContactsSyncVo leaves 2, which passes 11, 14 and 10 but not the 8-only check, so the
        // HTML text is not rewritten. A status field change leaves 1 and refreshes only the count.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 11L) != 0L) {
                if (contactsSyncVo != null) {
                    contactSyncStatus = contactsSyncVo.getContactSyncStatus();
                }

                // Registers the status as local field 0 so its changes reach onFieldChange; a null
                // status drops the old registration, and the count then shows 0.
                this.updateRegistration(0, contactSyncStatus);
                if (contactSyncStatus != null) {
                    contactSyncStatusTotalContact = contactSyncStatus.getTotalContact();
                }

                contactSyncStatusTotalContactStr = String.valueOf(contactSyncStatusTotalContact);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (contactsSyncVo != null) {
                    contactsSyncVoBackupPeriod = contactsSyncVo.getBackupPeriod();
                }

                // safeUnbox turns a missing period into 0 days.
                int autoBackupPeriodInDays = safeUnbox(contactsSyncVoBackupPeriod);
                if (contactsSyncVo != null) {
                    Context context = this.getRoot().getContext();
                    contactsSyncVoAutoBackupStatusText = contactsSyncVo.getAutoBackupStatusText(context, autoBackupPeriodInDays);
                }
            }

            if ((dirtyFlags & 10L) != 0L) {
                if (contactsSyncVo != null) {
                    // Re-read only when bit 2 or 8 is set, that is after the VO is replaced, its
                    // field 0 changes, or a full invalidation.
                    contactsSyncVoHasPermission = contactsSyncVo.hasPermission(this.getRoot().getContext());
                }

                if ((dirtyFlags & 10L) != 0L) {
                    if (contactsSyncVoHasPermission) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // The permission banner is hidden once the permission is granted
                if (contactsSyncVoHasPermission) {
                    tvNoPermissionVisibility = 8;
                }
            }
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.contactPermissionBanner.setVisibility(tvNoPermissionVisibility);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Only a full invalidation sets this text, since the string resource does not depend
            // on the VO.
            TextViewBindingAdapter.setText(this.statusView, HtmlTextUtils.fromHtml(this.statusView.getResources().getString(R.string.contacts_sync_text_5)));
        }

        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.textView6, contactSyncStatusTotalContactStr);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAutoBackUp, contactsSyncVoAutoBackupStatusText);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone already passes every mask in
            // executeBindings.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Id 0 from the status object sets bit 1, which refreshes only the count; other ids return
     * false.
     */
    private boolean onSyncStatusFieldChanged(ContactSyncStatus object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Id 0 sets bit 2 (all VO bindings), 104 sets bit 1 (count only) and 53 sets bit 4 (backup
     * text only). Any other id returns false, so no rebind is requested.
     */
    private boolean onContactsFieldChanged(ContactsSyncVo object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 104) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 53) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status registered in executeBindings and 1 is the VO registered in
        // setContactsSyncVo; the casts depend on that numbering.
        switch (localFieldId) {
            case 0 -> {
                return this.onSyncStatusFieldChanged((ContactSyncStatus) object, fieldId);
            }
            case 1 -> {
                return this.onContactsFieldChanged((ContactsSyncVo) object, fieldId);
            }
            default -> {

            }
        }

        return false;
    }

    public ContactsSyncBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected, and sViewsWithIds gives the indexes of views located by id
        // rather than by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        var handled = true;
        switch (variableId) {
            // 111 is the same id that setContactsSyncVo passes to notifyPropertyChanged; any other
            // id returns false.
            case 111 -> {
                this.setContactsSyncVo((ContactsSyncVo) variable);
            }
            default -> {
                handled = false;
            }
        }

        return handled;
    }

    @Override
    public void setContactsSyncVo(@Nullable ContactsSyncVo contactsSyncVo) {
        // Registering as local field 1 moves the change listener from the previous VO to this one
        // before any rebind reads it.
        this.updateRegistration(1, contactsSyncVo);
        this.contactsSyncVo = contactsSyncVo;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(111);
        super.requestRebind();
    }

    private ContactsSyncBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the status and VO registrations; bindings[5] and [6] are the
        // views placed there by sViewsWithIds.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the tags the layout used for binding lookup once the views are mapped.
        this.tvAutoBackUp.setTag((Object) null);
        this.contactPermissionBanner.setTag((Object) null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag((Object) null);
        this.textView6.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind with mask 8.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_backup, 5);
        sViewsWithIds.put(R.id.tv_see_contacts, 6);
    }
}
