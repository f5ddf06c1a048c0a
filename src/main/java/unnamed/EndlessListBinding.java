/*
 * Binds a constraint-layout view tree holding an icon, two text views and an endless recycler view
 * to the fields InvitationBinding expects. The public constructor maps the root's views by id into
 * a five-slot array, passes slots 1 to 4 to the superclass and keeps slot 0 as the root. Bind
 * state is one flag word: invalidateAll sets it to 1 and requests a rebind, and hasPendingBindings
 * reports whether it is nonzero. executeBindings clears it to 0 without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;

public class EndlessListBinding extends InvitationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Slot numbers here decide where each view lands in the mapped array; slot 0 stays free for
    // the root.
    viewIdToIndex.put(R.id.iv_icon, 1);
    viewIdToIndex.put(R.id.txt_view_inv_accept, 2);
    viewIdToIndex.put(R.id.tv_subtitle, 3);
    viewIdToIndex.put(R.id.recycler_view_users, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long currentBindFlags = -1L;

  public EndlessListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
  }

  private EndlessListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[1],
        (EndlessRecyclerView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.currentBindFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.currentBindFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as handled and stores nothing.
    boolean variableSet = true;
  return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.currentBindFlags = 0;
    }
  }
}
