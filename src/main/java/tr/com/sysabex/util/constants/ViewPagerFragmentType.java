/*
 * Integer codes 0 to 4 for the pages of the main view pager.
 */
package tr.com.sysabex.util.constants;

public class ViewPagerFragmentType {

    public static final int HOME = 0;
    public static final int PHOTOS = 1;
    public static final int FLOATING_BUTTONS = 2;
    public static final int CONTACTS = 3;
    public static final int FILES = 4;
}
