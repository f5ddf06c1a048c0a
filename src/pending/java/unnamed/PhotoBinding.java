/*
 * Data binding for a row that shows an image inside a LinearLayout. It attaches a click callback
 * to the image and shows a gallery icon tinted white. Bit 0x1 of the dirty flags marks a listener
 * change and bit 0x2 marks full invalidation. executeBindings takes and clears the flags under the
 * lock and acts only on 0x2. Image clicks reach onItemClick through ClickForwarder with id 1. That
 * method reads the current listener at click time, so a listener change needs no view update.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.akillidepo.R;

public class PhotoBinding extends BaseRowBinding implements ClickForwarder.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

  @Nullable
  private static final android.util.SparseIntArray VIEW_IDS = null;

  /**
   * -1 sets every bit, so the binding reports pending work before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @androidx.annotation.Nullable
  private final android.view.View.OnClickListener callback;

  public PhotoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped. The casts below show that index 0 is the LinearLayout root and index 1
    // is the ImageView. The 0 passed to super means no observed fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDED_LAYOUTS, VIEW_IDS));
  }
  private PhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
    );
    this.imageView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.callback = new ClickForwarder(this, 1);
    // Sets only 0x2 and schedules a rebind, so the first pass attaches the click callback and the
    // icon.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 323 is the same id that setListener reports. Any other id returns false.
    if (323 == variableId) {
      setListener((Album2.AlbumListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable Album2.AlbumListener Listener) {
    this.listener = Listener;
    synchronized (this) {
      // No branch in executeBindings checks 0x1. The listener is read only when a click arrives.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags together under the lock means bits set during this pass
      // survive for the next pass.
      this.dirtyFlags = 0;
    }

    // The callback, icon and tint depend on no variable, so they are applied only on full
    // invalidation.
    if ((dirtyFlags & 0x2L) != 0) {

      this.imageView.setOnClickListener(callback);
      BindingAdapters.setImageWithTint(this.imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.vector_ic_local_gallery_white),
          androidx.databinding.ViewDataBinding.getColorFromResource(imageView, R.color.white));
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int flag, android.view.View sender) {
    // listener
    Album2.AlbumListener listener = PhotoBinding.this.listener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;

    // A click that arrives before setListener, or after setting null, does nothing.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onAlbumClick();
    }
  }

}
