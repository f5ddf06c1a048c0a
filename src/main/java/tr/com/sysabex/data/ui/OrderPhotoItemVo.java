/*
 * Pairs a MediaItemVo with an observable int position for data binding. The position lives in a
 * BindableDelegate created with the starting position and id 415. getPosition and setPosition both
 * go through it with the single property reference in $$delegatedProperties. The media item is
 * fixed at construction.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.util.android.databinding.BindableDelegateKt;
import tr.com.sysabex.util.android.databinding.BindableDelegate;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.reflect.KProperty;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OrderPhotoItemVo extends BaseObservable {
   @NotNull
   private final MediaItemVo mediaItemVo;
   @NotNull
   private final BindableDelegate position$delegate;

   static final KProperty<Object>[] $$delegatedProperties;
   static {
      $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(OrderPhotoItemVo.class, "position", "getPosition()I", 0))};
   }

   public OrderPhotoItemVo(@NotNull MediaItemVo mediaItemVo, int position) {
      // A null media item throws before any field is set.
      Intrinsics.checkNotNullParameter(mediaItemVo, "mediaItemVo");
      this.mediaItemVo = mediaItemVo;
      this.position$delegate = BindableDelegateKt.bindable(position, 415);
   }

   @NotNull
   public final MediaItemVo getMediaItemVo() {
      return this.mediaItemVo;
   }

   @Bindable
   public final int getPosition() {
      // The delegate holds the value as a Number, so it is unboxed here.
      return ((Number)this.position$delegate.getValue(this, $$delegatedProperties[0])).intValue();
   }

   public final void setPosition(int position) {
      this.position$delegate.setValue(this, $$delegatedProperties[0], position);
   }
}
