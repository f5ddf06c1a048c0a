/*
 * Concrete data binding for a search-suggestion row: an icon, a text view with the query
 * highlighted, and a clickable item layout. Setters and change notifications from the observed
 * item set bits in dirtyFlags. executeBindings takes and clears those bits and updates only the
 * views whose mask matches. Clicks on the layout come back through ClickForwarder into
 * onItemClick, which passes the current item to the listener.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.search.SearchSuggestItemVo;

public class SearchSuggestItemBinding extends SearchSuggestItemBindingBase implements ClickForwarder.Listener {
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS = null;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
   /**
    * Bits: 1 item replaced or wholly changed, 2 listener set, 4 item property 552 changed, 8 full
    * invalidation; all bits start set until the constructor calls invalidateAll.
    */
   private long dirtyFlags = -1L;
   @NonNull
   private final ImageView icon;
   @NonNull
   private final TextView textView;
   @Nullable
   private final View.OnClickListener clickListener;

   public SearchSuggestItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
   }

   private SearchSuggestItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (LinearLayout)bindings[0]);
      this.icon = (ImageView)bindings[1];
      this.icon.setTag((Object)null);
      this.textView = (TextView)bindings[2];
      this.textView.setTag((Object)null);
      this.itemLayout.setTag((Object)null);
      this.setRootTag(root);
      this.clickListener = new ClickForwarder(this, 1);
      // Leaves only bit 8, so the first executeBindings fills every view and attaches the click
      // listener.
      this.invalidateAll();
   }

   private boolean markFieldDirty(SearchSuggestItemVo object, int fieldId) {
      if (fieldId == 0) {
         // fieldId 0 means the whole item changed, so it is handled like a new item.
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else if (fieldId == 552) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Snapshot and clear under the lock so bits set during this pass wait for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      SearchSuggestItemVo viewObject = this.item;
      String objectText = null;
      String searchText = null;
      Drawable objectIcon = null;
      // 13 is bits 1|4|8: the item's texts are read for the highlight on any of these, while the
      // icon (9 = bits 1|8) is fetched only when the item itself changed or everything is invalid.
      if ((13L & dirtyFlags) != 0L) {
         if (viewObject != null) {
            searchText = viewObject.getSearchText();
            objectText = viewObject.getText();
         }

         objectIcon = null;
         if ((9L & dirtyFlags) != 0L && viewObject != null) {
            objectIcon = viewObject.getIcon(this.getRoot().getContext());
         }
      }

      // Example: a change to property 552 sets only bit 4, so the text is highlighted again and
      // the icon left alone.
      if ((9L & dirtyFlags) != 0L) {
         ImageBindingAdapter.setImageDrawable(this.icon, objectIcon);
      }

      if ((13L & dirtyFlags) != 0L) {
         BindingAdapters.highlightSuggestion(this.textView, objectText, searchText);
      }

      // Attached only on full invalidation; the click reads listener and item at click time, so
      // bit 2 alone needs no view update.
      if ((8L & dirtyFlags) != 0L) {
         this.itemLayout.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg_0) {
      SearchSuggestAdapter.AlbumListener listener = this.listener;
      SearchSuggestItemVo item = this.item;
      // With no listener the click is dropped; a null item is still passed on.
      if (listener != null) {
         listener.onSuggestionClick(item);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return this.markFieldDirty((SearchSuggestItemVo)object, fieldId);
         default:
            return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      if (323 == variableId) {
         this.setListener((SearchSuggestAdapter.AlbumListener)variable);
         return true;
      } else if (461 == variableId) {
         this.setItem((SearchSuggestItemVo)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void setListener(@Nullable SearchSuggestAdapter.AlbumListener listener) {
      this.listener = listener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(323);
      super.requestRebind();
   }

   @Override
   public void setItem(@Nullable SearchSuggestItemVo viewObject) {
      // Moves observation to the new item under local field 0, so its later property changes reach
      // onFieldChange.
      this.updateRegistration(0, viewObject);
      this.item = viewObject;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(461);
      super.requestRebind();
   }
}
