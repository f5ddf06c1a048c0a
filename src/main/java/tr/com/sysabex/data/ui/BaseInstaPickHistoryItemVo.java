/*
 * Base for observable history list items, each fixed at construction to a view type such as
 * DETAILS_TYPE 0 or FOOTER_TYPE 1 and read back through getType. Companion holds no members; its
 * public constructor takes a marker argument only to reach the private one.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class BaseInstaPickHistoryItemVo extends BaseObservable {
    public static final int DETAILS_TYPE = 0;
    public static final int FOOTER_TYPE = 1;

    @NotNull public static final Companion Companion = new Companion(null);

    private final int type;

    public BaseInstaPickHistoryItemVo(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }
}
