/*
 * Holds the state of a card tagged SYNC_DOWNLOAD for data binding: an uploaded count, a total
 * count and a path, each kept in a bindable delegate, plus an upload percentage kept in a plain
 * field. The getters and setters of the three delegated values go through their delegate with the
 * matching entry of the property-reference array. The percentage setter stores the value and
 * raises its own change notice. formatUploadStatus builds the status text from the two numbers it
 * is given, not from the fields.
 */
package tr.com.sysabex.data.ui.cards;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;

import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

public final class DownloadCardVo extends CardVo {
   /**
    * Entries 0, 1 and 2 refer to the uploaded count, the total count and the path, and each getter
    * and setter passes the entry for its own value, so reordering the array would swap their
    * values.
    */
   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DownloadCardVo.class, "uploadedFilesCount", "getUploadedFilesCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DownloadCardVo.class, "totalFilesCount", "getTotalFilesCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DownloadCardVo.class, "path", "getPath()Ljava/lang/String;", 0))};
   private int uploadProgress;
   @NotNull
   private final BindableDelegate uploadedFilesCount$delegate;
   @NotNull
   private final BindableDelegate totalFilesCount$delegate;
   @NotNull
   private final BindableDelegate path$delegate;

   public DownloadCardVo() {
      super("SYNC_DOWNLOAD");
      // Both counters start at 0 and the path starts at null.
      Integer value = 0;
      this.uploadedFilesCount$delegate = BindableDelegateKt.bindable(value, 585);
      this.totalFilesCount$delegate = BindableDelegateKt.bindable(value, 569);
      this.path$delegate = BindableDelegateKt.bindable((String)null, 379);
   }

   @Bindable
   @Nullable
   public final String getPath() {
      return (String)this.path$delegate.getValue(this, $$delegatedProperties[2]);
   }

   @Bindable
   public final int getTotalFilesCount() {
      return ((Number)this.totalFilesCount$delegate.getValue(this, $$delegatedProperties[1])).intValue();
   }

   /**
    * Only the read is capped, not the stored value, so after setUploadProgress(130) this returns
    * 100, while a negative value is returned unchanged.
    */
   @Bindable
   public final int getUploadProgress() {
      return Math.min(this.uploadProgress, 100);
   }

   @NotNull
   public final String formatUploadStatus(@NotNull Context context, int i, int i1) {
      Intrinsics.checkNotNullParameter(context, "context");
      String string = context.getString(R.string.download_card_vo_text, new Object[]{Integer.valueOf(i), Integer.valueOf(i1)});
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      return string;
   }

   @Bindable
   public final int getUploadedFilesCount() {
      return ((Number)this.uploadedFilesCount$delegate.getValue(this, $$delegatedProperties[0])).intValue();
   }

   public final void setUploadedFilesCount(int value) {
      this.uploadedFilesCount$delegate.setValue(this, $$delegatedProperties[0], value);
   }

   public final void updateUploadProgress(int progress) {
      this.setUploadProgress(progress);
   }

   public final void setPath(@Nullable String path) {
      this.path$delegate.setValue(this, $$delegatedProperties[2], path);
   }

   public final void setTotalFilesCount(int totalFilesCount) {
      this.totalFilesCount$delegate.setValue(this, $$delegatedProperties[1], totalFilesCount);
   }

   /**
    * Stores the raw value and raises the change notice itself; updateUploadProgress only forwards
    * here.
    */
   public final void setUploadProgress(int uploadProgress) {
      this.uploadProgress = uploadProgress;
      this.notifyPropertyChanged(582);
   }
}
