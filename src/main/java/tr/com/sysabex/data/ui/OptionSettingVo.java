/*
 * Empty Parceler type with no state, so it parcels as an identity alone.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

@Parcel
public class OptionSettingVo {
}
