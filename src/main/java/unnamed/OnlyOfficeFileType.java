/*
 * Maps the integer codes of document kinds to enum constants and to text labels. Each constant
 * stores its code, and the companion's fromValue scans the cached entries for that code, falling
 * back to UNKNOWN. toLabel turns a constant into an upper-case label. Because UNKNOWN carries -1,
 * fromValue(-1) finds UNKNOWN by a real match rather than by the fallback.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.enums.EnumEntriesKt;

public enum OnlyOfficeFileType {
    DOC(0),
    CELL(1),
    SLIDE(2),
    PDF(3),
    ALL(4),
    UNKNOWN(-1);

    /**
     * Built once from values(), so fromValue scans in declaration order: DOC, CELL, SLIDE, PDF,
     * ALL, UNKNOWN.
     */
    private static final EnumEntries<OnlyOfficeFileType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    @NotNull
    public static final Companion Companion = new Companion(null);

    OnlyOfficeFileType(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<OnlyOfficeFileType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }


    @SourceDebugExtension({"SMAP\nOnlyOfficeFileType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OnlyOfficeFileType.kt\ntr/com/samplecorp/ui/main/onlyoffice/OnlyOfficeFileType$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,21:1\n669#2,11:22\n*S KotlinDebug\n*F\n+ 1 OnlyOfficeFileType.kt\ntr/com/samplecorp/ui/main/onlyoffice/OnlyOfficeFileType$Companion\n*L\n8#1:22,11\n*E\n"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single type with the given value, or UNKNOWN when none or more than one match.
         */
        @NotNull
        public final OnlyOfficeFileType fromValue(int i) {
            Object obj = null;
            boolean found = false;
            Object candidate = null;
            Iterator<OnlyOfficeFileType> it = OnlyOfficeFileType.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // obj is set only when the scan finishes with exactly one match; for example,
                    // fromValue(2) leaves SLIDE here, while fromValue(7) leaves obj null and
                    // yields UNKNOWN.
                    if (found) {
                        obj = candidate;
                    }
                    break;
                }
                Object next = it.next();
                if (((OnlyOfficeFileType) next).getValue() != i) {
                    continue;
                }
                if (found) {
                    // A second match exits before obj is assigned, so obj stays null. All six
                    // codes are distinct now, so this path needs two constants that share a code.
                    break;
                }
                found = true;
                candidate = next;
            }
            OnlyOfficeFileType onlyOfficeFileType = (OnlyOfficeFileType) obj;
            return onlyOfficeFileType == null ? OnlyOfficeFileType.UNKNOWN : onlyOfficeFileType;
        }

        @NotNull
        public final String toLabel(@NotNull OnlyOfficeFileType onlyOfficeFileType) {
            // A null argument fails here with an exception that names fileType.
            Intrinsics.checkNotNullParameter(onlyOfficeFileType, "fileType");
            return switch (onlyOfficeFileType) {
                case DOC -> "WORD";
                case CELL -> "CELL";
                case SLIDE -> "SLIDE";
                case PDF -> "PDF";
                case ALL -> "ALL";
                // UNKNOWN is the only constant that reaches this branch, so it gets the same
                // "WORD" label as DOC.
                default -> "WORD";
            };
        }
    }
}
