/*
 * Music entry of the selectable item model: it supplies the music logo as its default drawable,
 * reports the music album type, and exposes the inherited thumbnail fields.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.R;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import org.parceler.Parcel;

import unnamed.AlbumType;

/**
 * BEAN serialization is why the companion Parcelable reads and writes through getters and setters
 * rather than through fields.
 */
@Parcel(Parcel.Serialization.BEAN)
public class MusicItemVo extends BaseSelectableItemVo {

  public Drawable getDefaultDrawable(@NonNull Context context) {
    return ContextCompat.getDrawable(context, R.drawable.ic_music_logo);
  }

  @Override public String getThumbnailLarge() {
    return thumbnailLarge;
  }

  @Override public String getThumbnailMedium() {
    return thumbnailMedium;
  }

  @Override public String getThumbnailSmall() {
    return thumbnailSmall;
  }

  @Override @NonNull public AlbumType getType() {
    return AlbumType.MUSIC_TYPE;
  }
}
