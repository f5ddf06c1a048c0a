package tr.com.sysabex.data.bus;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

public final class AuthTokenChangedEvent {
    @Hf3
    private final String authToken;
    @Hf3
    private final String rememberMeToken;

    public AuthTokenChangedEvent(@Hf3 String authToken, @Hf3 String rememberMeToken) {
        this.authToken = authToken;
        this.rememberMeToken = rememberMeToken;
    }

    /**
     * Bit 1 of mask keeps this event's authToken and bit 2 keeps its rememberMeToken; mask 3
     * yields an equal copy, mask 0 takes both arguments as given.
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

    @Hf3
    public final String getAuthToken() {
        return this.authToken;
    }

    @Hf3
    public final String getRememberMeToken() {
        return this.rememberMeToken;
    }

    @Jd3
    public final AuthTokenChangedEvent copy(@Hf3 String authToken, @Hf3 String rememberMeToken) {
        return new AuthTokenChangedEvent(authToken, rememberMeToken);
    }

    @Hf3
    public final String component1() {
        return this.authToken;
    }

    @Override
    public boolean equals(@Hf3 Object other) {
        // Both tokens may be null; two events with the same nulls compare equal.
        if (this != other) {
            if (other instanceof AuthTokenChangedEvent) {
                AuthTokenChangedEvent event = (AuthTokenChangedEvent)other;
                if (!Yd2.g(this.authToken, event.authToken)) {
                    return false;
                }

                if (!Yd2.g(this.rememberMeToken, event.rememberMeToken)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Hf3
    public final String component2() {
        return this.rememberMeToken;
    }

    @Override
    public int hashCode() {
        String authToken = this.authToken;
        // A null token hashes as 0, so an event with both tokens null hashes to 0.
        int result = (authToken != null ? authToken.hashCode() : 0) * 31;
        String rememberMeToken = this.rememberMeToken;
        return result + (rememberMeToken != null ? rememberMeToken.hashCode() : 0);
    }

    @Override
    @Jd3
    public String toString() {
        // The string includes both token values as they are, so whatever logs it holds them too.
        return "AuthTokenChangedEvent(authToken=" + this.authToken + ", rememberMeToken=" + this.rememberMeToken + ")";
    }
}
