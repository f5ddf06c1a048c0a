/*
 * Holds one entry of a files filter list: an integer fragment type and a mutable selected flag,
 * with value equality, copy helpers and lookups that map type codes 0 to 5 to a title string and
 * an icon. The title and icon lookups switch on their parameter rather than on the stored field,
 * and both reject any other code with a RuntimeException.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FragmentType;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.akillidepo.R;

public final class FilesFilterItemVo {

    /**
     * Set once at construction; only the selected flag can change afterwards.
     */
    private final int fragmentType; // FilterType
    private boolean isSelected;

    public FilesFilterItemVo(@FragmentType int fragmentType, boolean isSelected) {
        this.fragmentType = fragmentType;
        this.isSelected = isSelected;
    }

    public final int getFragmentType() {
        return this.fragmentType;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @NotNull
    public final FilesFilterItemVo copy(@FragmentType int fragmentType, boolean isSelected) {
        return new FilesFilterItemVo(fragmentType, isSelected);
    }

    /**
     * Bit 1 of mask keeps the current fragment type and bit 2 keeps the current selection; for
     * example mask 2 with isSelected true, applied to an unselected item, still yields an
     * unselected copy. The marker is ignored.
     */
    public static FilesFilterItemVo copy$default(FilesFilterItemVo vo, int fragmentType, boolean isSelected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fragmentType = vo.fragmentType;
        }

        if ((mask & 2) != 0) {
            isSelected = vo.isSelected;
        }

        return vo.copy(fragmentType, isSelected);
    }

    public String toString() {
        return "FilesFilterItemVo(fragmentType=" + fragmentType + ", isSelected=" + isSelected + ')';
    }

    /**
     * The hash combines both fields to match equals; because setSelected changes the hash, an
     * instance should not be mutated while it sits in a hash-based collection.
     */
    public int hashCode() {
        return Integer.hashCode(this.fragmentType) * 31 + Boolean.hashCode(this.isSelected);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FilesFilterItemVo)) {
            return false;
        } else {
            FilesFilterItemVo vo = (FilesFilterItemVo)other;
            if (this.fragmentType != vo.fragmentType) {
                return false;
            } else {
                return this.isSelected == vo.isSelected;
            }
        }
    }

    public final int getFragmentTypeCode() {
        return this.fragmentType;
    }

    public final boolean isSelectedState() {
        return this.isSelected;
    }

    /**
     * Bit 2 of mask replaces isSelected with false; fragmentType is always taken as given, and the
     * marker is ignored.
     */
    public FilesFilterItemVo(int fragmentType, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(fragmentType, (mask & 2) != 0 ? false : isSelected);
    }

    /**
     * Changing the flag also changes the results of equals and hashCode.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Uses the fragmentType argument rather than the field, so callers can ask for the title of
     * any type; codes outside 0 to 5 throw.
     */
    @NotNull
    public final String getFilterTitle(@NotNull Context context, @FragmentType int fragmentType) {
        int res;
        switch (fragmentType) {
            case 0:
                res = 2131952219;
                break;
            case 1:
                res = R.string.string_res_id;
                break;
            case 2:
                res = R.string.favourite_selection_title;
                break;
            case 3:
                res = 2131954519;
                break;
            case 4:
                res = R.string.container_files_vo_text;
                break;
            case 5:
                res = R.string.files_filter_item_vo_text;
                break;
            default:
                throw new RuntimeException("Wrong FilterType fragmentType=" + fragmentType);
        }

        String value = context.getString(res);
        // Fails fast with an exception if getString returned null.
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        return value;
    }

    /**
     * Uses the same 0 to 5 mapping as the titles, but for icons, and unknown codes throw.
     */
    @NotNull
    public final Drawable getFilterDrawable(@NotNull Context context, @FragmentType int fragmentType) {
        int res;
        switch (fragmentType) {
            case 0:
                res = 2131231556;
                break;
            case 1:
                res = 2131231550;
                break;
            case 2:
                res = R.drawable.ic_files_filter_item;
                break;
            case 3:
                res = 2131231554;
                break;
            case 4:
                res = 2131231553;
                break;
            case 5:
                res = R.drawable.ic_container_files;
                break;
            default:
                throw new RuntimeException("Wrong FilterType fragmentType=" + fragmentType);
        }

        Drawable d = androidx.core.content.ContextCompat.getDrawable(context, res);
        // Throws if the drawable could not be loaded, so callers always receive a non-null value.
        Intrinsics.checkNotNull(d);
        return d;
    }
}
