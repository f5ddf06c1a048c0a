/*
 * Service base that starts a controller supplied by the subclass on every start command and stops
 * it when the service is destroyed.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ServiceBase extends Service {

    protected abstract @NotNull
    ServiceController getController();

    @Override
    @CallSuper
    public void onDestroy() {
        getController().stop(this);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        getController().start(this);
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        return Service.START_NOT_STICKY;
    }
}
