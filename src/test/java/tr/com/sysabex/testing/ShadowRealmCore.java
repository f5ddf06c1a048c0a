package tr.com.sysabex.testing;

import android.content.Context;

import io.realm.internal.RealmCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only, beside {@link ShadowRealm}: Realm's native engine has no host-JVM build, so loading it
 * is skipped under Robolectric. Realm configurations can be built (Koin builds one for each
 * repository); opening a Realm still fails, as the engine isn't there.
 */
@Implements(RealmCore.class)
public class ShadowRealmCore {

    @Implementation
    protected static void loadLibrary(Context context) {
    }
}
