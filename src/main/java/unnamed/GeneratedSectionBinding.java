/*
 * Declares the abstract data-binding class for the generated_section layout: it holds final
 * references to the root ConstraintLayout and three TextViews, plus three bindable strings. The
 * static bind and inflate factories all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and they use the default binding component
 * when none is given. The getters read the stored strings directly. The setters are abstract, so a
 * concrete subclass must store each value and refresh the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class GeneratedSectionBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView buttonView;
  @NonNull
  public final TextView noItemDescView;
  @NonNull public final TextView titleView;

  // variables
  @Bindable
  protected String title;
  @Bindable
  protected String description;
  @Bindable
  protected String buttonText;

  // constructor
  protected GeneratedSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextView txtViewBtn, TextView txtViewNoItemDesc, TextView txtViewTitle) {
    // Views arrive already resolved from the inflated layout, and the constructor only stores
    // them. It maps constraintLayout, txtViewBtn, txtViewNoItemDesc and txtViewTitle onto the four
    // public fields in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = constraintLayout;
    this.buttonView = txtViewBtn;
    this.noItemDescView = txtViewNoItemDesc;
    this.titleView = txtViewTitle;
  }

  // static bind methods
  public static GeneratedSectionBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneratedSectionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The component argument may be null. The view is bound against the generated_section layout
    // id, and the result is cast to this class.
    return (GeneratedSectionBinding) ViewDataBinding.bind(component, view, R.layout.generated_section);
  }

  // static inflate methods
  @NonNull
  public static GeneratedSectionBinding inflate(@NonNull LayoutInflater inflater){
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GeneratedSectionBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean shouldAttachToParentImmediately) {
    return inflateWithRootAndComponent(inflater, parent, shouldAttachToParentImmediately,
            DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GeneratedSectionBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                                    boolean shouldAttachToParentImmediately, @Nullable Object component) {
    return (GeneratedSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.generated_section, parent,
            shouldAttachToParentImmediately, component);
  }

  @Deprecated
  @NonNull public static GeneratedSectionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // It passes a null parent and false, so the inflated root comes back detached and without
    // layout params from any parent.
    return (GeneratedSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.generated_section, (ViewGroup) null, false, component);
  }

  //setters and getters
  public abstract void setDescription(@Nullable String description);
  public abstract void setButtonText(@Nullable String buttonText);
  public abstract void setTitle(@Nullable String title);
  public @Nullable String getDescription() {
    return description;
  }
  public @Nullable String getButtonText() {
    return buttonText;
  }
  public @Nullable String getTitle() {
    return title;
  }
}
