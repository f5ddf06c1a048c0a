package tr.com.sysabex.testing;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import org.koin.core.context.GlobalContextKt;

/**
 * What a test that runs the real application leaves behind in the JVM: the Koin graph it started
 * and Rx's plugins, which it locked down. {@link #tearDown} (from @After) clears both, so the next
 * test's application can start again.
 */
public final class RealApp {

    private RealApp() {
    }

    public static void tearDown() {
        GlobalContextKt.stopKoin();
        try {
            // unlock is private, so it is reached by reflection.
            java.lang.reflect.Method unlock = RxJavaPlugins.class.getDeclaredMethod("unlock");
            unlock.setAccessible(true);
            unlock.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // reset calls the plugins' setters, which throw while the plugins are locked, so the
        // unlock has to come first.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
