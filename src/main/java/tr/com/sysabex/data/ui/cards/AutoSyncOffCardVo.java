/*
 * Marker card with type AUTO_SYNC_OFF and no fields of its own.
 */
package tr.com.sysabex.data.ui.cards;

@SuppressWarnings("ConstantConditions")
public class AutoSyncOffCardVo extends CardVo {
    public AutoSyncOffCardVo() {
        super("AUTO_SYNC_OFF");
    }

}
