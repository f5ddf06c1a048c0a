/*
 * Abstract data-binding holder for the movie_card layout. It exposes the play button, the title
 * header and two text views, and keeps a MovieCardVo and a CardActionListener as bindable
 * variables whose setters are left to a concrete subclass. Callers get an instance in one of two
 * ways: inflate builds the view tree from R.layout.movie_card, and bind attaches to a view that is
 * already inflated. Each shorter overload fills in DataBindingUtil's default component and
 * delegates to a longer one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.MovieCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class MovieCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * Backing value returned by getMovieCard; it stays null until a setter implementation assigns
   * it.
   */
  @Bindable
  protected MovieCardVo mMovieCard;

  /**
   * Backing listener returned by getHeroItem, stored next to the card data.
   */
  @Bindable
  protected CardActionListener mHeroItem;

  /**
   * Takes the views already found in the inflated layout, and passes the count of observable local
   * fields on to ViewDataBinding.
   */
  protected MovieCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, LinearLayout titleHeader, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = ivPlay;
    this.titleHeader = titleHeader;
    this.subtitleView = tvSubtitle;
    this.titleView = tvTitle;
  }

  public abstract void setMovieCard(@Nullable MovieCardVo movieCard);

  @Nullable
  public MovieCardVo getMovieCard() {
    return mMovieCard;
  }

  public abstract void setHeroItem(@Nullable CardActionListener heroItem);

  @Nullable
  public CardActionListener getHeroItem() {
    return mHeroItem;
  }

  @NonNull
  public static MovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater semantics: with attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MovieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MovieCardBinding>inflateInternal(inflater, R.layout.movie_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MovieCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<MovieCardBinding>inflateInternal(inflater, R.layout.movie_card, null, false, component);
  }

  public static MovieCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MovieCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to movie_card, so that the binding produced for that
    // layout is a MovieCardBinding.
    return (MovieCardBinding)bind(component, view, R.layout.movie_card);
  }
}
