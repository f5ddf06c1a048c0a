/*
 * Defines two view-type codes, HEADER 0 and COUNTRY 1, and requires each subclass to report its
 * own view type.
 */
package tr.com.sysabex.data.ui;

public abstract class BaseCountryItemVo {
    public static final int HEADER = 0;
    public static final int COUNTRY = 1;

    public abstract int getViewType();
}
