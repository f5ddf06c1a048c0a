/*
 * Typed holder for the views of the address_dialog layout: text views for the recipient's details,
 * the country and district pickers with their texts, a checkbox, a save button and a close icon,
 * plus a nullable PhotoPrintAddressViewModel slot. A subclass finds the views and passes them in.
 * setViewModel is left to the subclass, and getViewModel reads whatever that subclass stored in
 * mViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout address_dialog, as the data binding compiler generates it: the views with ids that
 * the fragment uses, no variables.
 */
public abstract class AddressDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.TextView sName;

    @NonNull
    public final android.widget.TextView sSurname;

    @NonNull
    public final android.widget.TextView sPhone;

    @NonNull
    public final android.widget.TextView sMail;

    @NonNull
    public final android.widget.TextView sLabel;

    @NonNull
    public final android.widget.TextView sTC;

    @NonNull
    public final android.widget.TextView sBirthdate;

    @NonNull
    public final android.widget.LinearLayout editTextCountry;

    @NonNull
    public final android.widget.TextView citySpinnerText;

    @NonNull
    public final android.widget.LinearLayout editTextDistrict;

    @NonNull
    public final android.widget.TextView districtSpinnerText;

    @NonNull
    public final android.widget.CheckBox checkBoxKVKKAndLicensing;

    @NonNull
    public final android.widget.Button buttonSaveAddress;

    /**
     * Stays null until a subclass's setViewModel stores one; getViewModel returns it unchanged.
     */
    @Nullable
    protected unnamed.PhotoPrintAddressViewModel mViewModel;

  /**
   * Each view is stored unchanged in its same-named field. Many arguments share a type (TextView,
   * LinearLayout), so swapping two of them in a caller would still compile and would put the wrong
   * view in a field.
   */
  protected AddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView close, android.widget.TextView sName, android.widget.TextView sSurname, android.widget.TextView sPhone, android.widget.TextView sMail, android.widget.TextView sLabel, android.widget.TextView sTC, android.widget.TextView sBirthdate, android.widget.LinearLayout editTextCountry, android.widget.TextView citySpinnerText, android.widget.LinearLayout editTextDistrict, android.widget.TextView districtSpinnerText, android.widget.CheckBox checkBoxKVKKAndLicensing, android.widget.Button buttonSaveAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.sName = sName;
    this.sSurname = sSurname;
    this.sPhone = sPhone;
    this.sMail = sMail;
    this.sLabel = sLabel;
    this.sTC = sTC;
    this.sBirthdate = sBirthdate;
    this.editTextCountry = editTextCountry;
    this.citySpinnerText = citySpinnerText;
    this.editTextDistrict = editTextDistrict;
    this.districtSpinnerText = districtSpinnerText;
    this.checkBoxKVKKAndLicensing = checkBoxKVKKAndLicensing;
    this.buttonSaveAddress = buttonSaveAddress;
  }

    /**
     * The subclass decides what storing a view model does beyond keeping it in mViewModel.
     */
    public abstract void setViewModel(@Nullable unnamed.PhotoPrintAddressViewModel viewModel);

    @Nullable
    public unnamed.PhotoPrintAddressViewModel getViewModel() {
        return mViewModel;
    }
}
