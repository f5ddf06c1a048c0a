/*
 * Data-binding class for the recognition_item layout, exposing its LinearLayout container, the
 * year TextView and a bindable, nullable RecognitionItemVo item. The concrete subclass implements
 * setItem, while getItem returns the stored field. Each inflate overload funnels into
 * inflateInternal with R.layout.recognition_item, and bind wraps an existing view of that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.RecognitionItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class RecognitionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView yearText;

  /**
   * Nullable: getItem returns it as stored, so callers must handle null before reading fields of
   * the item.
   */
  @Bindable
  protected RecognitionItemVo item;

  protected RecognitionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView txtViewYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = linearLayout;
    this.yearText = txtViewYear;
  }

  public abstract void setItem(@Nullable RecognitionItemVo item);

  @Nullable
  public RecognitionItemVo getItem() {
    return item;
  }

  /**
   * Goes through the component overload with the default component, so the view is inflated with a
   * null root and attachToRoot false, and the returned root has no parent yet.
   */
  @NonNull
  public static RecognitionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecognitionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout params without the view
   * being added to it.
   */
  @Deprecated
  @NonNull
  public static RecognitionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecognitionItemBinding2>inflateInternal(inflater, R.layout.recognition_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecognitionItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecognitionItemBinding2>inflateInternal(inflater, R.layout.recognition_item, null, false, component);
  }

  public static RecognitionItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (RecognitionItemBinding2)bind(component, view, R.layout.recognition_item);
  }
}
