/*
 * Abstract data binding for a recognition item layout. It holds a card view, a square photo view
 * and two bindable variables, a presenter callback and the item itself. The getters return the
 * stored fields, and the setters are left to subclasses. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with the same layout id. The overloads without a component
 * use the default component from DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;
import java.lang.Deprecated;

public abstract class RecognitionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SquareImageView photoView;

  @Bindable
  protected RecognitionItemCallback mPresenter;

  @Bindable
  protected RecognitionItemVo mRecognitionItem;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged, and the two views are stored
   * as given.
   */
  protected RecognitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.photoView = ivPhoto;
  }

  public abstract void setPresenter(@Nullable RecognitionItemCallback presenter);

  @Nullable
  public RecognitionItemCallback getPresenter() {
    return mPresenter;
  }

  public abstract void setRecognitionItem(@Nullable RecognitionItemVo recognitionItem);

  @Nullable
  public RecognitionItemVo getRecognitionItem() {
    return mRecognitionItem;
  }

  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent; the two-argument
    // overload uses exactly that combination.
    return ViewDataBinding.<RecognitionItemBinding>inflateInternal(inflater, 2131558968, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionItemBinding>inflateInternal(inflater, 2131558968, null, false, component);
  }

  public static RecognitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type, so the view must come from this
    // layout.
    return (RecognitionItemBinding)bind(component, view, 2131558968);
  }
}
