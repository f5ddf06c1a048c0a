/*
 * Holds a content type code and an empty flag for data-binding views, and is parcelled through
 * MyStreamVo$$Parcelable, which reads and writes these package-private fields.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

@Parcel
public class MyStreamVo extends BaseObservable {

	int contentType;
	boolean isEmpty;

	@Bindable public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean empty) {
		isEmpty = empty;
		// Only this setter notifies bound observers, so content type changes are not pushed to the
		// views.
		notifyPropertyChanged(153);
	}

	public int getContentType() {
		return contentType;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}
}
