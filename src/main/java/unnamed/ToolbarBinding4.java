/*
 * Typed data-binding class for the include_toolbar_settings layout. It holds the layout's
 * notifications icon, back icon and title views, plus three bindable values: a primary id, the
 * title text and a badge count. Every bind and inflate overload ends in ViewDataBinding with that
 * layout id, and the overloads without a component use DataBindingUtil's default component. The
 * setters are abstract and left to a concrete subclass, and each getter returns the protected
 * field that the subclass writes.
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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView title;

  @Bindable
  protected int primaryId;

  /**
   * Backs setTitle and getTitle; it is separate from the title field, which holds the TextView
   * itself, so getTitle returns this string and not the view's current text.
   */
  @Bindable
  protected String titleText;

  @Bindable
  protected int badgeCount;

  protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView notificationsIcon, ImageView toolbarBack, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsIcon = notificationsIcon;
    this.toolbarBack = toolbarBack;
    this.title = title;
  }

  public static ToolbarBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding4 bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an include_toolbar_settings layout.
    return (ToolbarBinding4)bind(component, view, R.layout.include_toolbar_settings);
  }

  @NonNull
  public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ToolbarBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller adds the returned root view where it is needed.
    return (ToolbarBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar_settings, null, false, component);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return titleText;
  }

  public abstract void setBadgeCount(int badgeCount);

  public int getBadgeCount() {
    return badgeCount;
  }

  public abstract void setPrimaryId(int primaryId);

  public int getPrimaryId() {
    return primaryId;
  }
}
