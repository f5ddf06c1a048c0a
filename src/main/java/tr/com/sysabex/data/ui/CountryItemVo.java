/*
 * Country list entry holding a code, a country code and a name, all unchecked strings. It reports
 * view type 1 through the BaseCountryItemVo override.
 */
package tr.com.sysabex.data.ui;

public class CountryItemVo extends BaseCountryItemVo {
    private String code;

    private String countryCode;

    private String name;

    @Override
    public int getViewType() {
        return 1;
    }

    public String getCode() {
        return this.code;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setCountryCode(String str) {
        this.countryCode = str;
    }

    public void setName(String str) {
        this.name = str;
    }
}
