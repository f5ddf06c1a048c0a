/*
 * Holds the views of the music_list layout as final fields set once in the constructor, plus three
 * bindable variables: a music item, a view model and a click listener. Each inflate and bind
 * overload ends in one of the two deprecated variants, which hand R.layout.music_list to
 * ViewDataBinding; the non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the
 * component. Getters read the protected fields directly, while their setters are abstract, so
 * those fields change only through a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tr.com.sysabex.data.ui.MusicVo;
import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

/**
 * Data binding class for the music_list layout; a generated subclass provides the abstract
 * setters.
 */
public abstract class MusicListBinding extends ViewDataBinding {
  /**
   * The two included sections are held as their own types rather than as plain views, so their
   * inner views are reached through these objects.
   */
  @NonNull
  public final IncludePhotoSelection includeSelection;

  @NonNull
  public final SortViewBinding includeSortView;

  @NonNull
  public final LinearLayout emptyScreenLayout;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final EndlessRecyclerView musicRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView letStartText;

  /**
   * The bindable fields start null and stay null until a subclass setter assigns them; the getters
   * below return them as they are.
   */
  @Bindable
  protected MusicVo music;

  @Bindable
  protected MusicListViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected MusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePhotoSelection includeSelection, SortViewBinding includeSortView,
      LinearLayout emptyScreenLayout, RecyclerView cardsRecycler,
      EndlessRecyclerView musicRecycler, SwipeRefreshLayout swipeRefresh,
      TextView letStartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSelection = includeSelection;
    this.includeSortView = includeSortView;
    this.emptyScreenLayout = emptyScreenLayout;
    this.cardsRecycler = cardsRecycler;
    this.musicRecycler = musicRecycler;
    this.swipeRefresh = swipeRefresh;
    this.letStartText = letStartText;
  }

  /**
   * Uses the default binding component; the deprecated overloads let a caller pass its own.
   */
  @NonNull
  public static MusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params for the inflated view, and with attachToRoot true the view is
   * also added to that root.
   */
  @NonNull
  public static MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Produces a binding whose views are the fields declared above.
    return ViewDataBinding.<MusicListBinding>inflateInternal(inflater, R.layout.music_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<MusicListBinding>inflateInternal(inflater, R.layout.music_list, null, false, component);
  }

  public static MusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from music_list; a view from another layout fails the
    // cast or the lookup.
    return (MusicListBinding)bind(component, view, R.layout.music_list);
  }

  /**
   * getMusic reads the music field directly, so it returns a set value only if the subclass's
   * setter writes that field.
   */
  public abstract void setMusic(@Nullable MusicVo music);

  public abstract void setViewModel(@Nullable MusicListViewModel viewModel);

  @Nullable
  public MusicVo getMusic() {
    return music;
  }

  @Nullable
  public MusicListViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * getClickListener likewise returns the value only if this setter stores it in clickListener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
