/*
 * Fills in the Spotify import success binding. The constructor finds nine views through
 * mapBindings: the root and three text views by tag, and the other five through the sViewsWithIds
 * table. It then hands them to the parent. Each rebind is driven by mDirtyFlags: invalidateAll
 * marks bit 0x2 and requests a rebind, and executeBindings takes and clears the flags under a
 * lock. When 0x2 is set, it applies fonts to three text views. The view model is stored, but no
 * binding here reads it.
 */
package tr.com.sysabex.ui.spotify.success;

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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class SpotifyImportSuccessFragmentBindingImpl extends SpotifyImportSuccessFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.iv_toolbar_back, 5);
    sViewsWithIds.put(R.id.tv_toolbar_title, 6);
    sViewsWithIds.put(R.id.abl_music, 7);
    sViewsWithIds.put(R.id.rv_container_music, 8);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvMessage;

  public SpotifyImportSuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SpotifyImportSuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is zero because nothing here is observed. The casts pick slots to match
    // the parent's parameter order, for example tvDone at slot 1 and btnSeePlaylists at slot 3.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[7]
        , (TextView) bindings[3]
        , (ImageView) bindings[5]
        , (RecyclerView) bindings[8]
        , (Toolbar) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        );
    // Clearing the tags after mapping drops the markers that were used to find these views.
    this.btnSeePlaylists.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvMessage = (TextView) bindings[2];
    this.tvMessage.setTag(null);
    this.tvDone.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so that the first executeBindings pass applies the fonts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    if (454 == variableId) {
      setViewModel((tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; executeBindings never reads it, so no flag is set and no rebind is
   * requested.
   */
  public void setViewModel(@Nullable tr.com.sysabex.ui.spotify.success.SpotifyImportSuccessViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means any change made while binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setFont(this.btnSeePlaylists, "SysabexSaturaDem", false);
      BindingAdapters.setFont(this.tvMessage, "SysabexSaturaDem", false);
      BindingAdapters.setFont(this.tvDone, "SysabexSaturaMed", false);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
