/*
 * Holds a nullable map from String to Integer, a nullable list of DuplicateContactItemVo and an
 * int progress, for data binding. progress lives in an observable delegate that starts at 0.
 * getProgress and setProgress reach it through the KProperty in $$delegatedProperties, and every
 * set makes the delegate notify bound views. The map and list setters send no change notification.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.HashMap;
import java.util.List;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class ObtainDuplicateContactsVo extends BaseObservable {
   @Nullable
   private HashMap<String, Integer> contactsForMerge;
   @Nullable
   private List<DuplicateContactItemVo> contactsToDelete;
   @NotNull
   private final ReadWriteProperty progress$delegate = new ObtainDuplicateContactsVo$special$$inlined$observable$1(0, this);

   static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ObtainDuplicateContactsVo.class, "progress", "getProgress()I", 0))};

   @Bindable
   public final int getProgress() {
      // The delegate stores the value as an Object, so it is read back as a Number and unboxed to
      // int.
      return ((Number)this.progress$delegate.getValue(this, $$delegatedProperties[0])).intValue();
   }

   @Nullable
   public final HashMap<String, Integer> getContactsForMerge() {
      return this.contactsForMerge;
   }

   @Nullable
   public final List<DuplicateContactItemVo> getContactsToDelete() {
      return this.contactsToDelete;
   }

   public final void setContactsForMerge(@Nullable HashMap<String, Integer> contactsForMerge) {
      this.contactsForMerge = contactsForMerge;
   }

   public final void setContactsToDelete(@Nullable List<DuplicateContactItemVo> contactsToDelete) {
      this.contactsToDelete = contactsToDelete;
   }

   public final void setProgress(int progress) {
      // Goes through the delegate rather than a field so that afterChange runs and notifies bound
      // views.
      this.progress$delegate.setValue(this, $$delegatedProperties[0], progress);
   }
}
