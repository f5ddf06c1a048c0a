/*
 * Supplies the Android main-thread check and an event dispatcher bound to the main looper for an
 * EventBus.
 */
package unnamed;

import android.os.Looper;
import org.greenrobot.eventbus.EventBus;

public class AndroidDispatcherFactory implements DispatcherFactory {

    @Override
    public boolean isMainThread() {
        // Returns true only on the thread that owns the main looper; on threads without a looper,
        // myLooper is null.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public ResultCallback5 createDispatcher(EventBus eventSessionService) {
        return new HandlerResultCallback(eventSessionService, Looper.getMainLooper(), 10);
    }

}
