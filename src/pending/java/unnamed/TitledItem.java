/*
 * Describes an item with a non-null id and a TextProvider title, and DefaultImpls.format turns
 * that title into plain text by checking its concrete subtype.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TitledItem {
    @Override
    boolean equals(@Nullable Object other);

    @NotNull
    String getId();

    @NotNull
    TextProvider getTitle();

    @Override
    int hashCode();

    final class DefaultImpls {

        /**
         * For ResourceIdText this returns the numeric id as text, not the resolved string. Any
         * other TextProvider type throws.
         */
        @NotNull
        public static String format(@NotNull TitledItem titledItem) {
            // Read once, so both type checks and casts act on the same title object.
            TextProvider title = titledItem.getTitle();
            if (title instanceof TextProvider.CharSequenceText) {
                // A CharSequenceText yields its first component as a String through toString.
                return ((TextProvider.CharSequenceText)title).component1().toString();
            }
            if (!(title instanceof TextProvider.ResourceIdText)) {
                throw new NoWhenBranchMatchedException();
            }
            return String.valueOf(((TextProvider.ResourceIdText)title).component1());
        }
    }
}
