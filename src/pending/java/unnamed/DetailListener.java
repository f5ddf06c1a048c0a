package unnamed;

import tr.com.sysabex.data.network.Detail;

/**
 * Callback for a received Detail, which is never null.
 */
public interface DetailListener {
   void onDetailReceived(@NeverNull Detail detail);
}
