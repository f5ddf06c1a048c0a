/*
 * Callback that receives one non-null contact item when it is selected.
 */
package unnamed;

import tr.com.sysabex.data.ui.contacts.BaseContactItemVo;
import org.jetbrains.annotations.NotNull;

public interface ContactListener {
    void onContactSelected(@NotNull BaseContactItemVo contact);
}
