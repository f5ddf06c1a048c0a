package tr.com.sysabex.data.comparators;

import java.util.Comparator;
import java.util.Objects;

import tr.com.sysabex.data.database.FileInfoDbo;

import kotlin.text.StringsKt;

/**
 * Orders files according to one of the fixed sortType ids, and swapping o1 and o2 reverses the
 * direction.
 */
public final class FileInfoDboComparator implements Comparator<FileInfoDbo> {
    private final int sortType;

    public FileInfoDboComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(FileInfoDbo o1, FileInfoDbo o2) {
        switch (sortType) {
            case 2131363009:
                // Largest first; cases 2131363014 and 2131363013 are the ascending forms of size
                // and date.
                return Long.compare(o2.getBytes(), o1.getBytes());
            case 2131363012:
                return Long.compare(o2.getCreatedDate(), o1.getCreatedDate());
            case 2131363013:
                return Long.compare(o1.getCreatedDate(), o2.getCreatedDate());
            case 2131363014:
                return Long.compare(o1.getBytes(), o2.getBytes());
            case 2131363010:
                // Throws NullPointerException when either name is null, instead of putting the
                // null names at one end.
                return StringsKt.compareTo(Objects.requireNonNull(o1.getName()), Objects.requireNonNull(o2.getName()), true);
            case 2131363011:
                return StringsKt.compareTo(Objects.requireNonNull(o2.getName()), Objects.requireNonNull(o1.getName()), true);
            default:
                // unknown sort types fall back to descending created-date order
                return Long.compare(o2.getCreatedDate(), o1.getCreatedDate());
        }
    }

    public final int getSortType() {
        return sortType;
    }
}
