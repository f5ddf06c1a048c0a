/*
 * Shows an icon and a title in a premium item row, tracking changes in three dirty bits: 0x1 for
 * the title, 0x2 for the icon and 0x4 for a full refresh. Each setter stores its value, sets its
 * bit under the lock and requests a rebind. executeBindings takes and clears the bits, then
 * updates the image, the text and the font only where the matching mask overlaps.
 */
package tr.com.sysabex.ui.premium;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class ItemPremiumFragmentBindingImpl extends ItemPremiumFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  // State Machine of which bindings expressions are waiting to be evaluated.
  private long mDirtyFlags = -1L;

  public ItemPremiumFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses three slots, all found by tag: the root LinearLayout, the ImageView and the TextView.
    // There are no includes and no views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPremiumFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone reaches every group, because the icon mask 0x6 and the title mask 0x5 both
        // contain it. The font is set only under this bit.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 417 and 183 go to setTitle and setIcon. Any other id returns false, so the caller knows
    // the variable was not set.
    if (417 == variableId) {
      setTitle((String) variable);
    }
    else if (183 == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(417);
    super.requestRebind();
  }
  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.graphics.drawable.Drawable icon = mIcon;

    // Example: setIcon alone leaves the flags at 0x2, so only setSrcCompat runs. setTitle alone
    // leaves 0x1, so only setText runs and the font is not reapplied.
    if ((dirtyFlags & 0x6L) != 0) {

            ImageBindingAdapters.setSrcCompat(this.mboundView1, icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x4L) != 0) {

            tr.com.sysabex.util.android.databinding.BindingAdapters.setFont(this.mboundView2, "SysabexSaturaMed", false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
