/*
 * Binding for the sticker item that makes the whole row clickable; a click reports the bound
 * sticker to the current listener. Setting the item or the listener sets a dirty bit and schedules
 * a rebind. executeBindings takes and clears the bits under the lock, and it acts only when the
 * full-rebind bit is set, which invalidateAll does in the constructor. Clicks go through a
 * ClickForwarder with source id 1 into onItemClick. That method reads the item and listener at
 * click time, so later setter calls work without touching any view.
 */
package tr.com.sysabex.ui.sticker;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.StickerItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

import unnamed.ClickForwarder;

public class StickerItemBindingImpl extends StickerItemBinding implements ClickForwarder.Listener {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final LinearLayout rootLayout;
   // Dirty bits: 1 item, 2 listener, 4 full rebind.
   private long mDirtyFlags;
   @Nullable
   private final View.OnClickListener clickListener;

   public StickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings scans the root for 2 views: index 0 is the root layout, and index 1 is the
      // photo view listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
   }

   private StickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (SquareImageView)bindings[1]);
      // All bits start set, and invalidateAll narrows them to the full-rebind bit a few lines
      // below.
      this.mDirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.clickListener = new ClickForwarder(this, 1);
      this.invalidateAll();
   }

   private boolean onItemChanged(StickerItemVo item, int fieldId) {
      // Field id 0 means the whole observable item changed, which sets the item bit; other
      // property ids are ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only a full rebind attaches the click listener. The item and listener bits alone change no
      // view, because onItemClick reads both when the row is clicked.
      if ((dirtyFlags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      StickerItemVo item = this.item;
      StickerFragment.OnStickerSelectedListener listener = this.listener;
      if (listener != null) {
         listener.onStickerSelected(item);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigning replaces any pending item or listener bits with the full-rebind bit alone;
         // executeBindings acts only on that bit anyway.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the item registered in setItem, is observed.
      return localFieldId != 0 ? false : this.onItemChanged((StickerItemVo)object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Generated BR ids: 530 is the item, 323 the listener.
      if (530 == variableId) {
         this.setItem((StickerItemVo)variable);
         return true;
      } else if (323 == variableId) {
         this.setListener((StickerFragment.OnStickerSelectedListener)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setListener(@Nullable StickerFragment.OnStickerSelectedListener listener) {
      this.listener = listener;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(323);
      super.requestRebind();
   }

   @Override
   public void setItem(@Nullable StickerItemVo item) {
      // Registers the item as observed field 0 in place of the previous one, so its changes come
      // back through onFieldChange.
      this.updateRegistration(0, item);
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(530);
      super.requestRebind();
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Index 1 here must match the slot the private constructor casts to SquareImageView.
      viewsWithIds.put(R.id.photo_view, 1);
   }
}
