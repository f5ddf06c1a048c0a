/*
 * Typed view holder for the activity_recognition layout, exposing a container FrameLayout, an
 * options RecyclerView and one bindable RecognitionActivityVo. Every inflate and bind method
 * passes this layout id to the data binding library and returns the concrete binding it builds.
 * The abstract setter is how a new value reaches the views.
 */
package tr.com.sysabex.ui.main.recognition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.RecognitionActivityVo;

public abstract class RecognitionActivityBinding extends ViewDataBinding {
  /**
   * Container found by view id in the subclass; no binding expression touches it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Options list; the subclass sets its visibility from the value's showOptionsBar.
   */
  @NonNull
  public final RecyclerView rvOption;

  /**
   * Null until the subclass setter stores a value.
   */
  @Bindable
  protected RecognitionActivityVo mRecognitionActivityVo;

  protected RecognitionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvOption = rvOption;
  }

  public abstract void setRecognitionActivityVo(
      @Nullable RecognitionActivityVo recognitionActivityVo);

  @Nullable
  public RecognitionActivityVo getRecognitionActivityVo() {
    return mRecognitionActivityVo;
  }

  @NonNull
  public static RecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<RecognitionActivityBinding>inflateInternal(inflater, R.layout.activity_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static RecognitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecognitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<RecognitionActivityBinding>inflateInternal(inflater, R.layout.activity_recognition, null, false, component);
  }

  public static RecognitionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecognitionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_recognition.
    return (RecognitionActivityBinding)bind(component, view, R.layout.activity_recognition);
  }
}
