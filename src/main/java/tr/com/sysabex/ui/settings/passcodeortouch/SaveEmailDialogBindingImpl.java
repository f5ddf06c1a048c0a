/*
 * Concrete binding for the save-email dialog. The constructor maps the layout's five views into an
 * array, keeps the root layout and its first text view privately, clears their binding tags and
 * calls invalidateAll. That call sets the single dirty bit and schedules a rebind. executeBindings
 * then clears the flags and applies a font to the input, the first text view and the save label.
 * The binding has no variables and observes no fields, so later passes find no dirty bit and do
 * nothing.
 */
package tr.com.sysabex.ui.settings.passcodeortouch;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SaveEmailDialogBindingImpl extends SaveEmailDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 4 of the view array is the close icon, found by its id rather than by a binding tag
    // because no expression is bound to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // dirty flags
  private long mDirtyFlags = -1L;

  public SaveEmailDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots, indices 0 to 4, and the private constructor casts each slot to the
    // view type it expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SaveEmailDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange can simply report no change.
    super(bindingComponent, root, 0
      , (EditText) bindings[2]
      , (ImageView) bindings[4]
      , (TextView) bindings[3]
      );
    this.etTitle.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvSave.setTag(null);
    // Tagging the root lets a later bind call on this view find this binding instead of building a
    // new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used because the three font calls form the binding's single group of
        // work.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing the flags in one locked block means an invalidateAll arriving during
    // this pass sets the bit again and triggers a fresh pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingAdapters.setFont(this.etTitle, "SysabexSaturaReg", false);
        BindingAdapters.setFont(this.mboundView1, "SysabexSaturaDem", false);
        BindingAdapters.setFont(this.tvSave, "SysabexSaturaBol", false);
    }
  }
}
