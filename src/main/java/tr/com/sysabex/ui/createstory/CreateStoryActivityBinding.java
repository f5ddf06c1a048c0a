/*
 * Declares the binding for the activity_create_story layout: one FrameLayout container and one
 * nullable view-object variable. The static inflate and bind factories are the entry points. Each
 * overload without a component argument forwards with DataBindingUtil.getDefaultComponent(). Those
 * overloads end in ViewDataBinding.inflateInternal or bind with the layout id, and that call
 * returns the concrete subclass.
 */
package tr.com.sysabex.ui.createstory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.CreateStoryActivityVo;

public abstract class CreateStoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the last value passed to setCreateStoryActivityVo. getCreateStoryActivityVo returns it
   * unchanged, including null.
   */
  @Bindable
  protected CreateStoryActivityVo mCreateStoryActivityVo;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the concrete class
   * passes 0.
   */
  protected CreateStoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public abstract void setCreateStoryActivityVo(
      @Nullable CreateStoryActivityVo createStoryActivityVo);

  @Nullable
  public CreateStoryActivityVo getCreateStoryActivityVo() {
    return mCreateStoryActivityVo;
  }

  @NonNull
  public static CreateStoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateStoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateStoryActivityBinding>inflateInternal(inflater, R.layout.activity_create_story, root, attachToRoot, component);
  }

  @NonNull
  public static CreateStoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateStoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<CreateStoryActivityBinding>inflateInternal(inflater, R.layout.activity_create_story, null, false, component);
  }

  public static CreateStoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateStoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding type to build, so view must be the root of an
    // activity_create_story layout.
    return (CreateStoryActivityBinding)bind(component, view, R.layout.activity_create_story);
  }
}
