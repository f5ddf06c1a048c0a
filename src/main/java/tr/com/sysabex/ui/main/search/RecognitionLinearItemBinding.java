/*
 * Defines the typed view handle for the item_recognition_linear layout, exposing its file-type
 * image view and bindable slots for an item and an actions listener. Instances come from inflate
 * or bind. Data goes in through the abstract setters, which a concrete subclass implements, and
 * the getters return the protected fields those setters fill.
 */
package tr.com.sysabex.ui.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import tr.com.sysabex.ui.main.common.SelectableItemActionsClickListener;

public abstract class RecognitionLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTypeFile;

  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  /**
   * Declared as SelectableItemActionsClickListener, but the subclass's click handler invokes it
   * through the SelectableItemClickListener type.
   */
  @Bindable
  protected SelectableItemActionsClickListener mListener;

  /**
   * Only the type icon is passed in here; the subclass keeps the layout's other views itself.
   */
  protected RecognitionLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTypeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTypeFile = ivTypeFile;
  }

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public SelectableItemActionsClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable SelectableItemActionsClickListener listener);

  @NonNull
  public static RecognitionLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecognitionLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionLinearItemBinding>inflateInternal(inflater, R.layout.item_recognition_linear, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RecognitionLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionLinearItemBinding>inflateInternal(inflater, R.layout.item_recognition_linear, null, false, component);
  }

  public static RecognitionLinearItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_recognition_linear instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instances as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RecognitionLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from item_recognition_linear.
    return (RecognitionLinearItemBinding)bind(component, view, R.layout.item_recognition_linear);
  }
}
