/*
 * Keeps the album RecyclerView's visibility in step with MyStreamVo: the list is hidden when the
 * value reports isEmpty() and shown otherwise, including when no value is set. Setters and
 * observed property changes only record bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits and applies the visibility.
 */
package tr.com.sysabex.ui.main.stream;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.MyStreamVo;

public class MyStreamFragmentBindingImpl extends MyStreamFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 a new MyStreamVo or a change reported with field id 0, 0x2 its field 123 changed,
   * 0x4 full refresh; -1 keeps everything dirty until the constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public MyStreamFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private MyStreamFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.rvAlbum.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets visibility even if setMyStreamVo is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (249 == variableId) {
      setMyStreamVo((MyStreamVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyStreamVo(@Nullable MyStreamVo MyStreamVo) {
    // Moves change observation to the new value under local field 0, which onFieldChange routes to
    // onChangeMyStreamVo.
    updateRegistration(0, MyStreamVo);
    this.mMyStreamVo = MyStreamVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(249);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyStreamVo((MyStreamVo) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true tells the base class the change matters; any field id other than 0 or 123
   * returns false and is ignored.
   */
  private boolean onChangeMyStreamVo(MyStreamVo MyStreamVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 123) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing while holding the lock means changes that land during this pass leave new bits
      // for the next one instead of being lost.
      mDirtyFlags = 0;
    }
    MyStreamVo myStreamVo = mMyStreamVo;
    int myStreamVoEmptyViewGONEViewVISIBLE = 0;
    // Mask 0x7 covers all three dirty bits, so any change re-reads isEmpty(). Example: a non-null
    // value whose isEmpty() returns true gives GONE; a null value gives false and so VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

        // read myStreamVo != null
        final boolean myStreamVoJavaLangObjectNull = (myStreamVo) != (null);
        // read myStreamVo.empty
        final boolean myStreamVoEmpty = myStreamVoJavaLangObjectNull ? myStreamVo.isEmpty() : false;

        if((dirtyFlags & 0x7L) != 0) {
          if(myStreamVoEmpty) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        // read myStreamVo.empty ? View.GONE : View.VISIBLE
        myStreamVoEmptyViewGONEViewVISIBLE = myStreamVoEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.rvAlbum.setVisibility(myStreamVoEmptyViewGONEViewVISIBLE);
    }
  }
}
