/*
 * Binds the views of the tab_bar layout. The abstract binding keeps four view references, and each
 * static factory either inflates R.layout.tab_bar or binds a view that already exists. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed overloads, so every creation path ends in
 * ViewDataBinding.inflateInternal or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TabBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabBar;

  @NonNull
  public final ImageView ivSelectedTabBar;

  @NonNull
  public final ImageView ivSelectedTabBarIndicator;

  @NonNull
  public final TextView tvSelectedTabBar;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the four views: clTabBar becomes tabBar, and the iv and tv arguments become the ivSelected and
   * tvSelected fields.
   */
  protected TabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabBar, ImageView ivTabBar,
      ImageView ivTabBarIndicator, TextView tvTabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBar = clTabBar;
    this.ivSelectedTabBar = ivTabBar;
    this.ivSelectedTabBarIndicator = ivTabBarIndicator;
    this.tvSelectedTabBar = tvTabBar;
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, null, false, component);
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabBarBinding>inflateInternal(inflater, R.layout.tab_bar, root, attachToRoot, component);
  }

  public static TabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.tab_bar, the layout id passed
    // to bind.
    return (TabBarBinding)bind(component, view, R.layout.tab_bar);
  }
}
