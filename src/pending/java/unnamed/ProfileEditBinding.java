/*
 * Exposes typed references to every view in the profile_edit layout, including edit fields,
 * guidelines, images, labels and an included toolbar binding. It also declares two bindable
 * variables: a ProfilePresenter edit model and a ProfileVo profile. Callers get an instance from
 * inflate or bind, which hand R.layout.profile_edit to the ViewDataBinding helpers. They then
 * supply data through the abstract setEditModel and setProfile. The getters return the protected
 * fields directly, and nothing in this class assigns them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.ProfileVo;
import tr.com.sysabex.ui.view.EmailEditText;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @Bindable
  protected ProfilePresenter editModel;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText birthdayDayEdit;

  @NonNull
  public final EditText birthdayMonthEdit;

  @NonNull
  public final EditText birthdayYearEdit;

  @NonNull
  public final EmailEditText emailEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EmailEditText recoveryMailEdit;

  @NonNull
  public final EditText surnameEdit;

  /**
   * The three Guidelines are constraint layout anchors kept for positioning and hold no data.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView infoDeleteImage;

  @NonNull
  public final ImageView infoRecoveryImage;

  /**
   * A binding for an included layout rather than a single view, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout phoneCodeLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressErrorText;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView editDoneText;

  @NonNull
  public final TextView editSecurityQuestionText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailVerifyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView phoneNumberErrorText;

  @NonNull
  public final TextView recoveryEmailVerifyText;

  @NonNull
  public final TextView recoveryMailText;

  @NonNull
  public final TextView recoveryMailErrorText;

  @NonNull
  public final TextView surnameText;

  /**
   * Second bindable variable, read the same way as editModel, through getProfile.
   */
  @Bindable
  protected ProfileVo profile;

  /**
   * Parameter names differ from field names; for example, etAddress is stored in addressEdit and
   * includeToolbar in toolbar. Many parameters share a type, so swapping two assignments would
   * still compile but point a field at the wrong view.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etBirthdayDay, EditText etBirthdayMonth, EditText etBirthdayYear,
      EmailEditText etEmail, EditText etName, EditText etPhone, EmailEditText etRecoveryMail,
      EditText etSurname, Guideline guidelineCenter, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView imageViewInfoDelete, ImageView imageViewInfoRecovery,
      IncludeToolbarBinding includeToolbar, ImageView ivEdit, LinearLayout llBirthday,
      LinearLayout llPhoneCode, TextView tvAddress, TextView tvAddressError, TextView tvBirthday,
      TextView tvChangePassword, TextView tvDeleteAccount, TextView tvEditDone,
      TextView tvEditSecurityQuestion, TextView tvEmail, TextView tvEmailVerify, TextView tvName,
      TextView tvPhoneNumber, TextView tvPhoneNumberError, TextView tvRecoveryEmailVerify,
      TextView tvRecoveryMail, TextView tvRecoveryMailError, TextView tvSurname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = etAddress;
    this.birthdayDayEdit = etBirthdayDay;
    this.birthdayMonthEdit = etBirthdayMonth;
    this.birthdayYearEdit = etBirthdayYear;
    this.emailEdit = etEmail;
    this.nameEdit = etName;
    this.phoneEdit = etPhone;
    this.recoveryMailEdit = etRecoveryMail;
    this.surnameEdit = etSurname;
    this.guidelineCenter = guidelineCenter;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.infoDeleteImage = imageViewInfoDelete;
    this.infoRecoveryImage = imageViewInfoRecovery;
    this.toolbar = includeToolbar;
    this.editImage = ivEdit;
    this.birthdayLayout = llBirthday;
    this.phoneCodeLayout = llPhoneCode;
    this.addressText = tvAddress;
    this.addressErrorText = tvAddressError;
    this.birthdayText = tvBirthday;
    this.changePasswordText = tvChangePassword;
    this.deleteAccountText = tvDeleteAccount;
    this.editDoneText = tvEditDone;
    this.editSecurityQuestionText = tvEditSecurityQuestion;
    this.emailText = tvEmail;
    this.emailVerifyText = tvEmailVerify;
    this.nameText = tvName;
    this.phoneNumberText = tvPhoneNumber;
    this.phoneNumberErrorText = tvPhoneNumberError;
    this.recoveryEmailVerifyText = tvRecoveryEmailVerify;
    this.recoveryMailText = tvRecoveryMail;
    this.recoveryMailErrorText = tvRecoveryMailError;
    this.surnameText = tvSurname;
  }

  /**
   * Abstract, so any storing or change notification is left to a subclass; this class only reads
   * editModel.
   */
  public abstract void setEditModel(@Nullable ProfilePresenter editModel);

  @Nullable
  public ProfilePresenter getEditModel() {
    return editModel;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument overload below,
   * which inflates without a parent.
   */
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated four-argument overload that
    // performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts the ViewDataBinding that inflateInternal builds for profile_edit. Root and
    // attachToRoot pass through unchanged.
    return (ProfileEditBinding)inflateInternal(inflater, R.layout.profile_edit, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the inflated view unattached.
    return (ProfileEditBinding)inflateInternal(inflater, R.layout.profile_edit, null, false, bindingComponent);
  }

  public static ProfileEditBinding bind(@NonNull View view) {
    // Binds an already inflated view, filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileEditBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes profile_edit as the expected layout id along with the view.
    return (ProfileEditBinding)bind(bindingComponent, view, R.layout.profile_edit);
  }

  @Nullable
  public ProfileVo getProfile() {
    return profile;
  }

  /**
   * Abstract like setEditModel; only the getter is implemented in this class.
   */
  public abstract void setProfile(@Nullable ProfileVo profile);
}
