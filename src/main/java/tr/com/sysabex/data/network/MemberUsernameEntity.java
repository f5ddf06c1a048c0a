/*
 * Non-final holder of one required username string, rejected at construction when null and read
 * back through getUsername.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class MemberUsernameEntity {
    @NotNull
    private final String username;

    public MemberUsernameEntity(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
    }

    @NotNull
    public final String getUsername() {
        return username;
    }
}
