/*
 * Static helper that returns a Flow3 built by a call chain on the given argument, which is passed
 * back into the last call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RealmFlowKt {
    @NotNull
    public static final Flow3<io.realm.B> asFlow(@NotNull io.realm.B realm) {
        Intrinsics.checkNotNullParameter(realm, "<this>");
        Flow3<io.realm.B> flow = realm.D().h().e(realm);
        Intrinsics.checkNotNullExpressionValue(flow, "configuration.flowFactory.from(this)");
        return flow;
    }
}
