/*
 * Abstract binding for the activity_hidden layout. It exposes the container FrameLayout and the
 * options RecyclerView as public final fields, and holds one bindable HiddenBinActivityVo whose
 * setter a subclass implements. Each static inflate and bind factory resolves to the
 * activity_hidden layout id, using the default data-binding component unless one is passed.
 */
package tr.com.sysabex.ui.hidden;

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
import tr.com.sysabex.data.ui.HiddenBinActivityVo;

public abstract class HiddenBinActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerHiddenFiles;

  @NonNull
  public final RecyclerView rvOption;

  @Bindable
  protected HiddenBinActivityVo mHiddenActivityVo;

  protected HiddenBinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerHiddenFiles, RecyclerView rvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerHiddenFiles = flContainerHiddenFiles;
    this.rvOption = rvOption;
  }

  public abstract void setHiddenActivityVo(@Nullable HiddenBinActivityVo hiddenActivityVo);

  @Nullable
  public HiddenBinActivityVo getHiddenActivityVo() {
    return mHiddenActivityVo;
  }

  @NonNull
  public static HiddenBinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenBinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with root null the view has no
    // parent layout params.
    return ViewDataBinding.<HiddenBinActivityBinding>inflateInternal(inflater, R.layout.activity_hidden, root, attachToRoot, component);
  }

  @NonNull
  public static HiddenBinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HiddenBinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<HiddenBinActivityBinding>inflateInternal(inflater, R.layout.activity_hidden, null, false, component);
  }

  public static HiddenBinActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HiddenBinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_hidden.
    return (HiddenBinActivityBinding)bind(component, view, R.layout.activity_hidden);
  }
}
