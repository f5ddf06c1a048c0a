/*
 * Observable view state for the contacts backup and restore screen, extended by BaseObservable.
 * Six properties are each held in a BindableDelegate and reached through $$delegatedProperties by
 * a fixed index. The Context-taking helpers turn that state, or arguments passed in, into resource
 * strings, drawables and colours for the layout. The BEAN serialization mode means Parceler copies
 * the state through the public getters and setters.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import tr.com.sysabex.akillidepo.R;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sysabex.contactsync.SyncSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.parceler.Parcel;

import tr.com.sysabex.contacts.ContactSyncStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.sysabex.contactsync.util.ContactUtil;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

@Parcel(Parcel.Serialization.BEAN)
public final class ContactsSyncVo extends BaseObservable {

  @NotNull private static final String LAST_BACKUP_DATE_FORMAT = "d MMMM yyyy";

  @NotNull public static final ContactsSyncVo.Companion Companion = new ContactsSyncVo.Companion(null);

  /**
   * Index order is 0 backupPeriod, 1 progress, 2 isBackupRunning, 3 hasContacts, 4
   * isRestoreRunning, 5 contactSyncStatus. Every getter and setter hard-codes one of these
   * indices, so reordering the array breaks them.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "backupPeriod", "getBackupPeriod()Ljava/lang/Integer;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "progress", "getProgress()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "isBackupRunning", "isBackupRunning()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "hasContacts", "getHasContacts()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "isRestoreRunning", "isRestoreRunning()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactsSyncVo.class, "contactSyncStatus", "getContactSyncStatus()Ltr/com/sysabex/contacts/ContactSyncStatus;", 0))};
  @NotNull private final BindableDelegate backupPeriod$delegate;
  @NotNull private final BindableDelegate progress$delegate;
  @NotNull private final BindableDelegate isBackupRunning$delegate;
  @NotNull private final BindableDelegate hasContacts$delegate;
  @NotNull private final BindableDelegate isRestoreRunning$delegate;
  @NotNull private final BindableDelegate contactSyncStatus$delegate;

  @NotNull
  public final String getAutoBackupStatusText(@NotNull Context context, int backupPeriod) {
    Intrinsics.checkNotNullParameter(context, "context");
    SyncSettings.BackupPeriod period = SyncSettings.BackupPeriod.fromValue(backupPeriod);
    // string resource of the backup period name
    int strResId;
    if (period == null) {
      strResId = R.string.str_res_id;
    } else {
      switch(period) {
        case DAILY:
          strResId = R.string.contacts_auto_backup_vo_text;
          break;
        case EVERY30:
          strResId = R.string.detail_text;
          break;
        case EVERY7:
          strResId = R.string.str_res_id_2;
          break;
        default:
          strResId = R.string.str_res_id;
      }
    }

    Object[] formatArgs = new Object[]{context.getString(strResId)};
    Intrinsics.checkNotNullExpressionValue(formatArgs[0], "getString(...)");
    String text = context.getString(R.string.contacts_sync_vo_text, formatArgs);
    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
    return text;
  }

  @Bindable
  @Nullable
  public final Integer getBackupPeriod() {
    // Starts at -1 rather than null, so a fresh object still reports a non-null period.
    return (Integer)this.backupPeriod$delegate.getValue(this, $$delegatedProperties[0]);
  }

  @Bindable
  @Nullable
  public final ContactSyncStatus getContactSyncStatus() {
    return (ContactSyncStatus)this.contactSyncStatus$delegate.getValue(this, $$delegatedProperties[5]);
  }

  @Nullable
  public final String getDetail(@NotNull Context context, boolean hasMultiplePermissions) {
    Intrinsics.checkNotNullParameter(context, "context");
    String detail;
    if (hasMultiplePermissions) {
      detail = context.getString(R.string.detail_2);
    } else {
      detail = context.getString(R.string.detail);
    }

    return detail;
  }

  @Bindable
  public final boolean getHasContacts() {
    return (Boolean)this.hasContacts$delegate.getValue(this, $$delegatedProperties[3]);
  }

  @Bindable(
     value = {"contactSyncStatus"}
  )
  public final boolean getHasContactsSync() {
    ContactSyncStatus status = this.getContactSyncStatus();
    return (status != null ? status.getTotalContact() : 0) > 0;
  }

  @NotNull
  public final Spanned getLastBackupText(@NotNull Context context, @Nullable ContactSyncStatus contactSyncStatus) {
    Intrinsics.checkNotNullParameter(context, "context");
    // A new formatter is made on each call using the device's default locale. Its pattern gives
    // the day without a leading zero, the full month name and a four-digit year.
    DateFormat format = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    Intrinsics.checkNotNull(contactSyncStatus);
    Date lastSyncDate = contactSyncStatus.getLastSyncDate();
    Object[] formatArgs = new Object[]{lastSyncDate != null ? format.format(lastSyncDate) : null};
    String text = context.getString(2131952164, formatArgs);
    Spanned spanned = tr.com.sysabex.util.TextUtils.fromHtml(text);
    return spanned;
  }

  @Bindable
  public final int getProgress() {
    return ((Number)this.progress$delegate.getValue(this, $$delegatedProperties[1])).intValue();
  }

  @Nullable
  public final String getTitle(@NotNull Context context, boolean hasMultiplePermissions) {
    Intrinsics.checkNotNullParameter(context, "context");
    String title;
    if (hasMultiplePermissions) {
      title = context.getString(2131952180);
    } else {
      title = context.getString(2131952187);
    }

    return title;
  }

  /** The backup button's background: turquoise while it can be pressed, the disabled shape otherwise. */
  @Nullable
  public final Drawable getButtonBackgroundColor(@NotNull Context context, boolean enabled) {
    return AppCompatResources.getDrawable(context, enabled ? R.drawable.bg_button_turquoise : R.drawable.bg_button_turquoise_disabled);
  }

  /**
   * The text is white while enabled and turns to the disabled gray otherwise, matching the
   * background choice above.
   */
  public final int getButtonTextColor(@NotNull Context context, boolean enabled) {
    return ContextCompat.getColor(context, enabled ? R.color.white : R.color.gray_privacy_settings_disabled);
  }

  /**
   * True only when a status exists, its start-sync flag is set, its total contact count is above
   * zero and its last sync date is non-null. The getter is read again before each check, and any
   * failed check returns false.
   */
  public final boolean hasBackups() {
    if (this.getContactSyncStatus() != null) {
      ContactSyncStatus status = this.getContactSyncStatus();
      Intrinsics.checkNotNull(status);
      if (status.isStartSyncStatus()) {
        status = this.getContactSyncStatus();
        Intrinsics.checkNotNull(status);
        if (status.getTotalContact() > 0) {
          status = this.getContactSyncStatus();
          Intrinsics.checkNotNull(status);
          if (status.getLastSyncDate() != null) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * The answer comes entirely from ContactUtil.checkPermission.
   */
  public final boolean hasPermission(@NotNull Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return ContactUtil.checkPermission(context);
  }

  @Bindable
  public final boolean isBackupRunning() {
    return (Boolean)this.isBackupRunning$delegate.getValue(this, $$delegatedProperties[2]);
  }

  /**
   * Bindings recompute this when either running flag changes. It is true while a backup or a
   * restore is running, or both.
   */
  @Bindable(
     value = {"restoreRunning", "backupRunning"}
  )
  public final boolean isInProgress() {
    boolean inProgress;
    if (!this.isBackupRunning() && !this.isRestoreRunning()) {
      inProgress = false;
    } else {
      inProgress = true;
    }

    return inProgress;
  }

  @Bindable
  public final boolean isRestoreRunning() {
    return (Boolean)this.isRestoreRunning$delegate.getValue(this, $$delegatedProperties[4]);
  }

  /**
   * The value is stored through the delegate and read back by getBackupPeriod; null is accepted.
   */
  public final void setBackupPeriod(@Nullable Integer backupPeriod) {
    this.backupPeriod$delegate.setValue(this, $$delegatedProperties[0], backupPeriod);
  }

  public final void setBackupRunning(boolean backupRunning) {
    this.isBackupRunning$delegate.setValue(this, $$delegatedProperties[2], backupRunning);
  }

  public final void setContactSyncStatus(@Nullable ContactSyncStatus status) {
    this.contactSyncStatus$delegate.setValue(this, $$delegatedProperties[5], status);
  }

  public final void setHasContacts(boolean hasContacts) {
    this.hasContacts$delegate.setValue(this, $$delegatedProperties[3], hasContacts);
  }

  public final void setProgress(int progress) {
    this.progress$delegate.setValue(this, $$delegatedProperties[1], progress);
  }

  public final void setRestoreRunning(boolean restoreRunning) {
    this.isRestoreRunning$delegate.setValue(this, $$delegatedProperties[4], restoreRunning);
  }
  /**
   * Starting values are: period -1, progress 0, backup and restore not running, hasContacts true,
   * and status null. Because the period starts at -1, the Parcelable wrapper writes it as 1
   * followed by -1, and it reads back as -1, not null.
   */
  public ContactsSyncVo() {
    this.backupPeriod$delegate = BindableDelegateKt.bindable(-1, 53);
    this.progress$delegate = BindableDelegateKt.bindable(0, 300);
    this.isBackupRunning$delegate = BindableDelegateKt.bindable(false, 54);
    this.hasContacts$delegate = BindableDelegateKt.bindable(true, 249);
    this.isRestoreRunning$delegate = BindableDelegateKt.bindable(false, 453);
    this.contactSyncStatus$delegate = BindableDelegateKt.bindable(null, 104);
  }

  /**
   * No members besides its constructors; the public constructor only forwards to the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
