/*
 * Holds the state of a contact backup or restore: contact count, restore flag, backup id and key,
 * last sync time, and a sync-started flag. Parceler serialises it through its getters and setters
 * in bean mode. Only the sync-started flag is routed through a bindable delegate for data binding;
 * the other setters just assign their fields and notify nothing.
 */
package tr.com.sysabex.contacts;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.Date;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class ContactSyncStatus extends BaseObservable {
    private int totalContact;
    private boolean isRestore;
    @NotNull
    private String contactBackupId = "-1";
    @NotNull
    private String contactBackupKey = "-1";
    /**
     * Null until a sync date is set; a null date written to a parcel reads back as null.
     */
    @Nullable
    private Date lastSyncDate;

    public final int getTotalContact() {
        return this.totalContact;
    }

    public final void setTotalContact(int totalContact) {
        this.totalContact = totalContact;
    }

    public final boolean isRestore() {
        return this.isRestore;
    }

    public final void setRestore(boolean isRestore) {
        this.isRestore = isRestore;
    }

    @NotNull
    public final String getContactBackupId() {
        return this.contactBackupId;
    }

    public final void setContactBackupId(@NotNull String contactBackupId) {
        Intrinsics.checkNotNullParameter(contactBackupId, "<set-?>");
        this.contactBackupId = contactBackupId;
    }

    @NotNull
    public final String getContactBackupKey() {
        return this.contactBackupKey;
    }

    public final void setContactBackupKey(@NotNull String contactBackupKey) {
        Intrinsics.checkNotNullParameter(contactBackupKey, "<set-?>");
        this.contactBackupKey = contactBackupKey;
    }

    @Nullable
    public final Date getLastSyncDate() {
        return this.lastSyncDate;
    }

    public final void setLastSyncDate(@Nullable Date lastSyncDate) {
        this.lastSyncDate = lastSyncDate;
    }

    @Bindable
    public final boolean isStartSyncStatus() {
        // The value lives in the delegate rather than in a field; the property reference at index
        // 0 identifies this property to it.
        return (Boolean) this.isStartSyncStatus$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void setStartSyncStatus(boolean startSyncStatus) {
        this.isStartSyncStatus$delegate.setValue(this, $$delegatedProperties[0], startSyncStatus);
    }

    /**
     * Single-entry array of property references; index 0 is the entry both the getter and the
     * setter pass to the delegate.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactSyncStatus.class, "isStartSyncStatus", "isStartSyncStatus()Z", 0))};

    @NotNull
    private final BindableDelegate isStartSyncStatus$delegate = BindableDelegateKt.bindable(Boolean.FALSE, 526);

}
