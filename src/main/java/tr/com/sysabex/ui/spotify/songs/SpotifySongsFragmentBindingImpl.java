/*
 * Keeps the songs screen in step with its value object. setSpotifySongsVo and property-change
 * callbacks set bits in mDirtyFlags (0x1 new object, 0x4 name, 0x8 songsCount, 0x10 showEmpty,
 * 0x20 full refresh), and executeBindings clears the mask and updates only the title, count text,
 * empty-state container and font that depend on the set bits. The toolbar, back icon and list are
 * handed to the base class for callers to use.
 */
package tr.com.sysabex.ui.spotify.songs;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.SpotifySongsVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SpotifySongsFragmentBindingImpl extends SpotifySongsFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.iv_toolbar_back, 6);
    sViewsWithIds.put(R.id.rv_container, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  private long mDirtyFlags = -1L;

  public SpotifySongsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Eight slots: five tagged views at 0 to 4 plus the three id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SpotifySongsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[6]
        , (EndlessRecyclerView) bindings[7]
        , (Toolbar) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x20, which every mask includes, so every view is rewritten on the next pass.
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
    // 390 matches the id sent by notifyPropertyChanged in setSpotifySongsVo; unknown ids return
    // false.
    if (291 == variableId) {
      setPresenter((SpotifySongsPresenter) variable);
    }
    else if (390 == variableId) {
      setSpotifySongsVo((SpotifySongsVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable SpotifySongsPresenter Presenter) {
    // Only stores the presenter: no dirty bit, no notification and no rebind, since no view reads
    // it.
    this.mPresenter = Presenter;
  }
  public void setSpotifySongsVo(@Nullable SpotifySongsVo SpotifySongsVo) {
    // Re-points observer slot 0 at the new object so its property changes reach onFieldChange.
    updateRegistration(0, SpotifySongsVo);
    this.mSpotifySongsVo = SpotifySongsVo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(390);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSpotifySongsVo((SpotifySongsVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSpotifySongsVo(SpotifySongsVo SpotifySongsVo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 250) {
      // name
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 379) {
      // songsCount
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 357) {
      // showEmpty
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock so that changes made while binding run in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpotifySongsVo spotifySongsVo = mSpotifySongsVo;
    int showEmptyVisibility = 0;
    String spotifySongsVoName = null;
    long spotifySongsVoSongsCount = 0;
    boolean spotifySongsVoShowEmpty = false;
    String songsCountText = null;

    if ((dirtyFlags & 0x3dL) != 0) {

        // A null object leaves showEmpty false, so the empty-state container is GONE.
        if ((dirtyFlags & 0x31L) != 0) {

                if (spotifySongsVo != null) {
                    // read spotifySongsVo.showEmpty
                    spotifySongsVoShowEmpty = spotifySongsVo.getShowEmpty();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(spotifySongsVoShowEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read spotifySongsVo.showEmpty ? View.VISIBLE : View.GONE
                showEmptyVisibility = ((spotifySongsVoShowEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (spotifySongsVo != null) {
                    // read spotifySongsVo.name
                    spotifySongsVoName = spotifySongsVo.getName();
                }
        }
        // Example: a songsCount change to 12 sets 0x8, which passes only 0x29 here, so the count
        // string resource is formatted with 12 and the title and empty state are left untouched.
        if ((dirtyFlags & 0x29L) != 0) {

                if (spotifySongsVo != null) {
                    // read spotifySongsVo.songsCount
                    spotifySongsVoSongsCount = spotifySongsVo.getSongsCount();
                }

                // read @string/spotify_songs_count
                songsCountText = String.format(mboundView2.getResources().getString(R.string.spotify_songs_count), spotifySongsVoSongsCount);
        }
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.mboundView3.setVisibility(showEmptyVisibility);
    }
    // The font does not depend on the object, so it is applied only on a full refresh.
    if ((dirtyFlags & 0x20L) != 0) {
        BindingAdapters.setFont(this.mboundView4, "SysabexSaturaReg", false);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, spotifySongsVoName);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, songsCountText);
    }
  }
}
