/*
 * Binds a settings screen whose root LinearLayout holds an included toolbar and a container of
 * four included settings-item layouts, setting their titles and the toolbar badge count. State
 * lives in mDirtyFlags, a bitmask guarded by synchronized(this): bits 0x1 to 0x10 mark a
 * whole-object change in one of the five included bindings, 0x20 a new badge count, and 0x40 a
 * full invalidation. Setters and child callbacks only set bits and request a rebind;
 * executeBindings later snapshots and clears the mask, applies what the bits call for, then runs
 * each included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.BR;

public class SettingsFragmentBinding extends SettingsFragmentBindingBase {

  /**
   * Slot 0, the root, includes the toolbar as binding index 2; slot 1, the container, includes
   * four item layouts as indexes 3 to 6, giving 7 indexes in all.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable private static final SparseIntArray VIEWS_WITH_IDS;

  @NonNull private final LinearLayout bidiMap;
  @NonNull private final LinearLayout settingsItemsContainer;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40 alone.
   */
  private long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(
            0,
            new String[]{"include_toolbar_settings"},
            new int[]{2},
            new int[]{R.layout.include_toolbar_settings});
    INCLUDES.setIncludes(
            1,
            new String[]{
                    "include_settings_item",
                    "include_settings_item",
                    "include_settings_item",
                    "include_settings_item"
            },
            new int[]{3, 4, 5, 6},
            new int[]{
                    R.layout.include_settings_item,
                    R.layout.include_settings_item,
                    R.layout.include_settings_item,
                    R.layout.include_settings_item
            });
    VIEWS_WITH_IDS = null;
  }

  public SettingsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
            , (SeeAllBinding) bindings[6], (SeeAllBinding) bindings[3], (SeeAllBinding) bindings[4]
            , (SeeAllBinding) bindings[5], (ToolbarBinding4) bindings[2]);
    setContainedBinding(connectedAccounts);
    setContainedBinding(faceAndImageGrouping);
    setContainedBinding(loginSettings);
    setContainedBinding(permissions);
    setContainedBinding(toolbar);
    this.bidiMap = (LinearLayout) bindings[0];
    this.bidiMap.setTag(null);
    this.settingsItemsContainer = (LinearLayout) bindings[1];
    this.settingsItemsContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, dropping pending child or badge bits; 0x40 alone still covers the
      // badge because executeBindings tests it with the mask 0x60.
      mDirtyFlags = 0x40L;
    }
    toolbar.invalidateAll();
    faceAndImageGrouping.invalidateAll();
    loginSettings.invalidateAll();
    permissions.invalidateAll();
    connectedAccounts.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true at the first dirty source, so false means this binding and all five included
      // ones are clean.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (faceAndImageGrouping.hasPendingBindings()) {
      return true;
    }
    if (loginSettings.hasPendingBindings()) {
      return true;
    }
    if (permissions.hasPendingBindings()) {
      return true;
    }
    if (connectedAccounts.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 57 is the id of the badge count variable
    if (57 == variableId) {
      // Any other id leaves state untouched and reports false.
      setBadgeCount((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadgeCount(int badgeCount) {
    // The field is written before the bit is set under the lock, so a pass that sees 0x20 reads
    // the new count.
    this.mBadgeCount = badgeCount;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner){
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    faceAndImageGrouping.setLifecycleOwner(lifecycleOwner);
    loginSettings.setLifecycleOwner(lifecycleOwner);
    permissions.setLifecycleOwner(lifecycleOwner);
    connectedAccounts.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids map 0 to face and image grouping, 1 to toolbar, 2 to login settings, 3 to permissions
    // and 4 to connected accounts; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeFaceAndImageGrouping((SeeAllBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarBinding4) object, fieldId);
      case 2 :
        return onChangeLoginSettings((SeeAllBinding) object, fieldId);
      case 3 :
        return onChangePermissions((SeeAllBinding) object, fieldId);
      case 4 :
        return onChangeConnectedAccounts((SeeAllBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFaceAndImageGrouping(SeeAllBinding object, int fieldId) {
    // Only a whole-object change (BR._all) counts; a single-property change of the child returns
    // false and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding4 object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoginSettings(SeeAllBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePermissions(SeeAllBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeConnectedAccounts(SeeAllBinding object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copy and clear happen under one lock, so bits a setter raises during this pass survive for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    int badgeCount = mBadgeCount;
    // For example, flags 0x40 give 0x40 and flags 0x24 give 0x20, both nonzero, while 0x04 alone
    // gives 0 and leaves the badge untouched.
    long badgeCountDirty = 0x60L & dirtyFlags;
    // titles are set once, on the initial full rebind
    if ((dirtyFlags & 0x40L) != 0L) {
      connectedAccounts.setItemTitle(getRoot().getResources().getString(2131952101));
      faceAndImageGrouping.setItemTitle(getRoot().getResources().getString(2131952618));
      loginSettings.setItemTitle(getRoot().getResources().getString(2131953254));
      permissions.setItemTitle(getRoot().getResources().getString(2131954180));
      toolbar.setTitle(getRoot().getResources().getString(2131954207));
    }
    if (badgeCountDirty != 0L) {
      toolbar.setToolbarBadgeCount(badgeCount);
    }
    // Runs on every pass, whatever bits were set, so child bits 0x1 to 0x10 need no branch of
    // their own above.
    executeBindingsOn(toolbar);
    executeBindingsOn(faceAndImageGrouping);
    executeBindingsOn(loginSettings);
    executeBindingsOn(permissions);
    executeBindingsOn(connectedAccounts);
  }
}
