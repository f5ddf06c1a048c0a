/*
 * Declares the main screen layout's views and three bindable variables, and provides static
 * inflate and bind entry points tied to activity_main. The view fields are set once by the
 * constructor from slots that the subclass fills. The variable setters are abstract so the
 * subclass can mark what to rebind, while the getters read the protected fields directly. The
 * overloads that take no component pass DataBindingUtil's default component.
 */
package tr.com.sysabex.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.MainActivityVo;
import tr.com.sysabex.ui.common.MusicCardBinding;
import tr.com.sysabex.ui.common.music.BaseMusicPresenter;
import tr.com.sysabex.ui.view.MainTabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final ImageView fab;

  /**
   * These two are nested bindings for included layouts; the subclass forwards variables,
   * invalidation and the lifecycle owner to them.
   */
  @NonNull
  public final MainActivityFloatingBinding flFloatingButton;

  @NonNull
  public final MusicCardBinding includeMusicCard;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final MainTabLayout tlMainTab;

  @NonNull
  public final View vCloseContext;

  @NonNull
  public final ViewPager2 vpMainScreen;

  /**
   * These fields are written by the subclass setters, which also flag a rebind; assigning a field
   * directly sets no dirty bit.
   */
  @Bindable
  protected MainActivityVo mMainActivityVo;

  @Bindable
  protected BaseMusicPresenter mMusicPresenter;

  @Bindable
  protected MainPresenter mPresenter;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMusic, ImageView fab, MainActivityFloatingBinding flFloatingButton,
      MusicCardBinding includeMusicCard, RecyclerView rvOption, MainTabLayout tlMainTab,
      View vCloseContext, ViewPager2 vpMainScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMusic = clMusic;
    this.fab = fab;
    this.flFloatingButton = flFloatingButton;
    this.includeMusicCard = includeMusicCard;
    this.rvOption = rvOption;
    this.tlMainTab = tlMainTab;
    this.vCloseContext = vCloseContext;
    this.vpMainScreen = vpMainScreen;
  }

  @Nullable
  public MainActivityVo getMainActivityVo() {
    return mMainActivityVo;
  }

  /**
   * Implementations store the value, set a dirty bit, notify the property id and request a rebind.
   */
  public abstract void setMainActivityVo(@Nullable MainActivityVo mainActivityVo);

  @Nullable
  public MainPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public BaseMusicPresenter getMusicPresenter() {
    return mMusicPresenter;
  }

  public abstract void setMusicPresenter(@Nullable BaseMusicPresenter musicPresenter);

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (MainActivityBinding)bind(component, view, R.layout.activity_main);
  }
}
