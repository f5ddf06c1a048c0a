/*
 * Observable view state for the contacts list screen. It holds a search text, a contact count, a
 * backup time and a title resource id, with the last three stored in BindableDelegates indexed
 * through $$delegatedProperties. A BackupHistoryItemVo is kept in a plain field outside the
 * delegates. getBackupSummaryText combines a count and a time, both passed in by the caller, into
 * one HTML-parsed line.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.SimpleDateFormat;
import java.util.Locale;

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;
import tr.com.sysabex.util.android.databinding.BindableString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class ContactsVo extends BaseObservable {

  @NotNull public static final ContactsVo.Companion Companion = new ContactsVo.Companion(null);

  @NotNull private static final String LAST_BACK_UP_CONTACT_FORMAT = "dd MMM yyyy HH:mm:ss";

  /**
   * The order is 0 contactsCount, 1 backupTime, 2 titleResId, and the getters and setters depend
   * on these indices.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(ContactsVo.class, "contactsCount", "getContactsCount()I", 0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(ContactsVo.class, "backupTime", "getBackupTime()J", 0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(ContactsVo.class, "titleResId", "getTitleResId()I", 0))
  };
  @NotNull
  private BindableString search;
  @NotNull
  private final BindableDelegate contactsCount$delegate;
  @NotNull
  private final BindableDelegate backupTime$delegate;
  /**
   * A plain field, so assigning it does not go through any BindableDelegate.
   */
  @Nullable
  private BackupHistoryItemVo backupHistoryItemVo;
  @NotNull
  private final BindableDelegate titleResId$delegate;

  @NotNull
  public final BindableString getSearch() {
    return this.search;
  }

  @Bindable
  public final int getTitleResId() {
    return ((Number) this.titleResId$delegate.getValue(this, $$delegatedProperties[2])).intValue();
  }

  @Nullable
  public final BackupHistoryItemVo getBackupHistoryItemVo() {
    return this.backupHistoryItemVo;
  }

  @Bindable
  public final long getBackupTime() {
    return ((Number) this.backupTime$delegate.getValue(this, $$delegatedProperties[1])).longValue();
  }

  @Bindable
  public final int getContactsCount() {
    return ((Number) this.contactsCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
  }

  @NotNull
  public final Spanned getBackupSummaryText(@NotNull Context context, int contactsCount, long backupTime) {
    Intrinsics.checkNotNullParameter(context, "context");
    SimpleDateFormat formatter = new SimpleDateFormat(LAST_BACK_UP_CONTACT_FORMAT, Locale.getDefault());
    Object[] formatArgs =
        new Object[]{Integer.valueOf(contactsCount), formatter.format(Long.valueOf(backupTime))};
    String text = context.getString(R.string.contacts_vo_text, formatArgs);
    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
    return tr.com.sysabex.util.TextUtils.fromHtml(text);
  }

  public final void setBackupHistoryItemVo(@Nullable BackupHistoryItemVo backupHistoryItemVo) {
    this.backupHistoryItemVo = backupHistoryItemVo;
  }

  public final void setBackupTime(long backupTime) {
    this.backupTime$delegate.setValue(this, $$delegatedProperties[1], backupTime);
  }

  public final void setSearch(@NotNull BindableString search) {
    // Passing null throws, which keeps the search field always non-null.
    Intrinsics.checkNotNullParameter(search, "<set-?>");
    this.search = search;
  }

  public final void setContactsCount(int contactsCount) {
    this.contactsCount$delegate.setValue(this, $$delegatedProperties[0], contactsCount);
  }

  public final void setTitleResId(int titleResId) {
    this.titleResId$delegate.setValue(this, $$delegatedProperties[2], titleResId);
  }


  /**
   * The count, backup time and title id all start at zero, and the search starts as an empty
   * BindableString instance.
   */
  public ContactsVo() {
    this.search = new BindableString();
    this.contactsCount$delegate = BindableDelegateKt.bindable(0, 107);
    this.backupTime$delegate = BindableDelegateKt.bindable(0L, 55);
    this.titleResId$delegate = BindableDelegateKt.bindable(0, 562);
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
