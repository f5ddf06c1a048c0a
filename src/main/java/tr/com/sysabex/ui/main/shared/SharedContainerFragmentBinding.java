/*
 * Declares the binding type for fragment_shared_container, exposing the included toolbar binding,
 * the tab layout and the view pager plus one bindable ContainerFilesVo. Subclasses implement the
 * setter that stores the value and refreshes views. Static inflate and bind methods create or
 * attach a binding for that layout.
 */
package tr.com.sysabex.ui.main.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithBackAndDotsBinding;
import tr.com.sysabex.data.ui.ContainerFilesVo;

public abstract class SharedContainerFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout rather than a plain view, so its own
   * variables can be set through it.
   */
  @NonNull
  public final IncludeToolbarWithBackAndDotsBinding includeToolbar;

  @NonNull
  public final TabLayout tlContainer;

  @NonNull
  public final ViewPager2 vpContainer;

  /**
   * Returned by getContainerFilesVo, and null until a subclass setter stores a value.
   */
  @Bindable
  protected ContainerFilesVo mContainerFilesVo;

  protected SharedContainerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarWithBackAndDotsBinding includeToolbar,
      TabLayout tlContainer, ViewPager2 vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tlContainer = tlContainer;
    this.vpContainer = vpContainer;
  }

  public abstract void setContainerFilesVo(@Nullable ContainerFilesVo containerFilesVo);

  @Nullable
  public ContainerFilesVo getContainerFilesVo() {
    return mContainerFilesVo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only supplies
   * layout params for the inflated root.
   */
  @NonNull
  public static SharedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SharedContainerFragmentBinding>inflateInternal(inflater, R.layout.fragment_shared_container, root, attachToRoot, component);
  }

  @NonNull
  public static SharedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SharedContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to any view group.
    return ViewDataBinding.<SharedContainerFragmentBinding>inflateInternal(inflater, R.layout.fragment_shared_container, null, false, component);
  }

  public static SharedContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SharedContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_shared_container, and the result of the
    // lookup is cast to this type.
    return (SharedContainerFragmentBinding)bind(component, view, R.layout.fragment_shared_container);
  }
}
