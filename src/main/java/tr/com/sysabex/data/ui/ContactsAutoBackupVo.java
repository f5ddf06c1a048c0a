/*
 * Observable backup period for contact auto-backup, stored through one BindableDelegate that
 * starts at -1. A helper turns a period value into a label taken from string resources. The label
 * method reads its int argument rather than the stored period, so callers pass in the value they
 * want labelled.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysabex.contactsync.SyncSettings;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class ContactsAutoBackupVo extends BaseObservable {
    static final KProperty<?>[] delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsAutoBackupVo.class, "autoBackupPeriod",
                    "getAutoBackupPeriod()I", 0))};

    /**
     * The period starts at -1, and the second bindable argument is the number the delegate is
     * created with.
     */
    @NotNull
    private final BindableDelegate autoBackupPeriodDelegate = BindableDelegateKt.bindable(-1, 26);

    @Bindable
    public final int getAutoBackupPeriod() {
        return ((Number) this.autoBackupPeriodDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    @NotNull
    public final String getAutoBackupPeriodLabel(@NotNull Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (i == SyncSettings.BackupPeriod.DAILY.getValue()) {
            String string = context.getString(R.string.contacts_auto_backup_vo_text);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (i == SyncSettings.BackupPeriod.EVERY7.getValue()) {
            String string2 = context.getString(R.string.str_res_id_2);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        } else if (i != SyncSettings.BackupPeriod.EVERY30.getValue()) {
            return "";
        } else {
            String string3 = context.getString(R.string.detail_text);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
    }

    public final void setAutoBackupPeriod(int i) {
        this.autoBackupPeriodDelegate.setValue(this, delegatedProperties[0], i);
    }
}
