/*
 * Abstract observable model for one search list row, holding an id, a name, a type string and a
 * bindable text. It maps the type string to an album entity type and to an icon drawable.
 * Subclasses supply the row kind through getItemType. Only setText notifies data binding, so
 * changing id, name or type leaves bound views showing the old values until something else
 * triggers a refresh.
 */
package tr.com.sysabex.data.ui.search;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.akillidepo.R;
import unnamed.AlbumType;
import unnamed.ErrorLogger;

public abstract class SearchItemVo extends BaseObservable {

    /**
     * Distinct row-kind values, 0 to 3, matching the int that getItemType returns.
     */
    public static final int SUGGEST = 0;
    public static final int HISTORY = 1;
    public static final int HISTORY_HEADER = 2;
    public static final int SUGGESTIONS_HEADER = 3;

    /**
     * Strings that getEntityType and getIconResId compare against the type field.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String PERSON = "PERSON";
    public static final String LOCATION = "LOCATION";
    public static final String OBJECT = "OBJECT";
    public static final String TIME = "TIME";

    protected long id;
    protected String name;
    protected String type;
    protected String text;

    @Bindable
    public String getText() {
        return text;
    }

    /**
     * Unlike the other setters, this one fires a property change so that bound views re-read
     * getText.
     */
    public void setText(String text) {
        this.text = text;
        // data binding id of the text property
        notifyPropertyChanged(552);
    }

    public abstract int getItemType();

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Only PERSON, LOCATION and OBJECT map to album types; CATEGORY, TIME or any other string is
     * logged and yields UNDEFINED_TYPE.
     */
    public AlbumType getEntityType() {
        switch (type) {
            case PERSON:
                return AlbumType.FACE_TYPE;
            case LOCATION:
                return AlbumType.PLACE_TYPE;
            case OBJECT:
                return AlbumType.THING_TYPE;
            default:
                ErrorLogger.logError("Unknown type: %s", type);
                return AlbumType.UNDEFINED_TYPE;
        }
    }

    /**
     * A null type gets the file-item icon, while an unrecognised non-null type returns 0, meaning
     * no icon.
     */
    private int getIconResId() {
        if (type == null) {
            return R.drawable.ic_file_item_3;
        }
        switch (type) {
            case PERSON:
                return R.drawable.ic_search_item_4;
            case LOCATION:
                return R.drawable.ic_search_item_3;
            case OBJECT:
                return R.drawable.ic_search_item_5;
            case CATEGORY:
                return R.drawable.ic_search_item_2;
            case TIME:
                return R.drawable.ic_search_item;
            default:
                return 0;
        }
    }

    /**
     * Returns null when getIconResId yields 0, so callers must cope with a missing icon.
     */
    public Drawable getIcon(@NonNull Context context) {
        final int iconResId = getIconResId();
        return iconResId > 0 ? ContextCompat.getDrawable(context, iconResId) : null;
    }
}
