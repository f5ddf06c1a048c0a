/*
 * Declares the binding for the item_hidden_recognition_album layout. It holds the bindable item
 * value and click listener, and offers inflate and bind factories that all resolve to that layout.
 * Subclasses implement the two setters, which are what trigger rebinding.
 */
package tr.com.sysabex.ui.hidden;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import tr.com.sysabex.data.ui.RecognitionItemVo;

public abstract class RecognitionAlbumItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected tr.com.sysabex.data.ui.RecognitionItemVo mMyStreamItemVo;
  @Bindable
  protected tr.com.sysabex.ui.main.common.SelectableItemClickListener mListener;

  protected RecognitionAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The local field count tells the base class how many observed fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations must store the value in mMyStreamItemVo, because the getter below reads that
   * field directly.
   */
  public abstract void setMyStreamItemVo(@Nullable tr.com.sysabex.data.ui.RecognitionItemVo MyStreamItemVo);
  @Nullable
  public tr.com.sysabex.data.ui.RecognitionItemVo getMyStreamItemVo() {
    return mMyStreamItemVo;
  }
  public abstract void setListener(@Nullable tr.com.sysabex.ui.main.common.SelectableItemClickListener Listener);
  @Nullable
  public tr.com.sysabex.ui.main.common.SelectableItemClickListener getListener() {
    return mListener;
  }
  @NonNull
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_hidden_recognition_album, null, false, bindingComponent);
  }
  @NonNull
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, tr.com.sysabex.akillidepo.R.layout.item_hidden_recognition_album, root, attachToRoot, bindingComponent);
  }
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for an already inflated view using this layout id, and casts it to this
    // type.
    return (tr.com.sysabex.ui.hidden.RecognitionAlbumItemBinding)bind(bindingComponent, view, tr.com.sysabex.akillidepo.R.layout.item_hidden_recognition_album);
  }
}
