package tr.com.sysabex.testing;

import android.content.Context;

import io.realm.Realm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: Realm's engine is a native library built for Android devices and has no host-JVM build,
 * and no Realm annotation processor runs in this build. Under Robolectric {@code Realm.init} (which
 * loads that library) does nothing, so the Application can start; Realm stays un-initialised, and
 * opening it throws Realm's own error. Registered in robolectric.properties.
 */
@Implements(Realm.class)
public class ShadowRealm {

    @Implementation
    protected static void init(Context context) {
    }
}
