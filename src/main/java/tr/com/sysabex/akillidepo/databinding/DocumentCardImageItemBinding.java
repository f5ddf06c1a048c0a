/*
 * Holds the thumbnail view and the document item whose thumbnail it shows; the concrete subclass
 * supplies the setter that stores the item and requests a rebind.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DocumentCardImageItemVo;

/**
 * Binding of layout item_document_card_image, as the data binding compiler generates it: one
 * document thumbnail of the documents card.
 */
public abstract class DocumentCardImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumbnail;

  @Bindable
  protected DocumentCardImageItemVo mDocumentCardImageItemVo;

  protected DocumentCardImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * The shown implementation marks bit 0x1 dirty and requests a rebind, so the thumbnail reloads
   * on the next pass.
   */
  public abstract void setDocumentCardImageItemVo(@Nullable DocumentCardImageItemVo documentCardImageItemVo);

  @Nullable
  public DocumentCardImageItemVo getDocumentCardImageItemVo() {
    return mDocumentCardImageItemVo;
  }
}
