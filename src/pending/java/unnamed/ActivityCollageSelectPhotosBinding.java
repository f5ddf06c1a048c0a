/*
 * Concrete binding for a photo-selection screen. A static table maps one included toolbar layout
 * and five view ids to slots in a seven-entry bindings array, and the constructor hands these to
 * PhotoAlbumBinding2 in a fixed order. Dirty state is a single long guarded by the instance lock:
 * invalidateAll sets bit 0x8, and executeBindings reads and clears the flags, sets the toolbar
 * title when that bit was set, then runs the toolbar's own bindings. setVariable routes two
 * variable ids to count setters that only store the values.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.ui.view.CanDisableSwapViewPager;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class ActivityCollageSelectPhotosBinding extends PhotoAlbumBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIds;
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags;

  static {
    // Seven slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2 to
    // 6 are the views listed in viewIds.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(0, new String[] {"include_toolbar_choose_photo"}, new int[] {1},
        new int[] {R.layout.include_toolbar_choose_photo});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_edit, 3);
    viewIds.put(R.id.tv_go_to_advertisement_edit, 4);
    viewIds.put(R.id.vp_album, 5);
    viewIds.put(R.id.rv_albums, 6);
  }

  public ActivityCollageSelectPhotosBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills an Object[7], indexed by the slot numbers set up
    // in the static block.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
        includedLayouts, viewIds));
  }

  private ActivityCollageSelectPhotosBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single observed child, the toolbar, which
    // onFieldChange handles as localFieldId 0.
    super(bindingComponent, root, 1, (IncludedToolbarBinding)bindings[1], (RecyclerView)bindings[6],
        (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2],
        (CanDisableSwapViewPager)bindings[5]);
    // Starts with every bit set; invalidateAll at the end of the constructor replaces this with
    // 0x8 before any bindings run.
    dirtyFlags = -1L;
    // Registers the toolbar as a contained child binding, so it follows this binding's lifecycle
    // and rebinds with it.
    setContainedBinding(this.toolbar);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clears the layout tag on the root; setRootTag then tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only a whole-object change of the toolbar (BR._all) sets bit 0x1 and returns true; any other
   * field id changes nothing and returns false.
   */
  private boolean markDirty(IncludedToolbarBinding includeToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized(this) {
      dirty = this.dirtyFlags;
      // Reading and zeroing under the lock means a change that arrives while bindings run sets
      // fresh bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x8, so the title string is reloaded after a full invalidation
    // and not after a toolbar field change.
    if ((dirty & 0x8L) != 0) {
      this.toolbar.setTitle(getRoot().getResources().getString(2131952009));
    }
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work inside the toolbar also counts, because executeBindings forwards to it.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x8L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markDirty((IncludedToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any variable id other than these two returns false, which tells the caller this layout does
    // not declare it; a null value for either one fails when it is unboxed to int.
    if (567 == variableId) {
      setTotalCount((Integer) variable);
    }
    else if (122 == variableId) {
      setCountSelected((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCountSelected(int countSelected) {
    this.countSelected = countSelected;
  }

  @Override
  public void setTotalCount(int totalCount) {
    this.totalCount = totalCount;
  }
}
