/*
 * Applies fixed text and fonts to the delete-track dialog. Construction maps the five tagged
 * views, clears their tags and sets the single dirty bit. The first executeBindings then sets the
 * title text from a string resource and applies the fonts to all four texts. There are no
 * variables or observed fields, so only invalidateAll dirties the binding again.
 */
package tr.com.sysabex.ui.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.util.TextUtils;
import tr.com.sysabex.util.android.databinding.BindingAdapters;

public class DeleteSpotifyDialogBindingImpl extends DeleteSpotifyDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is mapped by id alone; all five are found through binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public DeleteSpotifyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root 0, title 1, second text 2, cancel 3, delete 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DeleteSpotifyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCancel.setTag(null);
    this.tvDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit, and it stands for the whole static setup.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a concurrent invalidateAll from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // The title is read as a resource string and passed through TextUtils.fromHtml before it is
      // set.
      TextViewBindingAdapter.setText(this.mboundView1, TextUtils.fromHtml(this.mboundView1.getResources().getString(R.string.title_delete_spotify_track)));
      // SysabexSaturaReg goes on the title and second text, and SysabexSaturaDem on the two
      // buttons.
      BindingAdapters.setFont(this.mboundView1, "SysabexSaturaReg", false);
      BindingAdapters.setFont(this.mboundView2, "SysabexSaturaReg", false);
      BindingAdapters.setFont(this.tvCancel, "SysabexSaturaDem", false);
      BindingAdapters.setFont(this.tvDelete, "SysabexSaturaDem", false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never dirty this binding.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
