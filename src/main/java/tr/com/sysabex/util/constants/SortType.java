/*
 * Links the sort menu's item ids to three other forms: a stored number from 0 to 7, a sort
 * direction, and a field name for each kind of list. The two convert methods turn a menu id into a
 * number and back, so a chosen sort can be saved and later restored. The getters take the same
 * menu id and give a direction and a field, which are used together. An unknown id always falls
 * back to newest first, sorted by date.
 */
package tr.com.sysabex.util.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tr.com.sysabex.akillidepo.R;

/**
 * There are only static members, and a private constructor, so the class cannot be instantiated.
 */
public final class SortType {

    /**
     * A sort menu item id, as the sort lookups below take it.
     */
    @IntDef({R.id.menu_sort_type_name_a_z, R.id.menu_sort_type_name_z_a, R.id.menu_sort_type_newest,
            R.id.menu_sort_type_oldest, R.id.menu_sort_type_largest, R.id.menu_sort_type_smallest,
            R.id.menu_sort_type_count_largest, R.id.menu_sort_type_count_smallest})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Sort {
    }

    /**
     * Only A-Z and NEWEST are public; the other stored numbers are used only inside this class.
     */
    public static final int MENU_SORT_TYPE_NAME_A_Z = 0;//A-Z
    private static final int MENU_SORT_TYPE_NAME_Z_A = 1;//Z-A
    public static final int MENU_SORT_TYPE_NEWEST = 2;//Date at most recent
    private static final int MENU_SORT_TYPE_OLDEST = 3;//Date at least recent
    private static final int MENU_SORT_TYPE_LARGEST = 4;//Size at most
    private static final int MENU_SORT_TYPE_SMALLEST = 5;//Size at least
    private static final int MENU_SORT_TYPE_COUNT_LARGEST = 6;//Count at most
    private static final int MENU_SORT_TYPE_COUNT_SMALLEST = 7;//Count at least

    /**
     * Converts a menu item id to its stored number from 0 to 7. Any id that is not a sort item
     * gives 2 (NEWEST), so a bad saved value still gives a working sort.
     */
    public static int convertSortTypeToConstant(int sortType) {
        int result;
        switch (sortType) {
            case R.id.menu_sort_type_name_a_z:
                result = MENU_SORT_TYPE_NAME_A_Z;
                break;
            case R.id.menu_sort_type_name_z_a:
                result = MENU_SORT_TYPE_NAME_Z_A;
                break;
            case R.id.menu_sort_type_newest:
                result = MENU_SORT_TYPE_NEWEST;
                break;
            case R.id.menu_sort_type_oldest:
                result = MENU_SORT_TYPE_OLDEST;
                break;
            case R.id.menu_sort_type_largest:
                result = MENU_SORT_TYPE_LARGEST;
                break;
            case R.id.menu_sort_type_smallest:
                result = MENU_SORT_TYPE_SMALLEST;
                break;
            case R.id.menu_sort_type_count_largest:
                result = MENU_SORT_TYPE_COUNT_LARGEST;
                break;
            case R.id.menu_sort_type_count_smallest:
                result = MENU_SORT_TYPE_COUNT_SMALLEST;
                break;
            default:
                result = MENU_SORT_TYPE_NEWEST;
        }
        return result;
    }

    /**
     * Turns a stored number back into a menu id. NEWEST has no case because the default covers it,
     * so 2 and any number outside 0 to 7 (such as 9) both give the newest id. For each number from
     * 0 to 7 the round trip with convertSortTypeToConstant gives back the same value.
     */
    public static int convertConstantToSortType(int sortType) {
        int result;
        switch (sortType) {
            case MENU_SORT_TYPE_NAME_A_Z:
                result = R.id.menu_sort_type_name_a_z;
                break;
            case MENU_SORT_TYPE_NAME_Z_A:
                result = R.id.menu_sort_type_name_z_a;
                break;
            case MENU_SORT_TYPE_OLDEST:
                result = R.id.menu_sort_type_oldest;
                break;
            case MENU_SORT_TYPE_LARGEST:
                result = R.id.menu_sort_type_largest;
                break;
            case MENU_SORT_TYPE_SMALLEST:
                result = R.id.menu_sort_type_smallest;
                break;
            case MENU_SORT_TYPE_COUNT_LARGEST:
                result = R.id.menu_sort_type_count_largest;
                break;
            case MENU_SORT_TYPE_COUNT_SMALLEST:
                result = R.id.menu_sort_type_count_smallest;
                break;
            default:
                result = R.id.menu_sort_type_newest;
        }
        return result;
    }

    private SortType() {
    }

    /**
     * Gives only the direction. The field comes from one of the getSortBy methods called with the
     * same id. For example, the largest id gives "DESC" here and "bytes" from getSortById, so the
     * biggest files come first.
     */
    public static String getOrderById(int sortTypeId) {
        String result;
        switch (sortTypeId) {
            case R.id.menu_sort_type_newest:
            case R.id.menu_sort_type_name_z_a:
            case R.id.menu_sort_type_largest:
            case R.id.menu_sort_type_count_largest:
                result = "DESC";
                break;
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_oldest:
            case R.id.menu_sort_type_smallest:
            case R.id.menu_sort_type_count_smallest:
            // A-Z, oldest, smallest and count smallest share this branch with unknown ids, so
            // anything unrecognised sorts ascending.
            default:
                result = "ASC";
        }
        return result;
    }

    /**
     * Gives the field to sort by. The default sits with the newest case, so the oldest id, and any
     * unknown id, also sort on "createdDate". The direction from getOrderById is what separates
     * newest from oldest.
     */
    public static String getSortById(int sortTypeId) {
        String result;
        switch (sortTypeId) {
            case R.id.menu_sort_type_newest:
            default:
                result = "createdDate";
                break;
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_name_z_a:
                result = "name";
                break;
            case R.id.menu_sort_type_largest:
            case R.id.menu_sort_type_smallest:
                result = "bytes";
                break;
            case R.id.menu_sort_type_count_largest:
            case R.id.menu_sort_type_count_smallest:
                result = "count";
                break;
        }
        return result;
    }

    /**
     * Same as getSortById but with no count case, so both count ids fall to "createdDate" here
     * while getOrderById still gives their direction.
     */
    public static String getSortByIdStory(int sortTypeId) {
        String result;
        switch (sortTypeId) {
            case R.id.menu_sort_type_newest:
            default:
                result = "createdDate";
                break;
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_name_z_a:
                result = "name";
                break;
            case R.id.menu_sort_type_largest:
            case R.id.menu_sort_type_smallest:
                result = "bytes";
                break;
        }
        return result;
    }

    /**
     * Albums sort only by date or by "label". Size and count ids fall to "createdDate", so for
     * example the largest id gives "createdDate" with "DESC", which is newest first.
     */
    public static String getSortByIdAlbum(int sortTypeId) {
        String result;
        switch (sortTypeId) {
            case R.id.menu_sort_type_newest:
            default:
                result = "createdDate";
                break;
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_name_z_a:
                result = "label";
                break;
        }
        return result;
    }

    /**
     * Images sort by the date stored in their metadata instead of "createdDate". The oldest id and
     * any id without a case also fall to this date field.
     */
    public static String getImageSortById(int sortTypeId) {
        String result;
        switch (sortTypeId) {
            case R.id.menu_sort_type_newest:
            default:
                result = "metadata.Image-DateTime";
                break;
            case R.id.menu_sort_type_name_a_z:
            case R.id.menu_sort_type_name_z_a:
                result = "name";
                break;
            case R.id.menu_sort_type_largest:
            case R.id.menu_sort_type_smallest:
                result = "bytes";
                break;
        }
        return result;
    }

}
