/*
 * Data-binding holder for the template_list layout, exposing the included toolbar binding, the
 * templates RecyclerView and a bindable title string. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil's default component and delegates to the variant that does
 * take one. That variant inflates or binds R.layout.template_list through ViewDataBinding.
 * setTitle is abstract, so a concrete subclass decides how a new title reaches the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TemplateListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvTemplates;

  @Bindable
  protected String title;

  /**
   * The child views are handed in already resolved, so the final fields are set once and never
   * reassigned.
   */
  protected TemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, RecyclerView rvTemplates) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.rvTemplates = rvTemplates;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as calling the three-argument overload with a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateListBinding>inflateInternal(inflater, R.layout.template_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no layout params from a
    // parent.
    return ViewDataBinding.<TemplateListBinding>inflateInternal(inflater, R.layout.template_list, null, false, component);
  }

  public static TemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along, and the result is cast to this type, so the view should come
    // from template_list.
    return (TemplateListBinding)bind(component, view, R.layout.template_list);
  }
}
