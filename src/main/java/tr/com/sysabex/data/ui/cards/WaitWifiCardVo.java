/*
 * A card with no data of its own that passes a fixed tag to CardVo.
 */
package tr.com.sysabex.data.ui.cards;

public class WaitWifiCardVo extends CardVo {
    public WaitWifiCardVo() {
        super("AUTO_SYNC_WAITING_FOR_WIFI");
    }
}
