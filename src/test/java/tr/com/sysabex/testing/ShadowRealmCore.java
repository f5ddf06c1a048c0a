package tr.com.sysabex.testing;

import android.content.Context;

import io.realm.internal.RealmCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only, beside {@link ShadowRealm}: Realm's native engine has no host-JVM build, so loading it
 * is skipped under Robolectric; Realm configurations build as usual (Koin builds one per account),
 * and the in-memory Realm of {@link ShadowRealm} opens them.
 */
@Implements(RealmCore.class)
public class ShadowRealmCore {

    /**
     * The empty body is the whole shadow. The native library is never loaded, so Realm's classes
     * can be used on the host JVM.
     */
    @Implementation
    protected static void loadLibrary(Context context) {
    }
}
