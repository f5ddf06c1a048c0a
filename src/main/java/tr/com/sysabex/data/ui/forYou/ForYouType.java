/*
 * Kinds of For You items, where declaration order fixes each ordinal and the order of getEntries.
 */
package tr.com.sysabex.data.ui.forYou;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ForYouType {
    AI_PHOTOS,
    ALBUM,
    PHOTO_PICK,
    STORIES,
    COLLAGE,
    ANIMATION,
    HIDDEN,
    COLLAGE_GENERATED,
    ANIMATION_GENERATED,
    ALBUM_GENERATED,
    PHOTO_PRINT,
    YEAR_END_TIMELINE_CARD,
    WINTER_THEMED_VIDEO_CARD;

    /**
     * A list of all constants in declaration order, built once from values().
     */
    private static final EnumEntries<ForYouType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ForYouType> getEntries() {
        return entries;
    }
}
