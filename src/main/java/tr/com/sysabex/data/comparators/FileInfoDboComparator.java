/*
 * Orders FileInfoDbo records by size, creation date or name, picking the rule from an int compared
 * against menu resource ids. compare switches on that stored id on every call. Descending orders
 * swap the arguments rather than negating a result, and the name orders ignore case.
 */
package tr.com.sysabex.data.comparators;

import java.util.Comparator;
import java.util.Objects;

import tr.com.sysabex.data.database.FileInfoDbo;

import kotlin.text.StringsKt;
import tr.com.sysabex.akillidepo.R;

public final class FileInfoDboComparator implements Comparator<FileInfoDbo> {
    /**
     * Fixed at construction, so one comparator always applies the same ordering rule.
     */
    private final int sortType;

    public FileInfoDboComparator(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int compare(FileInfoDbo o1, FileInfoDbo o2) {
        switch (sortType) {
            case R.id.menu_sort_type_largest:
                // Arguments are swapped for descending size: sizes 5 and 9 give Long.compare(9, 5)
                // = 1, placing the 9-byte file first. Long.compare avoids the overflow that
                // subtracting large longs could cause.
                return Long.compare(o2.getBytes(), o1.getBytes());
            case R.id.menu_sort_type_newest:
                return Long.compare(o2.getCreatedDate(), o1.getCreatedDate());
            case R.id.menu_sort_type_oldest:
                return Long.compare(o1.getCreatedDate(), o2.getCreatedDate());
            case R.id.menu_sort_type_smallest:
                return Long.compare(o1.getBytes(), o2.getBytes());
            case R.id.menu_sort_type_name_a_z:
                // The true flag makes the comparison case-insensitive, so "apple" and "Apple"
                // compare as 0; a null name makes requireNonNull throw NullPointerException
                // instead of sorting.
                return StringsKt.compareTo(Objects.requireNonNull(o1.getName()), Objects.requireNonNull(o2.getName()), true);
            case R.id.menu_sort_type_name_z_a:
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
