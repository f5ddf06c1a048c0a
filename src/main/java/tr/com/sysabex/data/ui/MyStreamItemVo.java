/*
 * Holds one tile of the stream screen, typed by AlbumType, and turns that type into the drawables,
 * titles and sort rank the UI shows. The type selects the empty-stream icon, the title string, the
 * card background and the ordering used by compareTo. images feeds the preview slots through
 * getPhotoByIndex and sends a binding notification when it is replaced. Parceler BEAN
 * serialization moves the object through its getters and setters, so the cached InstaPick icon ids
 * are not carried across a parcel and are reloaded on first use.
 */
package tr.com.sysabex.data.ui;

import tr.com.sysabex.akillidepo.BR;
import tr.com.sysabex.akillidepo.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

import unnamed.AlbumType;
import unnamed.HtmlTextUtils;

@Parcel(Parcel.Serialization.BEAN)
public class MyStreamItemVo extends BaseSelectableItemVo implements Comparable<MyStreamItemVo> {
    List<String> images = new ArrayList<>();
    String icon;
    boolean readOnly;
    /**
     * Resource ids of the InstaPick empty-slot icons, loaded from resources on the first call to
     * getInstaPickEmptyIcon and reused after that.
     */
    int[] instaPickEmptyIconsArray;

    public MyStreamItemVo() {
    }

    /**
     * Sets the type through setType, so the icons, titles and sort rank all follow from it.
     */
    public MyStreamItemVo(AlbumType type) {
        setType(type);
    }

    /** The stream presenter builds its tiles from the type's number. */
    public MyStreamItemVo(int typeId) {
        this(AlbumType.Companion.fromTypeId(typeId));
    }

    @Override
    public Drawable getPlaceholderDrawable(@NonNull final Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_anisi_10);
    }

    public Drawable getEmptyMyStreamDrawable(@NonNull final Context context) {
        @DrawableRes int icon;

        // getType must not be null here, because a switch on a null enum throws
        // NullPointerException; ALBUM_TYPE and any type not listed fall back to the generic icon.
        switch (getType()) {
            case PLACE_TYPE:
                icon = R.drawable.ic_my_stream_place;
                break;
            case FACE_TYPE:
                icon = R.drawable.ic_my_stream_face;
                break;
            case THING_TYPE:
                icon = R.drawable.ic_my_stream_thing;
                break;
            case STORY_TYPE:
                icon = R.drawable.ic_my_stream_story;
                break;
            case INSTAPICK_TYPE:
                icon = R.drawable.ic_my_stream_instapick;
                break;
            case HIDDEN_BIN_TYPE:
                icon = R.drawable.ic_trashcan_button;
                break;
            case ALBUM_TYPE:
            default:
                icon = R.drawable.ic_anisi;
                break;
        }
        return ContextCompat.getDrawable(context, icon);
    }

    public CharSequence getName(@NonNull final Context context) {
        switch (getType()) {
            case PLACE_TYPE:
                return context.getString(R.string.my_stream_place_title);
            case FACE_TYPE:
                return context.getString(R.string.my_stream_face_title);
            case THING_TYPE:
                return context.getString(R.string.my_stream_thing_title);
            case STORY_TYPE:
                return context.getString(R.string.my_stream_story_title);
            case INSTAPICK_TYPE:
                // Only the InstaPick title goes through HtmlTextUtils.fromHtml, so markup in that
                // string is rendered instead of shown as text.
                return HtmlTextUtils.fromHtml(context.getString(R.string.my_stream_instapick_title));
            case HIDDEN_BIN_TYPE:
                return context.getString(R.string.TEXT_Home_Hidden);
            case ALBUM_TYPE:
            default:
                return context.getString(R.string.my_stream_album_title);
        }
    }

    /**
     * position counts from 1: position 1 gives the first icon, while 0 or a value above the array
     * length throws ArrayIndexOutOfBoundsException.
     */
    private Drawable getInstaPickEmptyIcon(final Context context, final int position) {
        if (instaPickEmptyIconsArray == null) {
            TypedArray icons = context.getResources().obtainTypedArray(R.array.instapick_empty_icons);
            instaPickEmptyIconsArray = new int[icons.length()];
            for (int i = 0; i < icons.length(); i++) {
                // An entry that is not a resource reference falls back to ic_instapick_empty_1.
                instaPickEmptyIconsArray[i] = icons.getResourceId(i, R.drawable.ic_instapick_empty_1);
            }
            // The TypedArray is recycled once its ids are copied out, which is why the plain int
            // ids are cached rather than the TypedArray.
            icons.recycle();
        }

        return ContextCompat.getDrawable(context, instaPickEmptyIconsArray[position - 1]);
    }

    public Drawable getEmptyIcon(@NonNull final Context context, final int position) {
        if (getType() == AlbumType.INSTAPICK_TYPE) {
            return getInstaPickEmptyIcon(context, position);
        } else {
            // Types other than InstaPick get a flat grey fill, and position is ignored for them.
            return new ColorDrawable(ContextCompat.getColor(context, R.color.color_cccccc));
        }
    }

    public String getIcon() {
        return icon;
    }

    public Drawable getItemBackgroundDrawable(@NonNull final Context context, final boolean isSelected) {
        // Selection takes priority over type. Otherwise an InstaPick tile shows the empty-album
        // background while images is empty and the white card once it has any; every other type
        // shows the grey card.
        return ContextCompat.getDrawable(context, isSelected ? R.drawable.rect_d8d8d8_green_radius_20dp : getType() == AlbumType.INSTAPICK_TYPE ? images.isEmpty() ? R.drawable.instapick_empty_album_background : R.drawable.bg_white_grey_rect_radius_20dp : R.drawable.rect_cccccc_radius_20dp);
    }

    @Bindable
    public List<String> getImages() {
        return images;
    }

    public Drawable getSelectionDrawable(@NonNull final Context context, final boolean isSelectionMode, final boolean selected) {
        if (isSelectionMode) {
            return ContextCompat.getDrawable(context, selected ? R.drawable.ic_check_green_exclude : R.drawable.ic_uncheched_circle);
        } else {
            return null;
        }
    }

    public String getPhotoByIndex(final int index) {
        // Indexes past the end return null instead of throwing: with three images, index 2 returns
        // the third and index 3 returns null.
        return index > images.size() - 1 ? null : images.get(index);
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public void setImages(final List<String> images) {
        this.images = images;
        // Fires a change for images so bound preview slots refresh when the whole list is
        // replaced; changing the list in place sends no notification.
        notifyPropertyChanged(BR.images);
    }

    public void setReadOnly(final boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public int compareTo(@NonNull final MyStreamItemVo o) {
        // Subtracts the ranks, which lie between -1 and 4, so the difference cannot overflow. For
        // example, FACE_TYPE against ALBUM_TYPE gives 0 - 4 = -4, so faces sort first.
        return getSortOrder() - o.getSortOrder();
    }

    private int getSortOrder() {
        switch (getType()) {
            case FACE_TYPE:
                return 0;
            case THING_TYPE:
                return 1;
            case PLACE_TYPE:
                return 2;
            case STORY_TYPE:
                return 3;
            case ALBUM_TYPE:
                return 4;
            case INSTAPICK_TYPE:
                // INSTAPICK_TYPE and every type not listed share rank -1, so they sort before
                // faces and compare equal to each other.
                return -1;
            default:
                return -1;
        }
    }
}
