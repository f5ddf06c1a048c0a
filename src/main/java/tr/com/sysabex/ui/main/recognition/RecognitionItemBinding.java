/*
 * Declares the binding for the item_recognition layout. It exposes the photo view and holds the
 * item VO and click listener, whose setters a concrete subclass must implement so that setting
 * them updates the views. The static inflate and bind methods all resolve through the data-binding
 * library with that layout id, and the shorter overloads pass the default DataBindingComponent.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.view.SquareImageView;

public abstract class RecognitionItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivPhoto;

  /**
   * Read by the subclass when it binds; the getters return whatever was last set, possibly null.
   */
  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  @Bindable
  protected RecognitionListener mListener;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks.
   */
  protected RecognitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  public abstract void setListener(@Nullable RecognitionListener listener);

  @Nullable
  public RecognitionListener getListener() {
    return mListener;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionItemBinding>inflateInternal(inflater, R.layout.item_recognition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item is not attached and gets no parent layout params.
   */
  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionItemBinding>inflateInternal(inflater, R.layout.item_recognition, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_recognition; the cast in the two-argument form assumes
   * that layout.
   */
  public static RecognitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecognitionItemBinding)bind(component, view, R.layout.item_recognition);
  }
}
