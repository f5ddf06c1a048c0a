/*
 * Turns the two visibility flags into view state. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits and
 * updates only the views those bits cover. Bit 0x1 is the line flag, 0x2 is the close-button flag,
 * and 0x4 is a full refresh that also applies the fonts. The bits are read and cleared under the
 * instance lock, so a setter can run while a rebind consumes them.
 */
package tr.com.sysabex.ui.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class CustomViewAlertDialogBindingImpl extends CustomViewAlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The icon has an id but no binding expression, so it is listed here to land in slot 5 of the
    // bindings array. The other views are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView4;

  public CustomViewAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root layout 0, close 1, title 2, description 3, line view 4, icon 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CustomViewAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags data binding used to locate these views.
    this.ivClose.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.tvDesc.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 requests the full refresh, so the first pass after construction sets both visibilities
      // and both fonts.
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
    // These ids match the ones the setters pass to notifyPropertyChanged. A non-Boolean value
    // throws ClassCastException, and a null throws NullPointerException on unboxing.
    if (203 == variableId) {
      setIsLineVisible((boolean) variable);
    }
    else if (200 == variableId) {
      setIsCloseButtonVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLineVisible(boolean IsLineVisible) {
    this.mIsLineVisible = IsLineVisible;
    synchronized(this) {
      // Only the line bit is set, so the next pass touches just the line view. For example, flags
      // 0x1 gives 0x1 & 0x5 nonzero and 0x1 & 0x6 zero.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(203);
    super.requestRebind();
  }
  @Override
  public void setIsCloseButtonVisible(boolean IsCloseButtonVisible) {
    this.mIsCloseButtonVisible = IsCloseButtonVisible;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(200);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during this pass sets a fresh
      // bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isLineVisible = mIsLineVisible;
    boolean isCloseButtonVisible = mIsCloseButtonVisible;
    int isLineVisibleViewVISIBLEViewGONE = 0;
    int isCloseButtonVisibleViewVISIBLEViewINVISIBLE = 0;

    // Mask 0x5 covers a line change or a full refresh. A hidden line becomes GONE and takes no
    // space.
    if ((dirtyFlags & 0x5L) != 0) {
      if((dirtyFlags & 0x5L) != 0) {
        if(isLineVisible) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read isLineVisible ? View.VISIBLE : View.GONE
        isLineVisibleViewVISIBLEViewGONE = ((isLineVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x6 covers a close-button change or a full refresh. A hidden button becomes INVISIBLE,
    // so it keeps its space, unlike the line.
    if ((dirtyFlags & 0x6L) != 0) {
      if((dirtyFlags & 0x6L) != 0) {
        if(isCloseButtonVisible) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read isCloseButtonVisible ? View.VISIBLE : View.INVISIBLE
        isCloseButtonVisibleViewVISIBLEViewINVISIBLE = ((isCloseButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.ivClose.setVisibility(isCloseButtonVisibleViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView4.setVisibility(isLineVisibleViewVISIBLEViewGONE);
    }
    // Fonts are applied only on a full refresh, that is after construction or invalidateAll, and
    // never on a flag change alone.
    if ((dirtyFlags & 0x4L) != 0) {

      BindingAdapters.setFont(this.tvDesc, "SysabexSaturaReg", false);
      BindingAdapters.setFont(this.tvTitle, "SysabexSaturaDem", false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field ever marks the binding dirty.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
