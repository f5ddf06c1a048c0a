/*
 * Binding for a layout whose only mapped view is a root LinearLayout and which has no variables,
 * so executing bindings updates no views and only clears the pending flag. pendingFlags is guarded
 * by the object lock and stays nonzero while a rebind is due. invalidateAll sets it and
 * executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearRootBinding extends LinearRootBindingBase {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIdMap = null;
   @NonNull
   private final LinearLayout rootLayout;
   private long pendingFlags = -1L;

   public LinearRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // One binding slot is mapped, and it holds the root layout at index 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
   }

   private LinearRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.rootLayout = (LinearLayout)bindings[0];
      // The tag is cleared once the view is mapped, and setRootTag then ties this binding to the
      // root view.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.pendingFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as accepted while storing nothing.
      return true;
   }
}
