/*
 * Declares the binding type for the item_personal_search layout. It holds the thumbnail view, the
 * bound item and the click listener. Its static inflate and bind methods create or attach a
 * binding for that layout. The setters for the two bindable values are abstract, so a subclass
 * decides how a new value reaches the views, while the getters only return the stored fields.
 */
package tr.com.sysabex.ui.main.search.suggest.personal;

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

public abstract class PersonalSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final SquareImageView ivThumbnail;

  /**
   * getRecognitionItemVo returns whatever a subclass setter last stored here, and it is null until
   * one is set.
   */
  @Bindable
  protected RecognitionItemVo mRecognitionItemVo;

  @Bindable
  protected PersonItemClickListener mListener;

  protected PersonalSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumbnail = ivThumbnail;
  }

  public abstract void setRecognitionItemVo(@Nullable RecognitionItemVo recognitionItemVo);

  @Nullable
  public RecognitionItemVo getRecognitionItemVo() {
    return mRecognitionItemVo;
  }

  public abstract void setListener(@Nullable PersonItemClickListener listener);

  @Nullable
  public PersonItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent root only supplies
   * layout params for the inflated view.
   */
  @NonNull
  public static PersonalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalSearchItemBinding>inflateInternal(inflater, R.layout.item_personal_search, root, attachToRoot, component);
  }

  /**
   * Inflates with root null and attachToRoot false, so the returned root view is not attached to
   * any parent.
   */
  @NonNull
  public static PersonalSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalSearchItemBinding>inflateInternal(inflater, R.layout.item_personal_search, null, false, component);
  }

  public static PersonalSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalSearchItemBinding)bind(component, view, R.layout.item_personal_search);
  }
}
