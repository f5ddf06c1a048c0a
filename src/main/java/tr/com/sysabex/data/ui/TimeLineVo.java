/*
 * Empty observable value marked for Parceler serialization, with no fields.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.parceler.Parcel;

@Parcel
public class TimeLineVo extends BaseObservable {
}
