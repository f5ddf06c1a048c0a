/*
 * Passes every upstream item through unchanged. For each emission it records in analytics whether
 * all permission names given at construction are currently granted. compose attaches a doOnNext
 * side effect that calls updateContactPermission through a Function1 callback. The check runs
 * again on each item, so the stored flag reflects permission state at emission time.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableSource;
import io.reactivex.Observable;

public final class ContactPermissionTransformer<Upstream> implements StreamTransformer<Upstream, Upstream> {
    @NotNull
    private final AnalyticsTracker analytics;
    @NotNull
    private final PasscodeHelper rxPermissions;
    @NotNull
    private List<String> permissionNames;

    public ContactPermissionTransformer(@NotNull final AnalyticsTracker analytics, @NotNull final PasscodeHelper rxPermissions, @NotNull final String... names) {
        this.analytics = analytics;
        this.rxPermissions = rxPermissions;
        this.permissionNames = ContactUtils.asList(names);
    }

    // Reports to analytics whether every requested permission is granted
    private static final Unit updateContactPermission(final ContactPermissionTransformer transformer, final Object it) {
        final List names = transformer.permissionNames;
        boolean granted = true;
        // Labeled block, so the first denied permission ends the scan; an empty name list leaves
        // granted true.
        check: {
            if (names == null || !names.isEmpty()) {
                final Iterator<String> iterator = names.iterator();
                while (iterator.hasNext()) {
                    final String name = iterator.next();
                    if (!transformer.rxPermissions.isGranted(name)) {
                        granted = false;
                        break check;
                    }
                }
            }
        }
        // Written on every item, true or false, replacing the previous attribute value.
        transformer.analytics.getObsalioTracker().getAttributes().setContactPermission(granted);
        return Unit.INSTANCE;
    }

    private static final void invokeCallback(final Function1 callback, final Object value) {
        callback.invoke(value);
    }

    @Override
    @NotNull
    public ObservableSource<Upstream> compose(@NotNull final Observable<Upstream> upstream) {
        // Built once per compose call and captures this transformer.
        final Function1 callback = it -> updateContactPermission(this, it);
        final Observable<Upstream> doOnNext = upstream.doOnNext(it -> invokeCallback(callback, it));
        return doOnNext;
    }
}
