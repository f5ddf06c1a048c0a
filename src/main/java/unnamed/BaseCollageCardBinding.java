/*
 * Data-binding base for the base_collage_card layout. It holds final references to the header row
 * and the two text views, plus two bindable variables whose setters a concrete subclass must
 * implement. Every static entry point ends in ViewDataBinding's inflateInternal or bind with this
 * layout's id. When the caller passes no binding component, DataBindingUtil's default component is
 * filled in.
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

import tr.com.sysabex.data.ui.cards.CollageCardVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class BaseCollageCardBinding extends ViewDataBinding {
  /**
   * This field is protected and no code here assigns it, so only subclass code writes it.
   * getCollageCard returns whatever it holds, which is null until something sets it.
   */
  @Bindable
  protected CollageCardVo collageCard;

  @Bindable
  protected CardActionListener viewData;

  @NonNull
  public final LinearLayout titleHeader;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The view references arrive already resolved from the inflated layout. They are final, so a
   * binding instance stays tied to one view tree.
   */
  protected BaseCollageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleHeader, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleHeader = titleHeader;
    this.subtitleView = tvSubtitle;
    this.titleView = tvTitle;
  }

  public abstract void setCollageCard(@Nullable CollageCardVo collageCard);

  @Nullable
  public CollageCardVo getCollageCard() {
    return this.collageCard;
  }

  public abstract void setViewData(@Nullable CardActionListener viewData);

  @Nullable
  public CardActionListener getViewData() {
    return this.viewData;
  }

  /**
   * The call chain ends in inflateInternal with root null and attachToRoot false. The returned
   * root view is not in any hierarchy, so the caller must add it.
   */
  @NonNull
  public static BaseCollageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCollageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCollageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseCollageCardBinding>inflateInternal(inflater, R.layout.base_collage_card, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static BaseCollageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BaseCollageCardBinding>inflateInternal(inflater, R.layout.base_collage_card, null, false, bindingComponent);
  }

  public static BaseCollageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCollageCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Routes through ViewDataBinding's protected bind with this layout's id, then casts the result
    // to this type.
    return (BaseCollageCardBinding)bind(bindingComponent, view, R.layout.base_collage_card);
  }
}
