/*
 * Observable model of one contact sync result for data binding: four nullable Integer fields
 * (error type, backup period, contacts count and result type) live in bindable delegates that are
 * written through setters. The text getters turn the result and error codes into string resources,
 * checking resultType first and using errorType as a fallback or override. The boolean getters
 * declare a dependency on resultType, so bound visibility is recomputed when it changes.
 * Parceler's bean mode moves the object through the generated wrapper, which builds it with the
 * no-argument constructor and fills it through the four setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysabex.contactsync.SyncSettings;

import org.parceler.Parcel;

import tr.com.sysabex.util.annotations.ContactSyncResultDef;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

@Parcel(Parcel.Serialization.BEAN)
public final class ContactsSyncResultVo extends BaseObservable {
    /**
     * Property references indexed 0 errorType, 1 backupPeriod, 2 contactsCount, 3 resultType. Each
     * getter and setter passes its own index, so reordering this array means updating every
     * accessor.
     */
    static final KProperty<Object>[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncResultVo.class, "errorType", "getErrorType()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncResultVo.class, "backupPeriod", "getBackupPeriod()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncResultVo.class, "contactsCount", "getContactsCount()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncResultVo.class, "resultType", "getResultType()Ljava/lang/Integer;", 0))};
    @NotNull
    private final BindableDelegate backupPeriodDelegate = BindableDelegateKt.bindable(-1, 53);
    @NotNull
    private final BindableDelegate contactsCountDelegate = BindableDelegateKt.bindable((Object) null, 107);
    @NotNull
    private final BindableDelegate errorTypeDelegate = BindableDelegateKt.bindable((Object) null, 192);
    @NotNull
    private final BindableDelegate resultTypeDelegate = BindableDelegateKt.bindable((Object) null, 454);

    @ContactSyncResultDef
    public static void getResultType$annotations() {
    }

    @NotNull
    public final String getAutoBackupStatusText(@NotNull Context context, int periodValue) {
        int resId;
        Intrinsics.checkNotNullParameter(context, "context");
        SyncSettings.BackupPeriod fromValue = SyncSettings.BackupPeriod.fromValue(periodValue);
        if (fromValue == null) {
            resId = R.string.str_res_id;
        } else {
            // Looks up the enum's ordinal in WhenMappings; constants the table does not list map
            // to 0 and reach the default branch.
            int mapping = WhenMappings.$EnumSwitchMapping$0[fromValue.ordinal()];
            if (mapping == 1) {
                resId = R.string.contacts_auto_backup_vo_text;
            } else if (mapping == 2) {
                resId = R.string.detail_text;
            } else if (mapping != 3) {
                resId = R.string.str_res_id;
            } else {
                resId = R.string.str_res_id_2;
            }
        }
        // The chosen period text is then passed as the format argument of contacts_sync_vo_text,
        // so the result always wraps one of the period texts.
        String periodText = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(periodText, "getString(...)");
        String string = context.getString(R.string.contacts_sync_vo_text, periodText);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Bindable
    @Nullable
    public final Integer getBackupPeriod() {
        return (Integer) this.backupPeriodDelegate.getValue(this, delegatedProperties[1]);
    }

    @Bindable
    @Nullable
    public final Integer getContactsCount() {
        return (Integer) this.contactsCountDelegate.getValue(this, delegatedProperties[2]);
    }

    @NotNull
    public final String getDescriptionText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Integer resultType = getResultType();
        if (resultType != null && resultType.intValue() == 0) {
            String string = context.getString(2131952122, getContactsCount());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (resultType != null && resultType.intValue() == 5) {
            String string = context.getString(2131952133);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (resultType != null && resultType.intValue() == 6) {
            String string = context.getString(2131952137);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (resultType != null && resultType.intValue() == 2) {
            String string = context.getString(2131952176, getContactsCount());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (resultType != null && resultType.intValue() == 1) {
            String string = context.getString(2131952148);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            // Error types 0, 1, 2, 3 and 5 each have a text; anything else gives an empty string.
            // For example, resultType 3 with errorType null returns "".
            Integer errorType = getErrorType();
            if (errorType != null && errorType.intValue() == 0) {
                String string = context.getString(R.string.contacts_sync_result_vo_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            } else if (errorType != null && errorType.intValue() == 1) {
                String string = context.getString(2131952160);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            } else if (errorType != null && errorType.intValue() == 2) {
                String string = context.getString(2131952161);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            } else if (errorType != null && errorType.intValue() == 3) {
                String string = context.getString(2131952163);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            } else if (errorType == null || errorType.intValue() != 5) {
                return "";
            } else {
                String string = context.getString(2131952158);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }

    @Bindable
    @Nullable
    public final Integer getErrorType() {
        return (Integer) this.errorTypeDelegate.getValue(this, delegatedProperties[0]);
    }

    @Bindable
    @Nullable
    public final Integer getResultType() {
        return (Integer) this.resultTypeDelegate.getValue(this, delegatedProperties[3]);
    }

    @NotNull
    public final String getTitleText(@NotNull Context context) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        Integer errorType = getErrorType();
        if (errorType != null && errorType.intValue() == 5) {
            i = R.string.contacts_sync_result_vo_text_8;
        } else {
            Integer resultType = getResultType();
            if (resultType != null && resultType.intValue() == 0) {
                i = R.string.contacts_sync_result_vo_text_3;
            } else if (resultType != null && resultType.intValue() == 1) {
                i = R.string.contacts_sync_result_vo_text_6;
            } else if (resultType != null && resultType.intValue() == 3) {
                i = R.string.contacts_sync_result_vo_text_2;
            } else if ((resultType != null && resultType.intValue() == 5) || (resultType != null && resultType.intValue() == 6)) {
                i = R.string.contacts_sync_result_vo_text_5;
            } else if (resultType != null && resultType.intValue() == 2) {
                i = R.string.contacts_sync_result_vo_text_9;
            } else {
                i = R.string.contacts_sync_result_vo_text_8;
            }
        }
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getToolbarTitle(@NotNull Context context) {
        int i;
        Intrinsics.checkNotNullParameter(context, "context");
        Integer resultType = getResultType();
        if (resultType != null && resultType.intValue() == 5) {
            i = R.string.contacts_sync_result_vo_text_10;
        } else if (resultType != null && resultType.intValue() == 1) {
            i = R.string.contacts_sync_result_vo_text_7;
        } else if (resultType == null || resultType.intValue() != 2) {
            i = R.string.contacts_sync_result_vo_text_4;
        } else {
            i = 2131952180;
        }
        String string = context.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Declared as depending on resultType, so bound views re-evaluate it when resultType changes;
     * it is true only for result type 0.
     */
    @Bindable({"resultType"})
    public final boolean isAutoBackUpCardVisible() {
        Integer resultType = getResultType();
        return resultType != null && resultType.intValue() == 0;
    }

    @Bindable({"resultType"})
    public final boolean isBackUpContactsCardVisible() {
        Integer resultType = getResultType();
        if ((resultType == null || resultType.intValue() != 1) && ((resultType = getResultType()) == null || resultType.intValue() != 5)) {
            resultType = getResultType();
            if (resultType == null || resultType.intValue() != 6) {
                return false;
            }
        }
        return true;
    }

    @Bindable({"resultType"})
    public final boolean isSyncSuccessful() {
        Integer resultType = getResultType();
        return (resultType != null && resultType.intValue() == 0) || (resultType != null && resultType.intValue() == 5) || ((resultType != null && resultType.intValue() == 6) || ((resultType != null && resultType.intValue() == 1) || (resultType != null && resultType.intValue() == 2)));
    }

    /**
     * Writes through the bindable delegate rather than a plain field. The parcel reader also fills
     * the object through this setter and the other three.
     */
    public final void setBackupPeriod(@Nullable Integer num) {
        this.backupPeriodDelegate.setValue(this, delegatedProperties[1], num);
    }

    public final void setContactsCount(@Nullable Integer num) {
        this.contactsCountDelegate.setValue(this, delegatedProperties[2], num);
    }

    public final void setErrorType(@Nullable Integer num) {
        this.errorTypeDelegate.setValue(this, delegatedProperties[0], num);
    }

    public final void setResultType(@Nullable Integer num) {
        this.resultTypeDelegate.setValue(this, delegatedProperties[3], num);
    }

    public static final class WhenMappings {
        /**
         * Maps each BackupPeriod ordinal to a case number: DAILY 1, EVERY30 2, EVERY7 3, and every
         * other constant 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[SyncSettings.BackupPeriod.values().length];
            // Each assignment is guarded against NoSuchFieldError, so the table still builds if
            // one of these constants is missing from the enum at runtime; that slot then stays 0.
            try {
                mapping[SyncSettings.BackupPeriod.DAILY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[SyncSettings.BackupPeriod.EVERY30.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[SyncSettings.BackupPeriod.EVERY7.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
