/*
 * An observable row model for one backup-history entry, holding a contact count and a backup time
 * as data-binding properties plus a plain backup id and key. The count and time live in
 * BindableDelegate instances reached through the $$delegatedProperties array, so each getter and
 * setter must pass the array entry that describes its own property. formatBackupSummary builds the
 * row text from values given as arguments rather than from the fields.
 */
package tr.com.sysabex.data.ui.contacts;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class BackupHistoryItemVo extends BaseObservable {

    /**
     * The pattern for SimpleDateFormat; MMMM gives the full month name in the default locale's
     * language.
     */
    @NotNull
    private static final String BACKUP_DATE_FORMAT = "dd MMMM yyyy HH:mm:ss";

    @NotNull
    private String backupId;

    @NotNull
    private final BindableDelegate backupTime$delegate;

    @NotNull
    private final BindableDelegate contactsCount$delegate;

    @NotNull
    private String key;

    /**
     * Index 0 describes contactsCount and index 1 describes backupTime; the accessors below index
     * into this array by those positions, so reordering it would pair a delegate with the wrong
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(BackupHistoryItemVo.class, "contactsCount", "getContactsCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(BackupHistoryItemVo.class, "backupTime", "getBackupTime()J", 0))};

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BackupHistoryItemVo() {
        // The count starts at 0 and the time at 0L, while backupId and key start as "-1" until
        // they are set.
        this.contactsCount$delegate = BindableDelegateKt.bindable(0, 107);
        this.backupTime$delegate = BindableDelegateKt.bindable(0L, 55);
        this.backupId = "-1";
        this.key = "-1";
    }

    @NotNull
    public final String getBackupId() {
        return this.backupId;
    }

    @Bindable
    public final long getBackupTime() {
        // The delegate returns the value as an Object, so it is unboxed through Number.
        return ((Number) this.backupTime$delegate.getValue(this, $$delegatedProperties[1])).longValue();
    }

    @Bindable
    public final int getContactsCount() {
        return ((Number) this.contactsCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    @NotNull
    public final String formatBackupSummary(@NotNull Context context, int contactsCount, long backupTime) {
        Intrinsics.checkNotNullParameter(context, "context");
        // String resource taking the contacts count and the formatted backup date
        String string = context.getString(R.string.backup_history_item_vo_text, Integer.valueOf(contactsCount), new SimpleDateFormat(BACKUP_DATE_FORMAT, Locale.getDefault()).format(new Date(backupTime)));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    public final void setBackupId(@NotNull String backupId) {
        Intrinsics.checkNotNullParameter(backupId, "<set-?>");
        this.backupId = backupId;
    }

    public final void setBackupTime(long value) {
        // Writes through the delegate, which receives this object and the property descriptor.
        this.backupTime$delegate.setValue(this, $$delegatedProperties[1], value);
    }

    public final void setContactsCount(int value) {
        this.contactsCount$delegate.setValue(this, $$delegatedProperties[0], value);
    }

    public final void setKey(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }
}
