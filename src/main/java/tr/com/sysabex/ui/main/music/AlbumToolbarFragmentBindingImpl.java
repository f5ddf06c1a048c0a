/*
 * Updates the album toolbar from one AlbumVo and also observes that object for property changes.
 * setAlbumVo registers the object as local field 0, stores it and marks it dirty, and later change
 * notifications arrive through onFieldChange, where they set finer bits. executeBindings takes and
 * clears the mask. It then rebuilds the sort text for tvSorted and works out the visibility of the
 * search and more icons from the album type, touching only the parts whose bits are set.
 */
package tr.com.sysabex.ui.main.music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.AlbumVo;

public class AlbumToolbarFragmentBindingImpl extends AlbumToolbarFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The back button and the title have ids but no binding expressions, so they fill slots 4 and
    // 5 by id.
    sViewsWithIds.put(R.id.iv_toolbar_back, 4);
    sViewsWithIds.put(R.id.tv_toolbar_title, 5);
  }

  public AlbumToolbarFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AlbumToolbarFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the slot in which setAlbumVo registers the observed
    // AlbumVo.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.ivMore.setTag(null);
    this.ivSearch.setTag(null);
    this.toolbar.setTag(null);
    this.tvSorted.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in both masks that executeBindings uses (0xb and 0xd), so every bound view is
        // refreshed.
        mDirtyFlags = 0x8L;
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
    // An unknown id returns false, and a value that is not an AlbumVo throws ClassCastException.
    if (14 == variableId) {
        setAlbumVo((tr.com.sysabex.data.ui.AlbumVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAlbumVo(@Nullable AlbumVo AlbumVo) {
    // Replaces any earlier registration in slot 0, so only the current AlbumVo's change events
    // reach onFieldChange.
    updateRegistration(0, AlbumVo);
    this.mAlbumVo = AlbumVo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlbumVo((tr.com.sysabex.data.ui.AlbumVo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAlbumVo(AlbumVo AlbumVo, int fieldId) {
    // fieldId 0 means the whole object changed, so it dirties both outputs; each of the other two
    // ids dirties one. Example: a 380 event sets 0x2, which only the 0xb mask contains, so only
    // the sort text is rebuilt.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 380) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 433) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // An unknown field id returns false, so no rebind is scheduled for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the mask under the lock keeps a change that happens during this pass for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    tr.com.sysabex.data.ui.AlbumVo albumVo = mAlbumVo;
    int ivMoreVisibilityViewVISIBLEViewGONE = 0;
    int ivSearchVisibilityViewVISIBLEViewGONE = 0;
    int tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeInt0 = 0;
    java.lang.String tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeAlbumVoGetSortTypeTextTvSortedAndroidTypeTvSortedAndroidSortTypeString = null;
    boolean androidTypeEquals = false;
    int tvSortedTvSortedAndroidTypeInt01 = 0;

    if ((dirtyFlags & 0xfL) != 0) {


            // With a null albumVo the sort type defaults to 0 and the text to null.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read albumVo.getSortType()
                    tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeInt0 = (((albumVo != null) ? albumVo.getSortType() : 0));
                    // read albumVo.getSortTypeText(getRoot().getContext()
                    tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeAlbumVoGetSortTypeTextTvSortedAndroidTypeTvSortedAndroidSortTypeString = (((albumVo != null) ? albumVo.getSortTypeText(getRoot().getContext(), tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeInt0) : null));
            }
            // A null albumVo counts as type 0, so both icons show, while any other type hides
            // both; for example, type 1 gives GONE for ivMore and ivSearch, which share one
            // computed value.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read albumVo.getType()
                    tvSortedTvSortedAndroidTypeInt01 = (((albumVo != null) ? albumVo.getType() : 0));

                // read (albumVo.getType() == 0)
                androidTypeEquals = (tvSortedTvSortedAndroidTypeInt01) == 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidTypeEquals) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (albumVo.getType() == 0) ? View.VISIBLE : View.GONE
                    ivMoreVisibilityViewVISIBLEViewGONE = ((androidTypeEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (albumVo.getType() == 0) ? View.VISIBLE : View.GONE
                    ivSearchVisibilityViewVISIBLEViewGONE = ((androidTypeEquals) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.ivMore.setVisibility(ivMoreVisibilityViewVISIBLEViewGONE);
        this.ivSearch.setVisibility(ivSearchVisibilityViewVISIBLEViewGONE);
    }
    // The sort text is set only on a full invalidation, or when the object or its sort bit
    // changed.
    if ((dirtyFlags & 0xbL) != 0) {

        TextViewBindingAdapter.setText(this.tvSorted, tvSortedTvSortedAndroidTypeTvSortedAndroidSortTypeAlbumVoGetSortTypeTextTvSortedAndroidTypeTvSortedAndroidSortTypeString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): albumVo
      flag 1 (0x2L): albumVo sort type
      flag 2 (0x4L): albumVo type
      flag 3 (0x8L): null
      flag 4 (0x10L): albumVo.getType() == 0 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): albumVo.getType() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
