/*
 * Holds one contact detail entry: a category string, a value string and an icon-visibility flag,
 * each kept as an observable data-binding property. It also maps a type string to a display icon
 * and label. Each property lives in its own BindableDelegate and is accessed through the shared
 * delegatedProperties array, with index 0 for category, 1 for value and 2 for the icon flag in
 * both getters and setters. Parceler copies the object as a bean through those getters and
 * setters.
 */
package tr.com.sysabex.data.ui.contacts.details;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.Nullable;
import tr.com.sysabex.util.annotations.ContactDetailsItemTypeDef;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import tr.com.sysabex.akillidepo.R;

/**
 * BEAN serialization copies state through the public getters and setters and builds instances with
 * the no-argument constructor.
 */
@Parcel( Parcel.Serialization.BEAN )
public final class ContactDetailsItemVo extends BaseContactDetailsItemVo {
   @NotNull
   private final BindableDelegate categoryDelegate;
   @NotNull
   private final BindableDelegate valueDelegate;
   @NotNull
   private final BindableDelegate isIconVisibleDelegate;
   /**
    * Filled once in the static initializer. Its order fixes the index each accessor passes to its
    * delegate.
    */
   static final KProperty<Object>[] delegatedProperties;

   /**
    * Category and value start as null and the icon flag starts as false. Each delegate also
    * receives its own integer id.
    */
   public ContactDetailsItemVo() {
      this.categoryDelegate = BindableDelegateKt.bindable(null, 54);
      this.valueDelegate = BindableDelegateKt.bindable(null, 450);
      this.isIconVisibleDelegate = BindableDelegateKt.bindable(false, 184);
   }

   /**
    * Empty holder that carries the type-def annotation for the category property. It does nothing
    * when called.
    */
   @ContactDetailsItemTypeDef
   public static void getCategory$annotations() {
   }

   @Bindable
   @Nullable
   public final String getCategory() {
      return (String)this.categoryDelegate.getValue(this, delegatedProperties[0]);
   }

   @Nullable
   public final Drawable getTypeDrawable(@NotNull Context context, @NotNull String type) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(type, "type");
      int resId;
      // Matching is exact and case-sensitive, so "phone" does not match the PHONE case and falls
      // to the default branch.
      switch (type) {
         case "PHONE":
            resId = R.drawable.ic_contact_details_item_4;
            break;
         case "EMAIL":
            resId = R.drawable.ic_contact_details_item_3;
            break;
         case "ADDRESS":
            resId = R.drawable.ic_contact_details_item;
            break;
         case "BIRTHDAY":
            resId = R.drawable.ic_contact_details_item_2;
            break;
         default:
            resId = -1;
      }

      return ContextCompat.getDrawable(context, resId);
   }

   @Nullable
   public final String getTypeText(@NotNull Context context, @ContactDetailsItemTypeDef @NotNull String type) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(type, "type");
      String text;
      // Accepts the same four types as getTypeDrawable. Any other string, including a lowercase
      // variant, throws instead of returning null.
      switch (type) {
         case "PHONE":
            text = context.getString(2131952175);
            break;
         case "EMAIL":
            text = context.getString(2131952154);
            break;
         case "ADDRESS":
            text = context.getString(R.string.contact_details_item_vo_text);
            break;
         case "BIRTHDAY":
            text = context.getString(2131952129);
            break;
         default:
            throw new RuntimeException("incorrect type");
      }

      return text;
   }

   @Bindable
   @Nullable
   public final String getValue() {
      return (String)this.valueDelegate.getValue(this, delegatedProperties[1]);
   }

   @Bindable
   public final boolean isIconVisible() {
      // Unboxes the Boolean held by the delegate, which the constructor starts at false.
      return ((Boolean)this.isIconVisibleDelegate.getValue(this, delegatedProperties[2])).booleanValue();
   }

   public final void setCategory(@Nullable String category) {
      this.categoryDelegate.setValue(this, delegatedProperties[0], category);
   }

   public final void setIconVisible(boolean iconVisible) {
      this.isIconVisibleDelegate.setValue(this, delegatedProperties[2], iconVisible);
   }

   public final void setValue(@Nullable String value) {
      this.valueDelegate.setValue(this, delegatedProperties[1], value);
   }

   static {
      // The property references are built in index order: category, value, isIconVisible.
      // Reordering this array would hand each delegate another property's reference.
      KProperty[] properties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactDetailsItemVo.class, "category", "getCategory()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactDetailsItemVo.class, "value", "getValue()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(ContactDetailsItemVo.class, "isIconVisible", "isIconVisible()Z", 0))};
      delegatedProperties = (KProperty<Object>[])properties;
   }
}
