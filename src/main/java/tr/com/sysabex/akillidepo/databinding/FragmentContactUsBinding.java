/*
 * Declares a binding for a contact-us layout with a problem text field, a subject text view, an
 * included toolbar and a send text view, plus a ContactUsViewModel variable. Static inflate and
 * bind methods create instances for the fragment_contact_us layout, and the overloads without a
 * component use DataBindingUtil's default component. The concrete subclass is expected to
 * implement setViewModel and keep mViewModel current.
 */
package tr.com.sysabex.akillidepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.settings.feedback.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etProblemExplanation;

  @NonNull
  public final AppCompatTextView etSubject;

  @NonNull
  public final IncludeToolbarWithHomeButtonBinding includeToolbar;

  @NonNull
  public final TextView tvSend;

  /**
   * getViewModel returns this field. It stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ContactUsViewModel mViewModel;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etProblemExplanation, AppCompatTextView etSubject,
      IncludeToolbarWithHomeButtonBinding includeToolbar, TextView tvSend) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.etProblemExplanation = etProblemExplanation;
    this.etSubject = etSubject;
    this.includeToolbar = includeToolbar;
    this.tvSend = tvSend;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same pattern as the other
    // component-free overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned layout attached to no view group.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from fragment_contact_us, checked against
    // that layout id, and casts the result to this type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
