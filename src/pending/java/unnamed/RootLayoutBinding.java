/*
 * Binding for a layout whose only mapped view is a root FrameLayout, with no variables or observed
 * fields. dirtyFlags records whether a rebind is pending. The constructor collects one view,
 * clears its tag, records the root, then marks everything dirty and requests a rebind.
 * executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RootLayoutBinding extends ViewDataBindingBase3 {

  /**
   * Both values are null, meaning no included layouts and no id-mapped views, so mapBindings
   * collects only the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDED_LAYOUTS = null;
  @Nullable
  private static final SparseIntArray DATA_BINDING_VIEW_ID_SPARSE_ARRAY = null;

  private long dirtyFlags;
  @NonNull
  private final FrameLayout rootView;


  public RootLayoutBinding(
      @Nullable DataBindingComponent dataBindingComponent,
      @NonNull View root
  ) {
    // The count of 1 views to collect makes datas[0] the root.
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1,
        DATA_BINDING_INCLUDED_LAYOUTS, DATA_BINDING_VIEW_ID_SPARSE_ARRAY));
  }

  private RootLayoutBinding(DataBindingComponent dataBindingComponent, View root,
      Object[] datas
  ) {
    super(dataBindingComponent, root, 0);
    // All bits are set until invalidateAll sets the flag to 1.
    this.dirtyFlags = -1;
    this.rootView = (FrameLayout) datas[0];
    // Clears the view's tag before setRootTag attaches this binding to the root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Locking keeps the flag consistent with hasPendingBindings and invalidateAll on other
    // threads.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // The rebind is requested after the lock is released.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there are no observed fields to react to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled; nothing is stored.
    return true;
  }
}
