/*
 * Holds one thumbnailLarge string; the Parcelable wrapper in this package reads and writes the
 * package-private field directly.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import org.parceler.Parcel;

@Parcel
public class CarouselVo extends BaseObservable {

    String thumbnailLarge;

    public String getThumbnailLarge() {
        return thumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        this.thumbnailLarge = thumbnailLarge;
    }
}
