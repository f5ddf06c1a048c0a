/*
 * Lists the four ways a user can sign in and maps a free-form string back to one of them. The
 * companion's findByName walks the cached entries list in declaration order and returns the first
 * constant whose name equals the input ignoring case, or null when nothing matches.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LoginMethodType {
    APPLE,
    GOOGLE,
    GSM,
    EMAIL;

    /**
     * Built once at class initialization, so getEntries returns the same list on every call
     * instead of copying an array the way values() does.
     */
    private static final EnumEntries<LoginMethodType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static EnumEntries<LoginMethodType> getEntries() {
        return entries;
    }

    @SourceDebugExtension("SMAP\nLoginMethodType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LoginMethodType.kt\ntr/com/sysabex/ui/authentication/login/LoginMethodType$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,14:1\n295#2,2:15\n*S KotlinDebug\n*F\n+ 1 LoginMethodType.kt\ntr/com/sysabex/ui/authentication/login/LoginMethodType$Companion\n*L\n11#1:15,2\n*E\n")
    public static final class Companion {

        /**
         * Takes an unused marker and forwards to the private constructor, which lets the static
         * Companion field be created from outside the nested class.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @Nullable
        public final LoginMethodType findByName(@Nullable String s) {
            Object element$iv;
            boolean matches;
            boolean found;
            Iterator iterator$iv$iv = LoginMethodType.getEntries().iterator();
            while (true) {
                if (iterator$iv$iv.hasNext()) {
                    element$iv = iterator$iv$iv.next();
                    LoginMethodType element = (LoginMethodType) element$iv;
                    if (StringsKt.equals(element.name(), s, true)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    // matches and found always agree. The first match breaks out with element$iv
                    // holding it, and a non-match moves on to the next entry.
                    if (matches) {
                        found = true;
                    } else {
                        continue;
                    }
                    if (found) {
                        break;
                    }
                } else {
                    // Entries are exhausted, so null signals that no constant has that name, for
                    // example "PHONE".
                    element$iv = null;
                    break;
                }
            }
            return (LoginMethodType) element$iv;
        }
    }
}
