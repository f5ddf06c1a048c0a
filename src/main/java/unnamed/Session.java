/*
 * A session exposes its Koin dependency Scope through getContext and is ended by close.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public interface Session {

    @NotNull
    public Scope getContext();

    public void close();

    public final class SessionUtils {

        public static void attach(@NotNull Session $this$attach) {
        }
    }
}
