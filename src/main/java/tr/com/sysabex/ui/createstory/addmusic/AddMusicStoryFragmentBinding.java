/*
 * Declares the binding for the fragment_add_music_story layout: an included toolbar binding, a
 * ViewPager and a TabLayout, each a final reference set once in the constructor. The layout has no
 * variables of its own. The inflate and bind overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(). The others call ViewDataBinding.inflateInternal or bind
 * with the layout id to obtain the concrete subclass.
 */
package tr.com.sysabex.ui.createstory.addmusic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.akillidepo.databinding.IncludeToolbarWithHomeButtonBinding;

public abstract class AddMusicStoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  protected AddMusicStoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarWithHomeButtonBinding includeToolbar, ViewPager pager, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @NonNull
  public static AddMusicStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMusicStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<AddMusicStoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_music_story, root, attachToRoot, component);
  }

  @NonNull
  public static AddMusicStoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddMusicStoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add getRoot() to its container.
    return ViewDataBinding.<AddMusicStoryFragmentBinding>inflateInternal(inflater, R.layout.fragment_add_music_story, null, false, component);
  }

  public static AddMusicStoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMusicStoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_add_music_story layout for the binder to build this
    // binding type.
    return (AddMusicStoryFragmentBinding)bind(component, view, R.layout.fragment_add_music_story);
  }
}
