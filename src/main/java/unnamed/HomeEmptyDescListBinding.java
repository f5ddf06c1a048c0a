/*
 * Supplies the data-binding object for a home-screen layout whose root frame holds a vertical
 * container with five copies of the same included bottom-bar layout, each bound through its own
 * SelectionItemBinding. The static block records where those includes sit, so mapBindings can fill
 * a seven-slot array that the private constructor unpacks into fields. invalidateAll sets a single
 * dirty bit and schedules a rebind. executeBindings then pushes a fixed icon, count, label and
 * pair of values into every include, and lets each include flush its own pending work. A lifecycle
 * owner given to this binding is handed down to all five includes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import tr.com.sysabex.akillidepo.R;

public class HomeEmptyDescListBinding extends ViewLayoutBinding {
   @Nullable
   private static final IncludedLayouts includedLayouts;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   private long mDirtyFlags = -1L;
   @NonNull
   private final FrameLayout mboundView0;
   @NonNull
   private final LinearLayout mboundView1;
   @Nullable
   private final SelectionItemBinding mboundView2;
   @Nullable
   private final SelectionItemBinding mboundView3;
   @Nullable
   private final SelectionItemBinding mboundView4;
   @Nullable
   private final SelectionItemBinding mboundView5;
   @Nullable
   private final SelectionItemBinding mboundView6;

   static {
      // Seven slots match the views that mapBindings fills: index 0 is the root frame, 1 the
      // container, and 2 through 6 the included layouts.
      IncludedLayouts layouts = new IncludedLayouts(7);
      includedLayouts = layouts;
      // The first argument 1 says all five includes are children of the view in slot 1; their
      // bindings land in slots 2 to 6, in the order of the index array.
      layouts.setIncludes(
         1,
         new String[]{
            "include_home_empty_desc_bottom_bar",
            "include_home_empty_desc_bottom_bar",
            "include_home_empty_desc_bottom_bar",
            "include_home_empty_desc_bottom_bar",
            "include_home_empty_desc_bottom_bar"
         },
         new int[]{2, 3, 4, 5, 6},
         new int[]{
            R.layout.include_home_empty_desc_bottom_bar,
            R.layout.include_home_empty_desc_bottom_bar,
            R.layout.include_home_empty_desc_bottom_bar,
            R.layout.include_home_empty_desc_bottom_bar,
            R.layout.include_home_empty_desc_bottom_bar
         }
      );
      // With no id map, only tagged views and includes are captured, which is why the constructor
      // reads just slots 0 to 6.
      viewsWithIds = null;
   }

   public HomeEmptyDescListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the inflated tree once and returns the array the private constructor
      // casts; each slot's cast type must match what the layout holds, or construction fails.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
   }

   private HomeEmptyDescListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mboundView0 = (FrameLayout)bindings[0];
      // Tags written by the binding machinery are cleared once the view has been captured, leaving
      // the tag free for app use.
      this.mboundView0.setTag(null);
      this.mboundView1 = (LinearLayout)bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (SelectionItemBinding)bindings[2];
      // Registering each include as contained ties it to this binding's rebind and lifecycle
      // handling.
      this.setContainedBinding(this.mboundView2);
      this.mboundView3 = (SelectionItemBinding)bindings[3];
      this.setContainedBinding(this.mboundView3);
      this.mboundView4 = (SelectionItemBinding)bindings[4];
      this.setContainedBinding(this.mboundView4);
      this.mboundView5 = (SelectionItemBinding)bindings[5];
      this.setContainedBinding(this.mboundView5);
      this.mboundView6 = (SelectionItemBinding)bindings[6];
      this.setContainedBinding(this.mboundView6);
      this.setRootTag(root);
      // Sets the dirty bit, so the first executeBindings pass fills in every include.
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock means a concurrent invalidateAll is either
      // seen now or left set for the next pass, never lost.
      synchronized(this){
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 1 is the only flag this binding uses, so every constant value is written on the first
      // pass and after each invalidateAll, and skipped otherwise.
      if ((dirtyFlags & 1L) != 0L) {
         this.mboundView2.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_home_empty_desc_list_3));
         this.mboundView2.setCount(1);
         this.mboundView2.setLabel(this.getRoot().getResources().getString(R.string.home_empty_desc_list_text_3));
         this.mboundView2.setMinValue(3.0F);
         this.mboundView2.setMaxValue(1.0F);
         this.mboundView3.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_home_empty_desc_list_4));
         this.mboundView3.setCount(2);
         this.mboundView3.setLabel(this.getRoot().getResources().getString(R.string.home_empty_desc_list_text_4));
         this.mboundView3.setMinValue(2.0F);
         this.mboundView3.setMaxValue(2.0F);
         this.mboundView4.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_home_empty_desc_list_5));
         this.mboundView4.setCount(1);
         this.mboundView4.setLabel(this.getRoot().getResources().getString(R.string.home_empty_desc_list_text_5));
         this.mboundView4.setMinValue(2.8F);
         this.mboundView4.setMaxValue(2.0F);
         this.mboundView5.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_home_empty_desc_list));
         this.mboundView5.setCount(1);
         this.mboundView5.setLabel(this.getRoot().getResources().getString(R.string.home_empty_desc_list_text));
         this.mboundView5.setMinValue(2.8F);
         this.mboundView5.setMaxValue(2.0F);
         this.mboundView6.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_home_empty_desc_list_2));
         this.mboundView6.setCount(1);
         this.mboundView6.setLabel(this.getRoot().getResources().getString(R.string.home_empty_desc_list_text_2));
         this.mboundView6.setMinValue(1.3F);
         this.mboundView6.setMaxValue(3.0F);
      }

      // Runs even when this binding had nothing dirty, so changes pending inside an include still
      // reach its views.
      executeBindingsOn(this.mboundView2);
      executeBindingsOn(this.mboundView3);
      executeBindingsOn(this.mboundView4);
      executeBindingsOn(this.mboundView5);
      executeBindingsOn(this.mboundView6);
   }

   @Override
   public boolean hasPendingBindings() {
      // Own flags are checked first under the lock; the includes are only asked when this binding
      // itself is clean.
      synchronized(this){
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.mboundView2.hasPendingBindings()) {
         return true;
      } else if (this.mboundView3.hasPendingBindings()) {
         return true;
      } else if (this.mboundView4.hasPendingBindings()) {
         return true;
      } else if (this.mboundView5.hasPendingBindings()) {
         return true;
      } else {
         return this.mboundView6.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this){
         this.mDirtyFlags = 1L;
      }

      this.mboundView2.invalidateAll();
      this.mboundView3.invalidateAll();
      this.mboundView4.invalidateAll();
      this.mboundView5.invalidateAll();
      this.mboundView6.invalidateAll();
      // Queues executeBindings instead of running it here, so several invalidations before the
      // next frame collapse into one pass.
      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing observable is bound in this layout, so no field change ever calls for a rebind.
      return false;
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Each include gets the same owner, so any LiveData bound inside an include follows the
      // host's lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.mboundView2.setLifecycleOwner(lifecycleOwner);
      this.mboundView3.setLifecycleOwner(lifecycleOwner);
      this.mboundView4.setLifecycleOwner(lifecycleOwner);
      this.mboundView5.setLifecycleOwner(lifecycleOwner);
      this.mboundView6.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }
}
