/*
 * Pushes the toolbar's four values into its views, using a bitmask of dirty flags. Each setter
 * stores its value, sets its bit under a lock, notifies listeners with the same id that
 * setVariable accepts, and schedules a rebind. executeBindings later takes and clears the mask and
 * updates only the views whose bits are set. The booleans become VISIBLE or GONE on the search and
 * more icons, and the strings become the sorted and title texts.
 */
package tr.com.sysabex.ui.main.music;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;

public class AlbumFragmentToolbarBindingImpl extends AlbumFragmentToolbarBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get a fixed slot in the bindings array; the
    // back button gets slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_toolbar_back, 5);
  }

  public AlbumFragmentToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a six-slot array, placing tagged views by their tag
    // index and the back button by its id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AlbumFragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags the layout used to mark the bound views, now that those views have been
    // found.
    this.ivMore.setTag(null);
    this.ivSearch.setTag(null);
    this.toolbar.setTag(null);
    this.tvSorted.setTag(null);
    this.tvToolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask that executeBindings checks (0x11, 0x12, 0x14, 0x18), so a
        // full invalidation rewrites all four views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true while any bit is still set, including the full-invalidation bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for an unknown id, so a caller can tell the variable is not in this layout.
    // The casts assume matching types, so a null passed for a boolean would throw on unboxing.
    if (371 == variableId) {
        setShowSearch((boolean) variable);
    }
    else if (363 == variableId) {
        setShowMenu((boolean) variable);
    }
    else if (398 == variableId) {
        setSubTitle((java.lang.String) variable);
    }
    else if (417 == variableId) {
        setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowSearch(boolean ShowSearch) {
    this.mShowSearch = ShowSearch;
    synchronized(this) {
        // Example: setShowSearch(true) sets bit 0x1, and only the 0x11 checks match it, so the
        // next pass updates ivSearch alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(371);
    super.requestRebind();
  }
  @Override
  public void setShowMenu(boolean ShowMenu) {
    this.mShowMenu = ShowMenu;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }
  @Override
  public void setSubTitle(@Nullable String SubTitle) {
    this.mSubTitle = SubTitle;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(398);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(417);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable objects are registered here (the local field count is 0), so there is nothing
    // to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and zeroed under the lock, so a setter that runs during this pass sets its
    // bit for the next pass instead of losing it.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean showSearch = mShowSearch;
    boolean showMenu = mShowMenu;
    java.lang.String subTitle = mSubTitle;
    java.lang.String title = mTitle;
    int showMenuViewVISIBLEViewGONE = 0;
    int showSearchViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x11L) != 0) {



            if ((dirtyFlags & 0x11L) != 0) {
                if(showSearch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read showSearch ? View.VISIBLE : View.GONE
                    showSearchViewVISIBLEViewGONE = ((showSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x12L) != 0) {



            if ((dirtyFlags & 0x12L) != 0) {
                if(showMenu) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read showMenu ? View.VISIBLE : View.GONE
                    showMenuViewVISIBLEViewGONE = ((showMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // true gives VISIBLE and false gives GONE, so a hidden icon takes up no space in the toolbar.
    if ((dirtyFlags & 0x11L) != 0) {

        this.ivSearch.setVisibility(showSearchViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.ivMore.setVisibility(showMenuViewVISIBLEViewGONE);
    }
    // A null subtitle or title is passed to the adapter unchanged.
    if ((dirtyFlags & 0x14L) != 0) {

        TextViewBindingAdapter.setText(this.tvSorted, subTitle);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        TextViewBindingAdapter.setText(this.tvToolbarTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): showSearch
      flag 1 (0x2L): showMenu
      flag 2 (0x4L): subTitle
      flag 3 (0x8L): title
      flag 4 (0x10L): null
      flag 5 (0x20L): showSearch ? View.VISIBLE : View.GONE
      flag 6 (0x40L): showSearch ? View.VISIBLE : View.GONE
      flag 7 (0x80L): showMenu ? View.VISIBLE : View.GONE
      flag 8 (0x100L): showMenu ? View.VISIBLE : View.GONE
    flag mapping end*/
}
