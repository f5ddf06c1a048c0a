/*
 * Concrete binding for the divider layout, which has no variables or observed fields, so its only
 * view is the root FrameLayout. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only resets the flag to zero, and hasPendingBindings reports that flag.
 */
package tr.com.sysabex.data.ui.contacts.details;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDividerBindingImpl extends ItemDividerBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = null;
   /**
    * -1 sets every bit, so the binding counts as pending until the first executeBindings. The
    * constructor's invalidateAll then sets it to 1.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final FrameLayout mboundView0;

   public ItemDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings scans for one view. With no includes and no id table, only the root is
      // collected, at index 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private ItemDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mboundView0 = (FrameLayout)bindings[0];
      // Clears the root view's plain tag before setRootTag attaches this binding to it.
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // There is nothing to bind, so executing only marks the binding clean.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports any variable id as accepted and ignores the value, since the layout declares no
      // variables.
      return true;
   }
}
