/*
 * Item callbacks: a click passes the SubscriptionItemVo and its View, while a long click passes
 * only the item.
 */
package unnamed;

import android.view.View;

import tr.com.sysabex.data.ui.SubscriptionItemVo;
import org.jetbrains.annotations.NotNull;

public interface SubscriptionItemListener extends BaseListener {
    void onItemClicked(@NotNull SubscriptionItemVo itemVo, @NotNull View itemView);

    void onItemLongClicked(@NotNull SubscriptionItemVo itemVo);
}
