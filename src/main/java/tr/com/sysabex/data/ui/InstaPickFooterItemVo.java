package tr.com.sysabex.data.ui;

/**
 * Passes view type 1 for the footer row of the history list.
 */
public final class InstaPickFooterItemVo extends BaseInstaPickHistoryItemVo {
    public InstaPickFooterItemVo() {
        super(1);
    }
}
