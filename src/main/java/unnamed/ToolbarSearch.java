/*
 * Binds a search toolbar layout to a BaseSearchVo: the search field shows the model's search text,
 * and the clear button hides when that text is empty. Each change source sets a bit in dirtyFlags:
 * 1 for the text value, 2 for the model, 4 for the text object and 8 for everything.
 * executeBindings takes and clears those bits under the lock, then refreshes only the views whose
 * bits are set. Observable callbacks arrive through onFieldChange by local field slot, and
 * setSearchVo and invalidateAll request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.BaseSearchVo;
import tr.com.sysabex.util.android.databinding.BindableString;

public class ToolbarSearch extends SearchBarBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Maps the toolbar and back icon view ids, which have no binding expressions, to positions 3
    * and 4 in the array that mapBindings fills.
    */
   @Nullable
   private static final SparseIntArray viewIdsMap;
   @NonNull
   private final AppBarLayout appBarLayout;
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
    * binding pass.
    */
   private long dirtyFlags = -1L;

   public ToolbarSearch(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Collects 5 views, positions 0 to 4, from the root into the array the private constructor
      // unpacks.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdsMap));
   }

   private boolean onSearchVoChanged(BaseSearchVo searchVo, int fieldId) {
      // Only field id 0, the whole-object change, marks the model dirty. Other ids return false,
      // so no rebind is scheduled.
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Snapshotting and resetting under the lock means changes that arrive during this pass set
      // fresh bits and trigger another pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BaseSearchVo searchVo = this.searchVo;
      BindableString searchText2 = null;
      int clearVisibility = 0;
      // The mask 15 covers bits 1, 2, 4 and 8; any of them means values must be reread from the
      // model.
      if ((15L & flags) != 0L) {
         long textFlags = flags & 11L;
         if (textFlags != 0L) {
            BindableString searchText;
            if (searchVo != null) {
               searchText = searchVo.getSearchText();
            } else {
               searchText = null;
            }

            // Moves the slot 0 listener to the current text object so its value changes set bit 1;
            // a null object just drops the old listener.
            this.updateRegistration(0, searchText);
            String text;
            if (searchText != null) {
               text = searchText.get();
            } else {
               text = null;
            }

            boolean empty;
            if (text != null) {
               empty = text.isEmpty();
            } else {
               // A null text counts as not empty, so the clear button stays visible with 0. An
               // empty string gives 8, which hides it.
               empty = false;
            }

            if (textFlags != 0L) {
               flags |= empty ? 32L : 16L;
            }

            if (empty) {
               clearVisibility = 8;
            }
         }

         // Bits 2, 4 or 8 mean the edit text needs the text object. For example, flags of 4 alone
         // skip the visibility branch above but still reach this one.
         if ((flags & 14L) != 0L) {
            if (searchVo != null) {
               searchText2 = searchVo.getSearchText();
            }

            this.updateRegistration(2, searchText2);
         }
      }

      if ((flags & 14L) != 0L) {
         BindingAdapters.bindEditText(this.searchField, searchText2);
      }

      if ((flags & 11L) != 0L) {
         // clearVisibility is computed under the same mask 11 that guards this call, so its
         // default of 0 is only used when the text is not empty.
         this.clearButton.setVisibility(clearVisibility);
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
         // Replaces the flags rather than OR-ing them, with bit 8, which both the 11 and 14 masks
         // include.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot numbers match the updateRegistration calls: 0 is the text value, 1 the model and 2
      // the text object.
      switch (localFieldId) {
         case 0:
            return this.onSearchTextValueChanged((BindableString)object, fieldId);
         case 1:
            return this.onSearchVoChanged((BaseSearchVo)object, fieldId);
         case 2:
            return this.onSearchTextChanged((BindableString)object, fieldId);
         default:
            return false;
      }
   }

   private boolean onSearchTextChanged(BindableString searchText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onSearchTextValueChanged(BindableString searchText, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // 462 is the id this binding accepts for searchVo; any other id is reported as unhandled.
      if (462 == variableId) {
         this.setSearchVo((BaseSearchVo)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setSearchVo(@Nullable BaseSearchVo searchVo) {
      // Registers the new model in slot 1 before storing it, so later whole-object changes on it
      // also set bit 2.
      this.updateRegistration(1, searchVo);
      this.searchVo = searchVo;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(462);
      super.requestRebind();
   }

   static {
      viewIdsMap = new SparseIntArray();
      viewIdsMap.put(R.id.toolbar, 3);
      viewIdsMap.put(R.id.iv_back_search, 4);
   }

   private ToolbarSearch(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 3, (EditText)bindings[1], (ImageView)bindings[4], (ImageView)bindings[2], (Toolbar)bindings[3]);
      // Views with bindings have their lookup tags cleared. The final invalidateAll ensures the
      // first executeBindings fills every view.
      this.searchField.setTag(null);
      this.clearButton.setTag(null);
      this.appBarLayout = (AppBarLayout)bindings[0];
      this.appBarLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
