/*
 * Subclass of BaseSelectableItemVo with no members of its own, marked @Parcel so it can be
 * parceled.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

@Parcel
public class PhotoBaseFileVo extends BaseSelectableItemVo {
}
