/*
 * Binding for the add_name_item layout that exposes its two ImageViews and carries two bindable
 * values, a RecognitionItemVo and an AddNameItemVo. Each public inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.add_name_item. Overloads
 * that take no component fill in DataBindingUtil's default component. The result is cast to this
 * type. The setters are abstract, so a concrete subclass decides how a new value reaches the
 * views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.AddNameItemVo;
import tr.com.sysabex.data.ui.RecognitionItemVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class AddNameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected RecognitionItemVo recognitionItem;

  @Bindable
  protected AddNameItemVo addNameItem;

  /**
   * Stores the two views the subclass found in the inflated layout, and passes _localFieldCount
   * through unchanged to ViewDataBinding.
   */
  protected AddNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = ivFirst;
    this.secondImage = ivSecond;
  }

  public abstract void setRecognitionItem(@Nullable RecognitionItemVo recognitionItem);



  /**
   * Returns the protected field as it stands; nothing in this class assigns it, so its value comes
   * only from subclass code.
   */
  @Nullable
  public RecognitionItemVo getRecognitionItem() {
    return recognitionItem;
  }

  public abstract void setAddNameItem(@Nullable AddNameItemVo addNameItem);



  @Nullable
  public AddNameItemVo getAddNameItem() {
    return addNameItem;
  }

  /**
   * Inflates with no parent and attachToRoot false, via the two-argument overload below.
   */
  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return (AddNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_name_item, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return (AddNameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.add_name_item, null, false, dataBindingComponent);
  }

  public static AddNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNameItemBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    return (AddNameItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.add_name_item);
  }
}
