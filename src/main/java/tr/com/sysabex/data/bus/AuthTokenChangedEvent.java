/*
 * Carries an optional auth token and an optional remember-me token together as one immutable
 * value. Its equality, hash and text form are built from both fields in declaration order. copy
 * and copy$default produce new instances, and no method changes an existing one.
 */
package tr.com.sysabex.data.bus;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenChangedEvent {
    @Nullable
    private final String authToken;
    @Nullable
    private final String rememberMeToken;

    public AuthTokenChangedEvent(@Nullable String authToken, @Nullable String rememberMeToken) {
        this.authToken = authToken;
        this.rememberMeToken = rememberMeToken;
    }

    /**
     * Each mask bit keeps the matching field from event instead of the passed argument: bit 1
     * keeps authToken and bit 2 keeps rememberMeToken. With mask 2 and authToken "x", the result
     * has authToken "x" and the original rememberMeToken. With mask 3 it repeats event's values.
     */
    public static AuthTokenChangedEvent copy$default(AuthTokenChangedEvent event, String authToken, String rememberMeToken, int mask, Object marker) {
        if ((mask & 1) != 0) {
            authToken = event.authToken;
        }

        if ((mask & 2) != 0) {
            rememberMeToken = event.rememberMeToken;
        }

        return event.copy(authToken, rememberMeToken);
    }

    @Nullable
    public final String getAuthToken() {
        return this.authToken;
    }

    @Nullable
    public final String getRememberMeToken() {
        return this.rememberMeToken;
    }

    @NotNull
    public final AuthTokenChangedEvent copy(@Nullable String authToken, @Nullable String rememberMeToken) {
        return new AuthTokenChangedEvent(authToken, rememberMeToken);
    }

    @Nullable
    public final String component1() {
        return this.authToken;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Intrinsics.areEqual treats two nulls as equal, so events whose tokens are both null on
        // each side compare equal.
        if (this != other) {
            if (other instanceof AuthTokenChangedEvent) {
                AuthTokenChangedEvent event = (AuthTokenChangedEvent)other;
                if (!Intrinsics.areEqual(this.authToken, event.authToken)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.rememberMeToken, event.rememberMeToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Nullable
    public final String component2() {
        return this.rememberMeToken;
    }

    @Override
    public int hashCode() {
        String authToken = this.authToken;
        // A null field adds 0. With authToken "a" (hash 97) and a null remember-me token, the
        // result is 97 * 31 + 0 = 3007.
        int result = (authToken != null ? authToken.hashCode() : 0) * 31;
        String rememberMeToken = this.rememberMeToken;
        return result + (rememberMeToken != null ? rememberMeToken.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthTokenChangedEvent(authToken=" + this.authToken + ", rememberMeToken=" + this.rememberMeToken + ")";
    }
}
