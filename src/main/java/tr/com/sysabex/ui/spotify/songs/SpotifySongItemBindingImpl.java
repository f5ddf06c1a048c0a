/*
 * Keeps one song row in step with its value object. Setters and property-change callbacks set bits
 * in mDirtyFlags, and executeBindings later copies and clears that mask, reads only the properties
 * whose bits are set, and writes them into the icon, title and artist views. Bit 0x1 means a new
 * object, 0x2 a new listener, 0x4 selectionMode, 0x8 selected, 0x10 name and 0x20 a full refresh.
 * A single click callback on the root layout hands the current object to the current listener.
 */
package tr.com.sysabex.ui.spotify.songs;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.generated.callback.OnClickListener;
import tr.com.sysabex.data.ui.SpotifySongItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemClickListener;
import tr.com.sysabex.util.android.databinding.BindingAdapters;
import tr.com.sysabex.util.android.databinding.ImageBindingAdapters;

public class SpotifySongItemBindingImpl extends SpotifySongItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Created once in the constructor and attached to the root layout only on a full refresh, since
   * it reads the object and listener at click time.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * Starts with every bit set so the object counts as pending until invalidateAll narrows it to
   * the full-refresh bit.
   */
  private long mDirtyFlags = -1L;

  public SpotifySongItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View
      root) {
    // Collects the four tagged views of the layout into an array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SpotifySongItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed slot, slot 0, which setSpotifySongItemVo fills with the value object.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each tag removes the marker used to find the view, so the tag is free once the
    // field holds the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, because 0x20 is part of every mask in executeBindings and
        // already forces every view to be written.
        mDirtyFlags = 0x20L;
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
    // 389 and 221 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false so the caller knows the variable is not part of this layout.
    if (389 == variableId) {
      setSpotifySongItemVo((SpotifySongItemVo) variable);
    }
    else if (221 == variableId) {
      setListener((SelectableItemClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSpotifySongItemVo(@Nullable SpotifySongItemVo SpotifySongItemVo) {
    // Moves slot 0 to the new object, so later property changes on it come back through
    // onFieldChange.
    updateRegistration(0, SpotifySongItemVo);
    this.mSpotifySongItemVo = SpotifySongItemVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(389);
    super.requestRebind();
  }
  public void setListener(@Nullable SelectableItemClickListener Listener) {
    // The listener is never observed and bit 0x2 is not tested by any mask in executeBindings;
    // clicks simply read the newest value.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(221);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSpotifySongItemVo((SpotifySongItemVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpotifySongItemVo(SpotifySongItemVo SpotifySongItemVo, int fieldId) {
    // Field id 0 means every property may have changed, so it marks the object as replaced and all
    // its views are refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 337) {
      // selectionMode
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 331) {
      // selected
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 250) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives during binding sets
    // fresh bits and gets its own pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpotifySongItemVo spotifySongItemVo = mSpotifySongItemVo;
    String spotifySongItemVoName = null;
    Drawable selectionDrawable = null;
    int selectionModeVisibility = 0;
    String spotifySongItemVoArtist = null;
    boolean spotifySongItemVoSelected = false;
    boolean spotifySongItemVoSelectionMode = false;

    // 0x3d is the union of the object, selectionMode, selected, name and full-refresh bits; a
    // listener-only change skips all reads.
    if ((dirtyFlags & 0x3dL) != 0) {

        // Example: a name change sets 0x10, which passes 0x31 but fails 0x29, 0x21 and 0x25, so
        // only the title text is re-read and written.
        if ((dirtyFlags & 0x31L) != 0) {

                if (spotifySongItemVo != null) {
                    // read spotifySongItemVo.name
                    spotifySongItemVoName = spotifySongItemVo.getName();
                }
        }
        // With a null object selected stays false, so the unselected drawable is shown.
        if ((dirtyFlags & 0x29L) != 0) {

                if (spotifySongItemVo != null) {
                    // read spotifySongItemVo.selected
                    spotifySongItemVoSelected = spotifySongItemVo.isSelected();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(spotifySongItemVoSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read spotifySongItemVo.selected ? @drawable/selected : @drawable/unselected
                selectionDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), spotifySongItemVoSelected ? R.drawable.selected : R.drawable.unselected);
        }
        // Artist has no bit of its own, so it is re-read only when the whole object changes or on
        // a full refresh.
        if ((dirtyFlags & 0x21L) != 0) {

                if (spotifySongItemVo != null) {
                    // read spotifySongItemVo.artist
                    spotifySongItemVoArtist = spotifySongItemVo.getArtist();
                }
        }
        // A null object leaves selectionMode false, so the selection icon becomes GONE.
        if ((dirtyFlags & 0x25L) != 0) {

                if (spotifySongItemVo != null) {
                    // read spotifySongItemVo.selectionMode
                    spotifySongItemVoSelectionMode = spotifySongItemVo.isSelectionMode();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(spotifySongItemVoSelectionMode) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read spotifySongItemVo.selectionMode ? View.VISIBLE : View.GONE
                selectionModeVisibility = ((spotifySongItemVoSelectionMode) ? (View.VISIBLE) : (View.GONE));
        }
    }
    // Fonts and the click listener never depend on the object, so they are set only on a full
    // refresh.
    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView0.setOnClickListener(this.mCallback1);
        BindingAdapters.setFont(this.mboundView2, "SysabexSaturaDem", false);
        BindingAdapters.setFont(this.mboundView3, "SysabexSaturaReg", false);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        this.mboundView1.setVisibility(selectionModeVisibility);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        ImageBindingAdapters.setSrcCompat(this.mboundView1, selectionDrawable);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, spotifySongItemVoName);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, spotifySongItemVoArtist);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    SpotifySongItemVo spotifySongItemVo = mSpotifySongItemVo;
    SelectableItemClickListener listener = mListener;
    boolean listenerJavaLangObjectNull = false;

    // A missing listener makes the click do nothing, while a null object is still passed on to a
    // listener that exists.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
                listener.onItemClick(spotifySongItemVo);
    }
  }
}
