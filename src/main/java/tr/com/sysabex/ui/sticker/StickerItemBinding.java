/*
 * Binding base for the item_sticker layout. It holds the bound sticker, the selection listener and
 * the square photo view, while the subclass decides how changes reach the views. The static bind
 * and inflate methods pass the default binding component, and DataBindingUtil then returns the
 * subclass registered for this layout. setItem and setListener are abstract so the subclass can
 * record dirty state and schedule a rebind whenever either changes.
 */
package tr.com.sysabex.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.StickerItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class StickerItemBinding extends ViewDataBinding {
   @Bindable
   protected StickerItemVo item;
   @Bindable
   protected StickerFragment.OnStickerSelectedListener listener;
   @NonNull
   public final SquareImageView photoView;

   /**
    * localFieldCount is the number of observable fields the subclass tracks;
    * StickerItemBindingImpl passes 1, for the item.
    */
   protected StickerItemBinding(Object bindingComponent, View root, int localFieldCount, SquareImageView photoView) {
      super(bindingComponent, root, localFieldCount);
      this.photoView = photoView;
   }

   public static StickerItemBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static StickerItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (StickerItemBinding)bind(component, view, R.layout.item_sticker);
   }

   @NonNull
   public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static StickerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Unless attachToRoot is true, root only supplies layout params and the inflated view is not
      // added to it.
      return (StickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static StickerItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (StickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sticker, (ViewGroup)null, false, component);
   }

   @Nullable
   public StickerFragment.OnStickerSelectedListener getListener() {
      return this.listener;
   }

   @Nullable
   public StickerItemVo getItem() {
      return this.item;
   }

   public abstract void setListener(@Nullable StickerFragment.OnStickerSelectedListener listener);

   public abstract void setItem(@Nullable StickerItemVo item);
}
