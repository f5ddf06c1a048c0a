package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.DocumentCardRemainingCountItemVo;

/**
 * Binding of layout item_document_card_remaining_count, as the data binding compiler generates it:
 * the documents card's last tile, with the count of documents not shown.
 */
public abstract class DocumentCardRemainingCountItemBinding extends ViewDataBinding {
  /**
   * This is the tile with id fl_container. The count text has no id and is held privately by the
   * implementation.
   */
  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected DocumentCardRemainingCountItemVo mRemainingCountItemVo;

  protected DocumentCardRemainingCountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  /**
   * A null item is allowed and leaves the count text empty after the next rebind.
   */
  public abstract void setRemainingCountItemVo(@Nullable DocumentCardRemainingCountItemVo remainingCountItemVo);

  @Nullable
  public DocumentCardRemainingCountItemVo getRemainingCountItemVo() {
    return mRemainingCountItemVo;
  }
}
