package tr.com.sysabex.testing;

import android.app.Application;

import io.reactivex.plugins.RxJavaPlugins;

import org.koin.core.context.GlobalContextKt;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Test-only: on a device each start of the app is a new process; under Robolectric one JVM starts
 * the application once per test. When the application's onCreate reaches Application.onCreate,
 * what an earlier test's application left behind goes first: its Koin graph, and the lockdown of
 * Rx's plugins (the handlers a test installed before the start stay). Registered in
 * robolectric.properties.
 */
@Implements(Application.class)
public class ShadowApplicationStart extends ShadowApplication {

    @Implementation
    protected void onCreate() throws ReflectiveOperationException {
        GlobalContextKt.stopKoin();
        java.lang.reflect.Method unlock = RxJavaPlugins.class.getDeclaredMethod("unlock");
        unlock.setAccessible(true);
        // Only unlocked, not reset: handlers a test installed before the start stay.
        unlock.invoke(null);
    }
}
