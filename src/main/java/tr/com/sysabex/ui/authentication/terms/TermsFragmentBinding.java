/*
 * Holds typed references to the views of the fragment_terms layout and three bindable variables: a
 * TermsVo and two ClickableSpan listeners. It also offers static factories that inflate or wrap
 * that layout. The variable setters are abstract, so TermsFragmentBindingImpl decides how a new
 * value marks views for refresh, while the getters here only return the stored fields. Callers get
 * an instance through inflate or bind and then assign the variables. The binding then pushes
 * values derived from them into the views on its next binding pass.
 */
package tr.com.sysabex.ui.authentication.terms;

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

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.TermsVo;

public abstract class TermsFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor. The barriers and the guideline are
   * layout helpers that are exposed only so callers can reach them.
   */
  @NonNull
  public final Barrier brAgree;

  @NonNull
  public final Barrier brEtkPermission;

  @NonNull
  public final Barrier brGlobalPermission;

  @NonNull
  public final Barrier brPrivacyPolicy;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbEtkPermission;

  @NonNull
  public final CheckBox cbGlobalPermission;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final LinearLayout llTermsContainer;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final NestedScrollView svTerms;

  @NonNull
  public final NestedScrollView svTermsKvkk;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvEtkPermissionTitle;

  @NonNull
  public final TextView tvGlobalPermission;

  @NonNull
  public final TextView tvGlobalPermissionTitle;

  @NonNull
  public final TextView tvPrivacyPolicyInformationDetail;

  @NonNull
  public final TextView tvStartUse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bound model. Subclass code reads it during the binding pass. Writing it only through
   * setTermsVo keeps the dirty bits and the change registration in step.
   */
  @Bindable
  protected TermsVo mTermsVo;

  /**
   * Passed to TermsVo when it builds the global-permission text, so replacing it rebuilds that
   * text with the new span.
   */
  @Bindable
  protected ClickableSpan mGlobalRedirectSpanListener;

  /**
   * Passed to TermsVo when it builds the privacy-policy text. Replacing it rebuilds only that
   * text.
   */
  @Bindable
  protected ClickableSpan mPrivacyPolicySpanListener;

  /**
   * Stores views the caller has already located, in this fixed parameter order. Several parameters
   * share a type, so swapping two arguments compiles but binds the wrong view to a field.
   * _localFieldCount is the number of observable objects the binding tracks, and the subclass
   * passes 1.
   */
  protected TermsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brAgree, Barrier brEtkPermission, Barrier brGlobalPermission, Barrier brPrivacyPolicy,
      CheckBox cbAgree, CheckBox cbEtkPermission, CheckBox cbGlobalPermission,
      Guideline guidelineBottom, LinearLayout llTermsContainer, NestedScrollView svContainer,
      NestedScrollView svTerms, NestedScrollView svTermsKvkk, TextView tvAgree,
      TextView tvEtkPermissionTitle, TextView tvGlobalPermission,
      TextView tvGlobalPermissionTitle, TextView tvPrivacyPolicyInformationDetail,
      TextView tvStartUse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brAgree = brAgree;
    this.brEtkPermission = brEtkPermission;
    this.brGlobalPermission = brGlobalPermission;
    this.brPrivacyPolicy = brPrivacyPolicy;
    this.cbAgree = cbAgree;
    this.cbEtkPermission = cbEtkPermission;
    this.cbGlobalPermission = cbGlobalPermission;
    this.guidelineBottom = guidelineBottom;
    this.llTermsContainer = llTermsContainer;
    this.svContainer = svContainer;
    this.svTerms = svTerms;
    this.svTermsKvkk = svTermsKvkk;
    this.tvAgree = tvAgree;
    this.tvEtkPermissionTitle = tvEtkPermissionTitle;
    this.tvGlobalPermission = tvGlobalPermission;
    this.tvGlobalPermissionTitle = tvGlobalPermissionTitle;
    this.tvPrivacyPolicyInformationDetail = tvPrivacyPolicyInformationDetail;
    this.tvStartUse = tvStartUse;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can store the value and also flag the views derived from it.
   * Assigning mTermsVo directly would skip that refresh.
   */
  public abstract void setTermsVo(@Nullable TermsVo termsVo);

  @Nullable
  public TermsVo getTermsVo() {
    return mTermsVo;
  }

  public abstract void setGlobalRedirectSpanListener(
      @Nullable ClickableSpan globalRedirectSpanListener);

  @Nullable
  public ClickableSpan getGlobalRedirectSpanListener() {
    return mGlobalRedirectSpanListener;
  }

  public abstract void setPrivacyPolicySpanListener(
      @Nullable ClickableSpan privacyPolicySpanListener);

  @Nullable
  public ClickableSpan getPrivacyPolicySpanListener() {
    return mPrivacyPolicySpanListener;
  }

  /**
   * Uses the process-wide default binding component. When attachToRoot is true the inflated tree
   * is added to root, following LayoutInflater rules.
   */
  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TermsFragmentBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params apply and the caller must attach the
   * root view itself.
   */
  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsFragmentBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_terms. The cast in the overload assumes
   * the view really came from that layout.
   */
  public static TermsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TermsFragmentBinding)bind(component, view, R.layout.fragment_terms);
  }
}
