/*
 * Holds an optional label text with an x and y offset and lets Android carry it through a Parcel.
 * writeToParcel writes the text, then the x offset, then the y offset, and the protected Parcel
 * constructor reads them back in that same order. The two must change together, or a read picks up
 * the wrong field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class MapLabel implements Parcelable {
    @Nullable
    private final String text;

    private final float offsetX, offsetY;

    public MapLabel(@Nullable String text, float offsetX, float offsetY) {
        this.text = text;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string and two floats are written, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
    }

    public static final Creator<MapLabel> CREATOR = new Creator<MapLabel>() {
        @Override
        public MapLabel createFromParcel(Parcel in) {
            return new MapLabel(in);
        }

        @Override
        public MapLabel[] newArray(int size) {
            return new MapLabel[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A null text written with
     * writeString comes back as null from readString.
     */
    protected MapLabel(Parcel in) {
        text = in.readString();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
    }
}
