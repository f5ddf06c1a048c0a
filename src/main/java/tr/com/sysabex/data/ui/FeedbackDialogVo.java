/*
 * Empty observable value object marked @Parcel so that Parceler generates its parcel wrapper.
 */
package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BaseBindableObservable;

@Parcel
public class FeedbackDialogVo extends BaseBindableObservable {
}
