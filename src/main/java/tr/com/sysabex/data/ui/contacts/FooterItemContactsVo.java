/*
 * A footer list row with no data that reports item type 2.
 */
package tr.com.sysabex.data.ui.contacts;

public final class FooterItemContactsVo extends BaseContactItemVo {
    @Override
    public int getItemType() {
        return 2;
    }
}
