/*
 * Subscription list item that only passes 1 to the BaseSubscriptionItemVo constructor.
 */
package tr.com.sysabex.data.ui;

public final class DividerOfferItemVo extends BaseSubscriptionItemVo {
    public DividerOfferItemVo() {
        super(1);
    }
}
