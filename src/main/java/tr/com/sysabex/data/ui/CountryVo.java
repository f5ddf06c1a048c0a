/*
 * Observable holder of a country search text, copied into and out of Parcels by direct field
 * access.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel public class CountryVo extends BaseObservable {
  /**
   * Package-visible so the wrapper in this package can read and assign the field directly.
   */
  BindableString search;

  public CountryVo() {
    this.search = new BindableString();
  }

  public BindableString getSearch() {
    return this.search;
  }

  public void setSearch(BindableString search) {
    this.search = search;
  }
}
