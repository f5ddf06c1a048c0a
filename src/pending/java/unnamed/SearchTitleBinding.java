/*
 * A concrete binding for SearchTitleBindingBase. It pushes isSeeAll into the visibility of
 * tvSeeAll and pushes title into the text of tvTitle. Each setter stores its value, sets its dirty
 * bit under the object lock, raises a property-change event and requests a rebind. executeBindings
 * later takes and clears the dirty mask and updates only the views whose bits are set.
 * invalidateAll sets the invalidate-all bit, which counts as a change to both values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class SearchTitleBinding extends SearchTitleBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   // Dirty bits: 1 = isSeeAll, 2 = title, 4 = invalidate all
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Places the view with this id in slot 3 of the bindings array, which the private
      // constructor casts to the RecyclerView; slots 0 to 2 are filled from the layout's binding
      // tags.
      viewsWithIds.put(2131363231, 3);
   }

   public SearchTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 4 is the size of the bindings array, giving slots 0 through 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
   }

   private SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      // All bits are set until invalidateAll overwrites the mask with 4 two lines below.
      this.mDirtyFlags = -1L;
      // Clears the binding tags that mapBindings used to locate these views.
      this.container.setTag(null);
      this.tvSeeAll.setTag(null);
      this.tvTitle.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 with the invalidate-all bit and schedules the first executeBindings.
      this.invalidateAll();
   }

   protected void executeBindings() {
      long dirtyFlags;
      // The mask is read and reset in one locked step, so a setter running during binding sets a
      // fresh bit for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Boolean isSeeAllValue = this.isSeeAll;
      String titleValue = this.title;
      // 5 is the isSeeAll bit (1) plus the invalidate-all bit (4), so a full invalidation also
      // refreshes visibility.
      long isSeeAllDirty = dirtyFlags & 5L;
      int seeAllVisibility = 0;
      if (isSeeAllDirty != 0L) {
         // safeUnbox turns a null Boolean into false, so a null isSeeAll hides the view.
         boolean showSeeAll = ViewDataBinding.safeUnbox(isSeeAllValue);
         if (isSeeAllDirty != 0L) {
            if (showSeeAll) {
               dirtyFlags |= 16L;
            } else {
               dirtyFlags |= 8L;
            }
         }

         if (!showSeeAll) {
            // 8 is View.GONE and the default 0 is View.VISIBLE; for example, isSeeAll false gives
            // GONE.
            seeAllVisibility = 8;
         }
      }

      // 6 is the title bit (2) plus the invalidate-all bit (4).
      long titleDirty = 6L & dirtyFlags;
      if ((dirtyFlags & 5L) != 0L) {
         this.tvSeeAll.setVisibility(seeAllVisibility);
      }

      if (titleDirty != 0L) {
         TextViewBindingAdapter.setText(this.tvTitle, titleValue);
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit means a change has not yet reached the views.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * This binding observes no observable fields (it passes a count of 0 to its parent class), so
    * no field change ever triggers a rebind here.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setTitle(@Nullable String title) {
      this.title = title;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // 559 is the same id setVariable maps to title.
      this.notifyPropertyChanged(559);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Dispatches by variable id: 305 goes to isSeeAll and 559 to title, and any other id returns
      // false. A value of the wrong type throws ClassCastException.
      if (305 == variableId) {
         this.setIsSeeAll((Boolean)variable);
      } else {
         if (559 != variableId) {
            return false;
         }

         this.setTitle((String)variable);
      }

      return true;
   }

   @Override
   public void setIsSeeAll(@Nullable Boolean isSeeAll) {
      this.isSeeAll = isSeeAll;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(305);
      super.requestRebind();
   }
}
