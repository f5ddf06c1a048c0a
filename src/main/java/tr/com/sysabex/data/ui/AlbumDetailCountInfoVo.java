/*
 * Observable album summary holding a uuid, a BindableString name and a photo and video count. Its
 * package-private fields let the Parcel wrapper in this package read and write them directly.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;

import tr.com.sysabex.util.android.databinding.BindableString;

@Parcel
public class AlbumDetailCountInfoVo extends BaseObservable {
    String uuid;
    BindableString name = new BindableString();
    long photoVideoCount;

    public AlbumDetailCountInfoVo() {
    }

    public AlbumDetailCountInfoVo(String uuid) {
        this.uuid = uuid;
    }

    @Bindable
    public long getPhotoVideoCount() {
        return this.photoVideoCount;
    }

    public void setPhotoVideoCount(long photoVideoCount) {
        this.photoVideoCount = photoVideoCount;
        // Each setter assigns first and then notifies its id, 406 here and 597 for uuid. name has
        // no setter and no notification.
        notifyPropertyChanged(406);
    }

    @Bindable
    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
        notifyPropertyChanged(597);
    }
}
