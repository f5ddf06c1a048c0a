package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout printed_photo_item, as the data binding compiler generates it: the views with ids that
 * the row holder uses, the row's item and listener.
 */
public abstract class PrintedPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoContainer;

    @NonNull
    public final android.widget.ImageView ocrImage;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.TextView countText;

    @NonNull
    public final android.widget.LinearLayout llSelect;

    /**
     * Null until setVo is called. It is protected so the generated Impl can write it.
     */
    @Nullable
    protected tr.com.sysabex.data.ui.PrintedPhotoItemVo mVo;

    @Nullable
    protected PrintedPhotosAdapter.Listener mListener;

  /**
   * The views come from the Impl's id lookup. _localFieldCount is how many observable fields the
   * binding tracks.
   */
  protected PrintedPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout photoContainer, android.widget.ImageView ocrImage, android.widget.ImageView ivDelete, android.widget.TextView countText, android.widget.LinearLayout llSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.ocrImage = ocrImage;
    this.ivDelete = ivDelete;
    this.countText = countText;
    this.llSelect = llSelect;
  }

    /**
     * The Impl's setter only stores the listener; it sets no dirty bit and requests no rebind.
     */
    public abstract void setListener(@Nullable PrintedPhotosAdapter.Listener listener);

    @Nullable
    public PrintedPhotosAdapter.Listener getListener() {
        return mListener;
    }

    /**
     * The Impl stores the item, marks bit 1 dirty and requests a rebind that refreshes countText.
     */
    public abstract void setVo(@Nullable tr.com.sysabex.data.ui.PrintedPhotoItemVo vo);

    @Nullable
    public tr.com.sysabex.data.ui.PrintedPhotoItemVo getVo() {
        return mVo;
    }
}
