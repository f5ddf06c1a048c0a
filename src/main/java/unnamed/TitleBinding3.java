/*
 * Data binding class for the title layout with one bindable title string. getTitle returns the
 * protected field. setTitle is abstract, so the concrete subclass decides how the field and the
 * bound views are updated. The bindView and inflate overloads resolve to ViewDataBinding with
 * R.layout.title.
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
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TitleBinding3 extends ViewDataBinding {
  /**
   * Null until a subclass assigns it, and getTitle reports whatever is stored here.
   */
  @Bindable
  protected String title;

  protected TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public static TitleBinding3 bindView(@NonNull View view) {
    // Falls through to the deprecated overload with the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBinding3 bindView(@NonNull View view, @Nullable Object component) {
    return (TitleBinding3)ViewDataBinding.bind(component, view, R.layout.title);
  }

  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBinding3>inflateInternal(inflater, R.layout.title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root view
    // itself.
    return ViewDataBinding.<TitleBinding3>inflateInternal(inflater, R.layout.title, null, false, component);
  }
}
