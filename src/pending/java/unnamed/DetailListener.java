/*
 * Callback interface with one method that receives a non-null Detail.
 */
package unnamed;

import tr.com.sysabex.data.network.Detail;
import org.jetbrains.annotations.NotNull;

public interface DetailListener {
   void onDetailReceived(@NotNull Detail detail);
}
