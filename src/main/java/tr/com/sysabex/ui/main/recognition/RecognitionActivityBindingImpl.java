/*
 * Drives the options list's visibility from a RecognitionActivityVo. The setter registers the
 * value as observed local field 0, stores it, sets dirty bit 0x1 and requests a rebind. Change
 * notifications from the value then set 0x1 for all properties or 0x2 for field id 365, and
 * invalidateAll sets 0x4. executeBindings copies and clears the flags under the lock; if any of
 * the three bits is set, it reads showOptionsBar and shows or hides rvOption.
 */
package tr.com.sysabex.ui.main.recognition;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionActivityVo;

public class RecognitionActivityBindingImpl extends RecognitionActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the container is found by id, in slot 2; the RecyclerView in slot 1 is found through
    // its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_container, 2);
  }

  @NonNull
  private final RelativeLayout rootRelative;

  // directly maintained dirty flag for view when its bind aware variable changes
  private long mDirtyFlags = -1;
  public RecognitionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecognitionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, local field 0, which holds the activity value.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootRelative = (RelativeLayout) bindings[0];
    this.rootRelative.setTag(null);
    // Clears the binding tag that mapBindings used to find the list.
    this.rvOption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidation uses 0x4, a bit separate from the two change bits.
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
    // 307 is this binding's id for the activity value; any other id returns false.
    if (307 == variableId) {
      setRecognitionActivityVo((RecognitionActivityVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecognitionActivityVo(@Nullable RecognitionActivityVo recognitionActivityVo) {
    // Moves the observation of local field 0 from the previous value to this one, so later
    // property changes on it reach onFieldChange; with null, nothing is observed.
    updateRegistration(0, recognitionActivityVo);
    this.mRecognitionActivityVo = recognitionActivityVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the binding itself that property 307 changed, then schedules a rebind.
    notifyPropertyChanged(307);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRecognitionActivityVo((RecognitionActivityVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecognitionActivityVo(RecognitionActivityVo RecognitionActivityVo, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 365) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Other field ids are ignored, so changes to unrelated properties do not mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null value, showOptionsBar counts as false, so the list is hidden.
    boolean recognitionActivityVoShowOptionsBar = false;
    int javaLangBooleanTrueRvOptionAndroidViewViewGONERvOptionAndroidViewViewVISIBLE = 0;
    tr.com.sysabex.data.ui.RecognitionActivityVo recognitionActivityVo = mRecognitionActivityVo;

    // Mask 0x7 covers all three triggers: 0x1, 0x2 and 0x4.
    if ((dirtyFlags & 0x7L) != 0) {



                if (recognitionActivityVo != null) {
                    // read recognitionActivityVo.showOptionsBar
                    recognitionActivityVoShowOptionsBar = recognitionActivityVo.getShowOptionsBar();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(recognitionActivityVoShowOptionsBar) {
                        // Bits 0x10 and 0x8 record the chosen branch in the local copy only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read recognitionActivityVo.showOptionsBar ? View.VISIBLE : View.GONE
                javaLangBooleanTrueRvOptionAndroidViewViewGONERvOptionAndroidViewViewVISIBLE = ((recognitionActivityVoShowOptionsBar) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.rvOption.setVisibility(javaLangBooleanTrueRvOptionAndroidViewViewGONERvOptionAndroidViewViewVISIBLE);
    }
}
}
