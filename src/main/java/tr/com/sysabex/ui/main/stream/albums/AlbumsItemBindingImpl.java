/*
 * Fills one item_my_stream row from a MyStreamItemVo: four square thumbnails with per-slot empty
 * icons, a name, a background chosen by the selected state, and a swap between an empty-stream
 * image and the thumbnail strip depending on whether the image list is empty. Setters and observed
 * property changes only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes the bits, computes only the values whose masks are hit, then pushes them
 * to the views. The root's click listener is built with this binding as its Listener, and
 * _internalCallbackOnClick reads the listener and item at click time.
 */
package tr.com.sysabex.ui.main.stream.albums;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.MyStreamItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;

public class AlbumsItemBindingImpl extends AlbumsItemBinding implements tr.com.sysabex.akillidepo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  /**
   * Bits: 0x1 new item or field id 0 change, 0x2 listener, 0x4 item field 331, 0x8 item field 186,
   * 0x10 full refresh; higher bits are set only inside executeBindings. -1 keeps all dirty until
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final tr.com.sysabex.ui.view.SquareImageView mboundView4;
  @NonNull
  private final tr.com.sysabex.ui.view.SquareImageView mboundView5;
  @NonNull
  private final tr.com.sysabex.ui.view.SquareImageView mboundView6;
  @NonNull
  private final tr.com.sysabex.ui.view.SquareImageView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  /**
   * Built once in the constructor with this binding as its Listener and source id 1, and attached
   * to the root only on a full refresh.
   */
  @Nullable
  private final View.OnClickListener mCallback65;

  public AlbumsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds the nine bound views in slot order, 0 being the root LinearLayout, and each
   * cast below relies on that order.
   */
  private AlbumsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the item is observed, so the local field count is 1 even though nine views are held.
    super(bindingComponent, root, 1);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (tr.com.sysabex.ui.view.SquareImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (tr.com.sysabex.ui.view.SquareImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (tr.com.sysabex.ui.view.SquareImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (tr.com.sysabex.ui.view.SquareImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    mCallback65 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (221 == variableId) {
      setListener((SelectableItemClickListener) variable);
    }
    else if (248 == variableId) {
      setMyStreamItemVo((MyStreamItemVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable SelectableItemClickListener Listener) {
    // No updateRegistration: the listener is not observed, and its bit 0x2 falls outside every
    // mask in executeBindings, so changing it updates no view; the click handler simply reads the
    // new value later.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  public void setMyStreamItemVo(@Nullable MyStreamItemVo MyStreamItemVo) {
    // Observes the new item under local field 0 so its property changes reach
    // onChangeMyStreamItemVo.
    updateRegistration(0, MyStreamItemVo);
    this.mMyStreamItemVo = MyStreamItemVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(248);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMyStreamItemVo((MyStreamItemVo) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 dirties everything tied to the item; 331 only the background (0x4 in mask 0x15);
   * 186 only the image-list visibility (0x8 in mask 0x19). Other ids return false and are ignored.
   */
  private boolean onChangeMyStreamItemVo(MyStreamItemVo MyStreamItemVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 331) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 186) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
      // Taking and clearing under the lock keeps changes that arrive mid-pass for the next pass.
      mDirtyFlags = 0;
    }
    MyStreamItemVo myStreamItemVo = mMyStreamItemVo;
    Drawable myStreamItemVoGetItemBackgroundDrawable = null;
    List<String> myStreamItemVoImages = null;
    boolean myStreamItemVoImagesJavaLangObjectNull = false;
    String myStreamItemVoGetPhotoByIndex0 = null;
    String myStreamItemVoGetPhotoByIndex1 = null;
    String myStreamItemVoGetPhotoByIndex2 = null;
    String myStreamItemVoGetPhotoByIndex3 = null;
    Drawable myStreamItemVoGetEmptyIcon1 = null;
    Drawable myStreamItemVoGetEmptyIcon2 = null;
    Drawable myStreamItemVoGetEmptyIcon3 = null;
    Drawable myStreamItemVoGetEmptyMyStreamDrawable = null;
    CharSequence myStreamItemVoGetName = null;

    // 0x1d is the union of every bit that needs a value read from the item; a listener-only change
    // (0x2) skips all reads.
    if ((dirtyFlags & 0x1dL) != 0) {

        // Mask 0x11 (new item or full refresh): photos 0 to 3, empty icons for slots 1 to 3, the
        // empty-stream drawable and the name. With a null item they all stay null and are still
        // pushed to the views below.
        if ((dirtyFlags & 0x11L) != 0) {
                if (myStreamItemVo != null) {
                    myStreamItemVoGetPhotoByIndex1 = myStreamItemVo.getPhotoByIndex(1);
                    myStreamItemVoGetEmptyIcon2 = myStreamItemVo.getEmptyIcon(getRoot().getContext(), 2);
                    myStreamItemVoGetPhotoByIndex2 = myStreamItemVo.getPhotoByIndex(2);
                    myStreamItemVoGetEmptyIcon1 = myStreamItemVo.getEmptyIcon(getRoot().getContext(), 1);
                    myStreamItemVoGetPhotoByIndex3 = myStreamItemVo.getPhotoByIndex(3);
                    myStreamItemVoGetEmptyMyStreamDrawable = myStreamItemVo.getEmptyMyStreamDrawable(getRoot().getContext());
                    myStreamItemVoGetPhotoByIndex0 = myStreamItemVo.getPhotoByIndex(0);
                    myStreamItemVoGetEmptyIcon3 = myStreamItemVo.getEmptyIcon(getRoot().getContext(), 3);
                    myStreamItemVoGetName = myStreamItemVo.getName(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (myStreamItemVo != null) {
                    // read myStreamItemVo.images
                    myStreamItemVoImages = myStreamItemVo.getImages();
                }
                // A null item also leaves images null, so it takes the same path as a missing
                // list.
                myStreamItemVoImagesJavaLangObjectNull = myStreamItemVoImages == null;

            if((dirtyFlags & 0x19L) != 0) {
                if(myStreamItemVoImagesJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        // 0x200 marks that the list exists, so isEmpty() below is only called on a
                        // non-null list.
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

                boolean myStreamItemVoSelected = false;
                if (myStreamItemVo != null) {
                    // read myStreamItemVo.selected
                    myStreamItemVoSelected = myStreamItemVo.isSelected();
                    // The selected flag is read here and passed straight in, so the drawable
                    // follows the current selection.
                    myStreamItemVoGetItemBackgroundDrawable = myStreamItemVo.getItemBackgroundDrawable(getRoot().getContext(), myStreamItemVoSelected);
                }
        }
    }
    boolean myStreamItemVoImagesEmpty = false;
    if ((dirtyFlags & 0x200L) != 0) {
        if (myStreamItemVoImages != null) {
            myStreamItemVoImagesEmpty = myStreamItemVoImages.isEmpty();
        }
    }
    int myStreamItemVoImagesEmptyViewVISIBLEViewGONE = 0;
    int myStreamItemVoImagesEmptyViewGONEViewVISIBLE = 0;
    // Worked cases: a list with one URL makes the strip VISIBLE and the empty-stream image GONE;
    // an empty list or no list gives the reverse. The two ints are always opposite.
    if ((dirtyFlags & 0x19L) != 0) {
        // a missing image list counts as empty
        if (myStreamItemVoImagesJavaLangObjectNull) {
            myStreamItemVoImagesEmpty = true;
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(myStreamItemVoImagesEmpty) {
                    dirtyFlags |= 0x40L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L | 0x80L;
            }
        }
        myStreamItemVoImagesEmptyViewVISIBLEViewGONE = myStreamItemVoImagesEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        myStreamItemVoImagesEmptyViewGONEViewVISIBLE = myStreamItemVoImagesEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh: mCallback65 is final, so one attachment lasts for the
            // binding's life.
            this.mboundView0.setOnClickListener(mCallback65);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, myStreamItemVoGetItemBackgroundDrawable);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Slot 0 gets no empty icon, unlike slots 1 to 3, and all four crop to center.
        tr.com.sysabex.util.android.databinding.ImageBindingAdapters.setSrcCompat(this.mboundView2, myStreamItemVoGetEmptyMyStreamDrawable);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView4, myStreamItemVoGetPhotoByIndex0, null, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView5, myStreamItemVoGetPhotoByIndex1, myStreamItemVoGetEmptyIcon1, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView6, myStreamItemVoGetPhotoByIndex2, myStreamItemVoGetEmptyIcon2, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
            tr.com.sysabex.util.android.databinding.ImageBindingAdapters.loadImage(this.mboundView7, myStreamItemVoGetPhotoByIndex3, myStreamItemVoGetEmptyIcon3, null, android.widget.ImageView.ScaleType.CENTER_CROP, null, null, false, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, myStreamItemVoGetName);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // mboundView2 holds the empty-stream drawable and mboundView3 the thumbnail row; exactly
        // one of them is visible.
        this.mboundView2.setVisibility(myStreamItemVoImagesEmptyViewVISIBLEViewGONE);
        this.mboundView3.setVisibility(myStreamItemVoImagesEmptyViewGONEViewVISIBLE);
    }
  }

  /**
   * sourceId is not checked, as mCallback65 is the only callback built here. Field values are
   * copied to locals first, so one click uses a single consistent listener and item; with no
   * listener the click is dropped, while a null item is still passed on.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    tr.com.sysabex.data.ui.MyStreamItemVo myStreamItemVo = mMyStreamItemVo;
    tr.com.sysabex.ui.main.common.SelectableItemClickListener listener = mListener;
    boolean listenerJavaLangObjectNull = false;



    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {






        listener.onItemClick(myStreamItemVo);
    }
  }
}
