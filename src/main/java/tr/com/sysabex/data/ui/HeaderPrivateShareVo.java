/*
 * Private-share item fixed to the header type: the constructor passes the title to
 * BasePrivateShareVo together with TYPE_HEADER (0), and TYPE_PERSON_DATA (1) is declared alongside
 * it. The Companion instance carries no state.
 */
package tr.com.sysabex.data.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public class HeaderPrivateShareVo extends BasePrivateShareVo {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_PERSON_DATA = 1;
    @NotNull
    public static final Companion Companion = new Companion(null);

    public HeaderPrivateShareVo(@Nullable String title) {
        super(title, TYPE_HEADER);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
