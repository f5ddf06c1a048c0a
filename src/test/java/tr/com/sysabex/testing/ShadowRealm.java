package tr.com.sysabex.testing;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: Realm's engine is a native library built for Android devices and has no host-JVM build,
 * and no Realm annotation processor runs in this build. Under Robolectric {@code Realm.init} (which
 * loads that library) only keeps the application context, as the real one does, so the Application
 * can start and Realm configurations can be built; opening a Realm fails with an error the app's
 * streams handle (not the engine's missing-library error, which Rx would treat as fatal).
 * Registered in robolectric.properties.
 */
@Implements(Realm.class)
public class ShadowRealm {

    @Implementation
    protected static void init(Context context) throws ReflectiveOperationException {
        java.lang.reflect.Field applicationContext = Class.forName("io.realm.BaseRealm").getDeclaredField("applicationContext");
        applicationContext.setAccessible(true);
        applicationContext.set(null, context.getApplicationContext());
    }

    @Implementation
    protected static Realm getInstance(RealmConfiguration configuration) {
        throw new IllegalStateException("Realm's native engine is not available under Robolectric");
    }

    @Implementation
    protected static Realm getDefaultInstance() {
        throw new IllegalStateException("Realm's native engine is not available under Robolectric");
    }
}
