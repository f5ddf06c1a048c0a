/*
 * Maps each theme choice to a fixed integer code and back again. The code returned by getValue is
 * exactly what Companion.fromValue searches for, so storing getValue and later passing it to
 * fromValue restores the same mode. The three is...Mode checks are plain identity comparisons
 * against one constant each.
 */
package tr.com.sysabex.data.enums;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ThemeMode {
    DARK(0),
    LIGHT(1),
    FOLLOW_SYSTEM(2);
    

    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each mode's integer code, 0 to 2 in declaration order. fromValue matches on this value, so
     * if two modes shared a code, the one declared first would always win.
     */
    private final int value;

    ThemeMode(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ThemeMode> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }

    public final boolean isDarkMode() {
        if (this == DARK) {
            return true;
        }
        return false;
    }

    public final boolean isFollowSystemMode() {
        if (this == FOLLOW_SYSTEM) {
            return true;
        }
        return false;
    }

    public final boolean isLightMode() {
        if (this == LIGHT) {
            return true;
        }
        return false;
    }

    @SourceDebugExtension({"SMAP\nThemeMode.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThemeMode.kt\ntr/com/sysabex/data/enums/ThemeMode$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,27:1\n1#2:28\n*E\n"})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Falls back to LIGHT when no mode has the given value.
        @NotNull
        public final ThemeMode fromValue(int value) {
            Object entry;
            ThemeMode found;
            // Scans the entries in declaration order and stops at the first match. For example,
            // value 2 stops at FOLLOW_SYSTEM, while 7 or -1 runs past the end and leaves found
            // null.
            Iterator<ThemeMode> it = ThemeMode.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    entry = it.next();
                    if (((ThemeMode) entry).getValue() == value) {
                        found = (ThemeMode) entry;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            ThemeMode mode = found;
            return mode == null ? ThemeMode.LIGHT : mode;
        }
    }
}
