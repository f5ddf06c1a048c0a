/*
 * Data-binding class for a layout with an included toolbar binding: each rebind sets the toolbar
 * title from the photo item's name and the background drawable from whether the photo size suits
 * printing. Dirty values track what changed: 1 for the toolbar, 2 for the item and 4 for
 * invalidateAll. executeBindings snapshots and clears them under the lock, applies updates for 2
 * or 4, then always runs the toolbar's own bindings.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.yalantis.ucrop.view.UCropView;

import tr.com.sysabex.data.ui.PrintedPhotoItemVo;
import tr.com.sysabex.akillidepo.R;

public class PrintedPhotoEditPhotoBinding
  extends PrintedPhotoBindingBase
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
  private long dirtyFlags = -1L;
  @Nullable
  private static final SparseIntArray viewIds;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  static
  {
    // The included toolbar layout fills slot 2 of the 8-slot bindings array; viewIds places the
    // other views in slots 3 to 7, matching the casts in the private constructor.
    includedLayouts.setIncludes(0, new String[] { "include_toolbar_photo_print" }, new int[] { 2 }, new int[] { R.layout.include_toolbar_photo_print });
    viewIds = new SparseIntArray();
    viewIds.put(R.id.reference_layout, 3);
    viewIds.put(R.id.cropView, 4);
    viewIds.put(R.id.overlay, 5);
    viewIds.put(R.id.print_button, 6);
    viewIds.put(R.id.center_vertical, 7);
  }
  
  public PrintedPhotoEditPhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }
  
  private PrintedPhotoEditPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed to super is the count of observed local fields; local field 0 is the toolbar,
    // as handled in onFieldChange.
    super(bindingComponent, root, 1, (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[3], (UCropView)bindings[4], (Guideline)bindings[7], (ToolbarPhotoPrintBinding)bindings[2], (Button)bindings[6], (View)bindings[5]);
    
    this.backgroundView.setTag(null);
    setContainedBinding(this.toolbarBinding);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Pending toolbar work counts as pending here, because this binding executes the toolbar's
    // bindings.
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Value 4 lies inside the 0x6 mask, so a full invalidation re-applies title and background
      // even when no item has been set.
      this.dirtyFlags = 4L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // 427 identifies the printedPhotoItem variable, the same ID notified in setPrintedPhotoItem;
    // any other ID returns false.
    if (427 == variableId) {
      setPrintedPhotoItem((PrintedPhotoItemVo)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId)
    {
    case 0: 
      return onToolbarChanged((ToolbarPhotoPrintBinding)object, fieldId);
    }
    return false;
  }
  
  private boolean onToolbarChanged(ToolbarPhotoPrintBinding Toolbar, int fieldId)
  {
    // Only field ID 0 of the toolbar sets dirty value 1, which lies outside 0x6 and so causes no
    // title or background update.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    return true;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  protected void executeBindings()
  {
    String title = null;
    boolean isSizeOfPhotoSuitableToPrint = false;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    PrintedPhotoItemVo printedPhotoItem = this.printedPhotoItem;
    Drawable background = null;
    
    // Mask 0x6 means the item (2) or a full invalidation (4) changed; a null item leaves the title
    // null and the photo counted unsuitable.
    if (((dirtyFlags & 0x6) != 0L) && 
      (printedPhotoItem != null))
    {
      title = printedPhotoItem.getName();
      isSizeOfPhotoSuitableToPrint = printedPhotoItem.isSizeOfPhotoSuitableToPrint();
    }
    
    if ((dirtyFlags & 0x6) != 0L) {
      if (isSizeOfPhotoSuitableToPrint) {
        dirtyFlags |= 16L;
      } else {
        dirtyFlags |= 8L;
      }
    }
    if ((0x6 & dirtyFlags) != 0L) {
      if (isSizeOfPhotoSuitableToPrint) {
        // One of two drawables is chosen by print suitability, loaded with the background view's
        // context.
        background = AppCompatResources.getDrawable(this.backgroundView.getContext(), 2131231129);
      } else {
        background = AppCompatResources.getDrawable(this.backgroundView.getContext(), 2131231131);
      }
    }
    
    if ((0x6 & dirtyFlags) != 0L)
    {
      ViewBindingAdapter.setBackground(this.backgroundView, background);
      this.toolbarBinding.setTitle(title);
    }
    // This runs on every pass, so toolbar changes flagged only by dirty value 1 are still applied.
    ViewDataBinding.executeBindingsOn(this.toolbarBinding);
  }
  
  @Override
  public void setPrintedPhotoItem(@Nullable PrintedPhotoItemVo printedPhotoItem)
  {
    // Storing the item, marking dirty value 2 and requesting a rebind defers the view updates to
    // the next executeBindings.
    this.printedPhotoItem = printedPhotoItem;
    synchronized (this) {
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(427);
    super.requestRebind();
  }
}
