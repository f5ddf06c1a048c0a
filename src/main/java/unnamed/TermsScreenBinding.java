/*
 * Binding for the terms_screen layout. It holds a non-null reference to each barrier, check box,
 * guideline, scroll view and text view that the layout exposes, plus three bindable variables: a
 * TermsVo and two ClickableSpans. The static factories either inflate the layout or attach to a
 * view that is already inflated. Both routes go through ViewDataBinding and fall back to
 * DataBindingUtil's default component when none is given. Subclasses implement the setters that
 * carry the variables into the views.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.TermsVo;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class TermsScreenBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierAgree;

  @NonNull
  public final Barrier barrierEtkPermission;

  @NonNull
  public final Barrier barrierGlobalPermission;

  @NonNull
  public final Barrier barrierPrivacyPolicy;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final CheckBox checkBoxEtkPermission;

  @NonNull
  public final CheckBox checkBoxGlobalPermission;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final NestedScrollView scrollViewTerms;

  @NonNull
  public final NestedScrollView scrollViewTermsKvkk;

  @NonNull
  public final TextView textViewAgree;

  @NonNull
  public final TextView textViewEtkPermissionTitle;

  @NonNull
  public final TextView textViewGlobalPermission;

  @NonNull
  public final TextView textViewGlobalPermissionTitle;

  @NonNull
  public final TextView textViewPrivacyPolicyInformationDetail;

  @NonNull
  public final TextView textViewStartUse;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Bindable variables are protected so the concrete subclass can assign them, and the getters
   * below just return these fields.
   */
  @Bindable
  protected TermsVo terms;

  @Bindable
  protected ClickableSpan privacyPolicySpan;

  @Bindable
  protected ClickableSpan kvkkSpan;

  /**
   * View arguments arrive already located by the caller and are stored as-is; the argument order
   * must match the field order here or views would be swapped silently. _bindingComponent and
   * _localFieldCount are handed unchanged to ViewDataBinding.
   */
  protected TermsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierAgree, Barrier barrierEtkPermission, Barrier barrierGlobalPermission,
      Barrier barrierPrivacyPolicy, CheckBox checkBoxAgree, CheckBox checkBoxEtkPermission,
      CheckBox checkBoxGlobalPermission, Guideline guidelineBottom, LinearLayout termsContainer,
      NestedScrollView scrollViewContainer, NestedScrollView scrollViewTerms,
      NestedScrollView scrollViewTermsKvkk, TextView textViewAgree,
      TextView textViewEtkPermissionTitle, TextView textViewGlobalPermission,
      TextView textViewGlobalPermissionTitle, TextView textViewPrivacyPolicyInformationDetail,
      TextView textViewStartUse, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierAgree = barrierAgree;
    this.barrierEtkPermission = barrierEtkPermission;
    this.barrierGlobalPermission = barrierGlobalPermission;
    this.barrierPrivacyPolicy = barrierPrivacyPolicy;
    this.checkBoxAgree = checkBoxAgree;
    this.checkBoxEtkPermission = checkBoxEtkPermission;
    this.checkBoxGlobalPermission = checkBoxGlobalPermission;
    this.guidelineBottom = guidelineBottom;
    this.termsContainer = termsContainer;
    this.scrollViewContainer = scrollViewContainer;
    this.scrollViewTerms = scrollViewTerms;
    this.scrollViewTermsKvkk = scrollViewTermsKvkk;
    this.textViewAgree = textViewAgree;
    this.textViewEtkPermissionTitle = textViewEtkPermissionTitle;
    this.textViewGlobalPermission = textViewGlobalPermission;
    this.textViewGlobalPermissionTitle = textViewGlobalPermissionTitle;
    this.textViewPrivacyPolicyInformationDetail = textViewPrivacyPolicyInformationDetail;
    this.textViewStartUse = textViewStartUse;
    this.textViewTitle = textViewTitle;
  }

  /**
   * The setters are abstract, so the getters reflect a new value only if the subclass setter also
   * assigns the matching protected field.
   */
  public abstract void setKvkkSpan(@Nullable ClickableSpan kvkkSpan);

  public abstract void setTerms(@Nullable TermsVo terms);

  @Nullable
  public ClickableSpan getPrivacyPolicySpan() {
    return privacyPolicySpan;
  }

  @Nullable
  public ClickableSpan getKvkkSpan() {
    return kvkkSpan;
  }

  public abstract void setPrivacyPolicySpan(@Nullable ClickableSpan privacyPolicySpan);

  @Nullable
  public TermsVo getTerms() {
    return terms;
  }

  @NonNull
  public static TermsScreenBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the component overload below, which inflates with a
    // null root and attachToRoot false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TermsScreenBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component; with attachToRoot false
    // the root only supplies layout params.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsScreenBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.terms_screen and infers the generic return as
    // TermsScreenBinding, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.terms_screen, root, attachToRoot, component)
        ;
  }

  @Deprecated
  @NonNull
  public static TermsScreenBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.terms_screen, null, false, component);
  }

  /**
   * For a view already inflated from terms_screen; it wraps the existing hierarchy rather than
   * inflating a new one.
   */
  public static TermsScreenBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsScreenBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, which is cast to this binding; the view must
    // come from R.layout.terms_screen.
    return (TermsScreenBinding) ViewDataBinding.bind(component, view, R.layout.terms_screen);
  }
}
