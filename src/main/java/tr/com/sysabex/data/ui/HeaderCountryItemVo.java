/*
 * A country-list entry that carries only a mutable title and always reports view type 0.
 */
package tr.com.sysabex.data.ui;

public class HeaderCountryItemVo extends BaseCountryItemVo {
    String title;

    @Override
    public int getViewType() {
        return 0;
    }

    public HeaderCountryItemVo(String str) {
        this.title = str;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
