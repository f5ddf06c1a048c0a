/*
 * Declares the view handles and bindable story object for the story toolbar layout, with inflate
 * and bind entry points that all use R.layout.include_toolbar_story. Overloads without a component
 * pass DataBindingUtil's default component to the component-taking form. The story screen binding
 * holds one of these as its toolbar include and hands it the same story object.
 */
package tr.com.sysabex.ui.main.story;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.StoryVo;

public abstract class StoryToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSorted;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected StoryVo mStoryVo;

  /**
   * Receives views the subclass has already located; the fields do not change afterward.
   */
  protected StoryToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMore, ImageView ivToolbarBack, Toolbar toolbar, TextView tvSorted,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.ivToolbarBack = ivToolbarBack;
    this.toolbar = toolbar;
    this.tvSorted = tvSorted;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract so the implementing class can register the object for change notifications and
   * schedule a rebind; the getter only returns what was last stored.
   */
  public abstract void setStoryVo(@Nullable StoryVo storyVo);

  @Nullable
  public StoryVo getStoryVo() {
    return mStoryVo;
  }

  @NonNull
  public static StoryToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoryToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_story, root, attachToRoot, component);
  }

  @NonNull
  public static StoryToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<StoryToolbarFragmentBinding>inflateInternal(inflater, R.layout.include_toolbar_story, null, false, component);
  }

  public static StoryToolbarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryToolbarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from the toolbar layout instead of inflating a new one.
    return (StoryToolbarFragmentBinding)bind(component, view, R.layout.include_toolbar_story);
  }
}
