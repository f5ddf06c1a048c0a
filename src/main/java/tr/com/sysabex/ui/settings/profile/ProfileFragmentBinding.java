/*
 * Gives typed access to the views of the fragment_profile layout and holds three bindable values:
 * a presenter, a profile value object and a clickable span. The constructor receives every view
 * already found in the layout and keeps each in a final field, so callers reach views without
 * lookups. The setters are abstract, so a concrete subclass decides how a new value is stored and
 * pushed into the views. The static inflate and bind methods are the entry points that build an
 * instance from the layout resource or from a view already inflated from it.
 */
package tr.com.sysabex.ui.settings.profile;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.data.ui.ProfileVo;
import tr.com.sysabex.ui.view.EmailEditText;

/**
 * Abstract, so instances come only through inflate or bind, which return the concrete subclass
 * tied to R.layout.fragment_profile.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBirthdayDay;

  @NonNull
  public final EditText etBirthdayMonth;

  @NonNull
  public final EditText etBirthdayYear;

  @NonNull
  public final EmailEditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSurname;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressError;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditSecurityQuestion;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberError;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvEditDone;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final ImageView ivEmailInfo;

  @NonNull
  public final ImageView ivPhoneInfo;

  @NonNull
  public final TextView tvResendVerification;

  @NonNull
  public final ImageView ivBirthday;

  /**
   * Holds the value passed to setPresenter; the field starts null and getPresenter returns
   * whatever the subclass setter last stored here.
   */
  @Bindable
  protected ProfilePresenter mPresenter;

  /**
   * Holds the profile data the layout reads; like the presenter it is null until setProfileVo
   * stores a value.
   */
  @Bindable
  protected ProfileVo mProfileVo;

  /**
   * Span handler bound into the layout's text; null until its setter stores one.
   */
  @Bindable
  protected ClickableSpan mChangePhoneNumberForSysabexSpanListener;

  /**
   * Every view argument is assigned to the field of the same name, so the argument order must
   * match the subclass call exactly or views end up in the wrong fields.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etBirthdayDay, EditText etBirthdayMonth,
      EditText etBirthdayYear, EmailEditText etEmail, EditText etName, EditText etPhone,
      EditText etSurname, Guideline guidelineCenter, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivToolbarBack, LinearLayout llBirthday, Toolbar toolbar,
      TextView tvAddress, TextView tvAddressError, TextView tvBirthday, TextView tvChangePassword,
      TextView tvEdit, TextView tvEditSecurityQuestion, TextView tvEmail, TextView tvName,
      TextView tvPhoneNumber, TextView tvPhoneNumberError, TextView tvSurname,
      TextView tvEditDone, LinearLayout llPhoneCode, EditText etPassword, LinearLayout layoutEmail, LinearLayout layoutPassword, ImageView ivEmailInfo, ImageView ivPhoneInfo, TextView tvResendVerification, ImageView ivBirthday) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed values
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etBirthdayDay = etBirthdayDay;
    this.etBirthdayMonth = etBirthdayMonth;
    this.etBirthdayYear = etBirthdayYear;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSurname = etSurname;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivToolbarBack = ivToolbarBack;
    this.llBirthday = llBirthday;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressError = tvAddressError;
    this.tvBirthday = tvBirthday;
    this.tvChangePassword = tvChangePassword;
    this.tvEdit = tvEdit;
    this.tvEditSecurityQuestion = tvEditSecurityQuestion;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberError = tvPhoneNumberError;
    this.tvSurname = tvSurname;
    this.tvEditDone = tvEditDone;
    this.llPhoneCode = llPhoneCode;
    this.etPassword = etPassword;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.ivEmailInfo = ivEmailInfo;
    this.ivPhoneInfo = ivPhoneInfo;
    this.tvResendVerification = tvResendVerification;
    this.ivBirthday = ivBirthday;
  }

  /**
   * Implemented by the subclass, which is expected to store the presenter in mPresenter and
   * schedule a rebind.
   */
  public abstract void setPresenter(@Nullable ProfilePresenter presenter);

  @Nullable
  public ProfilePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setProfileVo(@Nullable ProfileVo profileVo);

  @Nullable
  public ProfileVo getProfileVo() {
    return mProfileVo;
  }

  /**
   * Subclass hook for the span listener, following the same store-then-rebind pattern as the other
   * setters.
   */
  public abstract void setChangePhoneNumberForSysabexSpanListener(
      @Nullable ClickableSpan changePhoneNumberForSysabexSpanListener);

  @Nullable
  public ClickableSpan getChangePhoneNumberForSysabexSpanListener() {
    return mChangePhoneNumberForSysabexSpanListener;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_profile into root; with attachToRoot true the new view is added
    // to root, with false root only supplies layout parameters.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned root view is detached and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view tree inflated from R.layout.fragment_profile; the result
    // of the generic bind is cast to this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.fragment_profile);
  }
}
