/*
 * Defines the kinds of list item and view, each tied to an integer typeId, with checks that sort
 * entries into header, photo and data items, and a reverse lookup from typeId to constant. The
 * static initializer indexes all entries by typeId into an insertion-ordered map. Companion's
 * fromTypeId reads that map and rejects ids with no constant. The ids are not contiguous: 4, 5,
 * 11, 18 and 19 are unused.
 */
package unnamed;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.SourceDebugExtension;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension({"SMAP\nFileViewType.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FileViewType.kt\ntr/com/sysabex/util/constants/FileViewType\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,56:1\n1202#2,2:57\n1230#2,4:59\n*S KotlinDebug\n*F\n+ 1 FileViewType.kt\ntr/com/sysabex/util/constants/FileViewType\n*L\n49#1:57,2\n49#1:59,4\n*E\n"})
public enum AlbumType {
   UNDEFINED_TYPE(-1),
   HEADER_TYPE(0),
   MEDIA_TYPE(1),
   PHOTO_TYPE(2),
   VIDEO_TYPE(3),
   MUSIC_TYPE(6),
   FILE_TYPE(7),
   ALBUM_TYPE(8),
   STORY_TYPE(9),
   ACTION_EVENT(10),
   FACE_TYPE(12),
   THING_TYPE(13),
   PLACE_TYPE(14),
   TIME_TYPE(15),
   CATEGORY_TYPE(16),
   INSTAPICK_TYPE(17),
   FOOTER_TYPE(20),
   SPOTIFY_PLAYLIST_TYPE(21),
   SPOTIFY_SONG_TYPE(22),
   EMPTY_TYPE(23),
   HIDDEN_BIN_TYPE(24),
   SHARED_WITH_ME_TYPE(25),
   SHARED_BY_ME_TYPE(26),
   SHARED_WITH_ME_PLUS_TYPE(27),
   STORIES_TYPE(28),
   COLLAGES_TYPE(29),
   ANIMATION_TYPE(30),
   OUT_OF_SYNC_BANNER_TYPE(31);

   // Filled once in the static block from values(), so getEntries hands out the same list in
   // declaration order.
   private static final kotlin.enums.EnumEntries<AlbumType> $ENTRIES;
   @JvmField
   public final int typeId;
   @NotNull
   public static final TypeLookup Companion;
   @NotNull
   private static final Map<Integer, AlbumType> map;

   private AlbumType(int typeId) {
      this.typeId = typeId;
   }

   @NotNull
   public static kotlin.enums.EnumEntries<AlbumType> getEntries() {
      return $ENTRIES;
   }

   public boolean isPhoto() {
      return this == PHOTO_TYPE;
   }

   public final boolean isHeader() {
      return this == HEADER_TYPE;
   }

   public final boolean isDataItem() {
      // Only header, footer and out-of-sync banner rows count as non-data. For example, PHOTO_TYPE
      // and EMPTY_TYPE both return true.
      return this != HEADER_TYPE && this != FOOTER_TYPE && this != OUT_OF_SYNC_BANNER_TYPE;
   }

   static {
      $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
      // The lookup object is created before map is assigned, but fromTypeId reads map only when
      // called, after class initialization finishes.
      Companion = new TypeLookup(null);
      // Index every entry by its typeId, keeping declaration order.
      Iterable<AlbumType> entries = getEntries();
      // Sized from the 28 entries so the map holds them without resizing, and never below 16.
      int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
      Map<Integer, AlbumType> byTypeId = new LinkedHashMap<>(capacity);
      for (AlbumType type : entries) {
         // A repeated typeId would overwrite the earlier constant. All declared ids are distinct,
         // so every constant is reachable.
         byTypeId.put(type.typeId, type);
      }
      map = byTypeId;
   }

   public static final class TypeLookup {
      private TypeLookup() {
      }

      @NotNull
      public final AlbumType fromTypeId(int typeId) {
         // For example, fromTypeId(6) yields MUSIC_TYPE, while fromTypeId(4) finds nothing and
         // throws "Unknown type: 4".
         AlbumType type = AlbumType.map.get(typeId);
         if (type == null) {
            throw new IllegalArgumentException("Unknown type: " + typeId);
         } else {
            return type;
         }
      }

      /**
       * Delegates to the private constructor. The static block passes null, and the marker value
       * is ignored.
       */
      public TypeLookup(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
