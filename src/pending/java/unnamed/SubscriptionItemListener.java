package unnamed;

import android.view.View;

import tr.com.sysabex.data.ui.SubscriptionItemVo;

/**
 * Callbacks for clicks on subscription list items. The arguments are marked never null.
 */
public interface SubscriptionItemListener extends BaseListener {
    /**
     * Receives both the item data and the view that was clicked.
     */
    void onItemClicked(@NeverNull SubscriptionItemVo itemVo, @NeverNull View itemView);

    void onItemLongClicked(@NeverNull SubscriptionItemVo itemVo);
}
