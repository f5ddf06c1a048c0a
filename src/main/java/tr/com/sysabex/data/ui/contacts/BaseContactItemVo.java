/*
 * The base for contact list rows: subclasses report a row type, and isHeader checks it against the
 * header value.
 */
package tr.com.sysabex.data.ui.contacts;

import androidx.databinding.BaseObservable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import tr.com.sysabex.util.annotations.ContactTypeDef;
import org.jetbrains.annotations.NotNull;

public abstract class BaseContactItemVo extends BaseObservable {
    /**
     * Row type values: HEADER is 0, CONTACT is 1 and FOOTER is 2.
     */
    public static final int CONTACT = 1;
    public static final int FOOTER = 2;
    public static final int HEADER = 0;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @ContactTypeDef
    public abstract int getItemType();

    /**
     * True only when the subclass returns 0, the HEADER value.
     */
    public final boolean isHeader() {
        return getItemType() == 0;
    }
}
