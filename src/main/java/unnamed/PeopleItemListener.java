/*
 * A callback interface that receives one non-null people item value object.
 */
package unnamed;

import tr.com.sysabex.data.ui.PeopleItemVo;
import org.jetbrains.annotations.NotNull;

public interface PeopleItemListener {
	void onPeopleItem(@NotNull PeopleItemVo item);
}
