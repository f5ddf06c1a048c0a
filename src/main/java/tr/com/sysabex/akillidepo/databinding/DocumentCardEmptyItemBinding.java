package tr.com.sysabex.akillidepo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_document_card_empty, as the data binding compiler generates it: the
 * documents card's tile shown when there are no documents.
 */
public abstract class DocumentCardEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected DocumentCardEmptyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the view with id fl_container, a separate view from the binding's root frame.
    this.flContainer = flContainer;
  }
}
