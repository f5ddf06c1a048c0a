/*
 * Holds typed references to the four views of the gamification card layout, plus two bindable
 * variables: the card data and the action listener. Generated subclasses push those variables into
 * the views. The static factories either inflate the layout, optionally into a parent, or bind a
 * view that is already inflated. The plain variants pass the default binding component, while the
 * deprecated ones accept an explicit component. Every route uses the same layout resource, so the
 * returned object always matches that layout's view ids.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.GamificationCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class GamificationCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView title;

  /**
   * Changed only through the abstract setter, which subclasses implement so the card's fields
   * reach the views; the getter just returns the field and gives null until a card is set.
   */
  @Bindable
  protected GamificationCardVo card;

  @Bindable
  protected CardActionListener viewModel;

  /**
   * The four views come from the inflated root and stay fixed for the binding's life; the super
   * call passes on the component, the root and the count of observed local fields.
   */
  protected GamificationCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView description, ImageView headerImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.headerImage = headerImage;
    this.title = title;
  }

  public abstract void setCard(@Nullable GamificationCardVo card);

  @Nullable
  public GamificationCardVo getCard() {
    return card;
  }

  public abstract void setViewModel(@Nullable CardActionListener viewModel);

  @Nullable
  public CardActionListener getViewModel() {
    return viewModel;
  }

  @NonNull
  public static GamificationCardBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamificationCardBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GamificationCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the cast holds because this layout maps to this binding type.
    return (GamificationCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gamification_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GamificationCardBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (GamificationCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gamification_card, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from the gamification card layout, since the binding is looked up by
   * that layout id.
   */
  public static GamificationCardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamificationCardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GamificationCardBinding)bind(component, view, R.layout.gamification_card);
  }
}
