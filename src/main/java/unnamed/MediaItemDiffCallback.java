/*
 * Compares an old and a new list of photo items for RecyclerView's DiffUtil, and before each
 * identity test checks whether a shared disposable has been disposed, so that a long diff can be
 * abandoned by throwing. Headers match by header name, any two footers match each other, and file
 * items match by id. When two file items match, the old item's selection flag is copied onto the
 * new item, so selection survives the list refresh. Content equality is plain reference identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import tr.com.sysabex.util.rx.RxUtils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import tr.com.sysabex.data.ui.BasePhotoItem;
import tr.com.sysabex.data.ui.CoreFileData;
import tr.com.sysabex.data.ui.PhotosFooterVo;
import tr.com.sysabex.data.ui.PhotosHeaderVo;
import tr.com.sysabex.exceptions.InterruptThreadException;
import org.jetbrains.annotations.NotNull;
import io.reactivex.disposables.Disposable;

public final class MediaItemDiffCallback extends DiffUtil.Callback {
   @NotNull
   private final List<? extends BasePhotoItem> oldList;
   @NotNull
   private final List<? extends BasePhotoItem> newList;
   @NotNull
   private final AtomicReference<Disposable> disposableReference;

   public MediaItemDiffCallback(@NotNull List<? extends BasePhotoItem> oldList, @NotNull List<? extends BasePhotoItem> newList, @NotNull AtomicReference<Disposable> disposableReference) {
      super();
      this.oldList = oldList;
      this.newList = newList;
      this.disposableReference = disposableReference;
   }

   @Override
   public int getOldListSize() {
      return this.oldList.size();
   }

   @Override
   public int getNewListSize() {
      return this.newList.size();
   }

   @Override
   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      // The reference is read on every call, so disposing it from another thread stops a running
      // diff at its next comparison.
      if (RxUtils.isDisposed(this.disposableReference.get())) {
         throw new InterruptThreadException("MediaItemDiffUtil calculation is disposed");
      } else {
         BasePhotoItem oldItem = this.oldList.get(oldItemPosition);
         BasePhotoItem newItem = this.newList.get(newItemPosition);
         if (newItem instanceof PhotosHeaderVo && oldItem instanceof PhotosHeaderVo) {
            return Intrinsics.areEqual(newItem.getHeaderName(), oldItem.getHeaderName());
         } else {
            // Any footer pair counts as the same item, and the empty branch falls through to
            // return true.
            if (newItem instanceof PhotosFooterVo && oldItem instanceof PhotosFooterVo) {
            } else {
               if (!(newItem instanceof CoreFileData) || !(oldItem instanceof CoreFileData)) {
                  return false;
               }

               if (((CoreFileData)oldItem).getId() != ((CoreFileData)newItem).getId()) {
                  return false;
               }

               // This is a side effect during diffing: the item in the new list is changed in
               // place.
               newItem.setSelected(oldItem.isSelected());
            }

            return true;
         }
      }
   }

   @Override
   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Reference comparison: a header with an equal name but a new instance is reported as
      // changed, so DiffUtil rebinds it.
      return this.oldList.get(oldItemPosition) == this.newList.get(newItemPosition);
   }
}
