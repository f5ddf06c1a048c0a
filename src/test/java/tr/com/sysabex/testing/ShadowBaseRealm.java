package tr.com.sysabex.testing;

import io.realm.internal.OsSharedRealm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only, the part of {@link ShadowRealm} that Realm inherits from its package-private base: an
 * instance opened on a file of the in-memory Realm, its write transactions and its close.
 */
@Implements(className = "io.realm.BaseRealm")
public class ShadowBaseRealm {

    /**
     * Set by ShadowRealm.getInstance to the store of the configuration's path.
     */
    ShadowRealm.Store store;

    @Implementation
    protected void __constructor__(OsSharedRealm sharedRealm) {
    }

    @Implementation
    protected void beginTransaction() {
        store.begin();
    }

    @Implementation
    protected void commitTransaction() {
        store.end(true);
    }

    @Implementation
    protected void cancelTransaction() {
        store.end(false);
    }

    @Implementation
    protected void close() {
    }
}
