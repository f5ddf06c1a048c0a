/*
 * Holds eight text values describing one image: its date-time, height and width, its original byte
 * count and hash, and large, medium and small thumbnail values. All eight are final Strings set
 * once by the constructor after null checks. Nothing here parses or validates their contents, so a
 * height such as "100" is just text. Each field has two getters returning the same value. equals,
 * hashCode and toString all walk the fields in declaration order, and copy or copy$default produce
 * modified instances.
 */
package tr.com.sysabex.data.network.forYou;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

    /**
     * TbtCoverPhoto stores one of these and folds it into its own equality, hash and text form.
     */
    public final class TbtMetadataEntity {
        @NotNull
        private final String imageDateTime;
        /**
         * Dimensions are compared as text, so "100" and "100.0", or "100" and " 100", are unequal
         * even though they read as the same number.
         */
        @NotNull
        private final String imageHeight;
        @NotNull
        private final String imageWidth;
        /**
         * Kept as text, so any numeric use needs parsing by the caller, which must then handle
         * values that are not numbers.
         */
        @NotNull
        private final String originalBytes;
        @NotNull
        private final String originalHash;
        /**
         * Thumbnail values are held as plain strings; this class never builds anything from them
         * or fetches anything with them.
         */
        @NotNull
        private final String thumbnailLarge;
        @NotNull
        private final String thumbnailMedium;
        @NotNull
        private final String thumbnailSmall;

        /**
         * The first null argument, taken in parameter order, throws with that parameter's name
         * before any field is set. Empty strings pass, because only null is rejected.
         */
        public TbtMetadataEntity(@NotNull String imageDateTime, @NotNull String imageHeight, @NotNull String imageWidth, @NotNull String originalBytes, @NotNull String originalHash, @NotNull String thumbnailLarge, @NotNull String thumbnailMedium, @NotNull String thumbnailSmall) {
            Intrinsics.checkNotNullParameter(imageDateTime, "imageDateTime");
            Intrinsics.checkNotNullParameter(imageHeight, "imageHeight");
            Intrinsics.checkNotNullParameter(imageWidth, "imageWidth");
            Intrinsics.checkNotNullParameter(originalBytes, "originalBytes");
            Intrinsics.checkNotNullParameter(originalHash, "originalHash");
            Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
            Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
            Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
            this.imageDateTime = imageDateTime;
            this.imageHeight = imageHeight;
            this.imageWidth = imageWidth;
            this.originalBytes = originalBytes;
            this.originalHash = originalHash;
            this.thumbnailLarge = thumbnailLarge;
            this.thumbnailMedium = thumbnailMedium;
            this.thumbnailSmall = thumbnailSmall;
        }

        // Each set bit in i keeps this entity's current value for the matching argument.
        public static TbtMetadataEntity copy$default(TbtMetadataEntity tbtMetadataEntity, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, Object obj) {
            // Example: a mask of 224 sets bits 32, 64 and 128, so the three thumbnail values are
            // kept from tbtMetadataEntity and the first five fields take the passed strings, which
            // copy then null-checks.
            if ((i & 1) != 0) {
                str = tbtMetadataEntity.imageDateTime;
            }
            if ((i & 2) != 0) {
                str2 = tbtMetadataEntity.imageHeight;
            }
            if ((i & 4) != 0) {
                str3 = tbtMetadataEntity.imageWidth;
            }
            if ((i & 8) != 0) {
                str4 = tbtMetadataEntity.originalBytes;
            }
            if ((i & 16) != 0) {
                str5 = tbtMetadataEntity.originalHash;
            }
            if ((i & 32) != 0) {
                str6 = tbtMetadataEntity.thumbnailLarge;
            }
            if ((i & 64) != 0) {
                str7 = tbtMetadataEntity.thumbnailMedium;
            }
            if ((i & 128) != 0) {
                str8 = tbtMetadataEntity.thumbnailSmall;
            }
            return tbtMetadataEntity.copy(str, str2, str3, str4, str5, str6, str7, str8);
        }

        @NotNull
        public final String getImageDateTime() {
            return this.imageDateTime;
        }

        @NotNull
        public final String getImageHeight() {
            return this.imageHeight;
        }

        @NotNull
        public final String getImageWidth() {
            return this.imageWidth;
        }

        @NotNull
        public final String getOriginalBytes() {
            return this.originalBytes;
        }

        @NotNull
        public final String getOriginalHash() {
            return this.originalHash;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // An identity match returns true at once, and instanceof rules out null and other
            // classes. Each string is then compared with equals in declaration order, and the
            // first difference returns false, so the comparison is case-sensitive.
            if (this == other) {
                return true;
            }
            if (!(other instanceof TbtMetadataEntity)) {
                return false;
            }
            TbtMetadataEntity tbtMetadataEntity = (TbtMetadataEntity) other;
            if (!Intrinsics.areEqual(this.imageDateTime, tbtMetadataEntity.imageDateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageHeight, tbtMetadataEntity.imageHeight)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageWidth, tbtMetadataEntity.imageWidth)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalBytes, tbtMetadataEntity.originalBytes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.originalHash, tbtMetadataEntity.originalHash)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailLarge, tbtMetadataEntity.thumbnailLarge)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailMedium, tbtMetadataEntity.thumbnailMedium)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thumbnailSmall, tbtMetadataEntity.thumbnailSmall)) {
                return false;
            }
            return true;
        }

        @NotNull
        public final String getThumbnailLarge() {
            return this.thumbnailLarge;
        }

        @NotNull
        public final String getThumbnailMedium() {
            return this.thumbnailMedium;
        }

        @NotNull
        public final String getThumbnailSmall() {
            return this.thumbnailSmall;
        }

        @Override
        public int hashCode() {
            // Nested from the inside out, this is the usual polynomial: start with imageDateTime's
            // hash, then for each later field multiply by 31 and add its hash, ending with
            // thumbnailSmall; int overflow wraps. Order matters: for two fields holding "a" (97)
            // and "b" (98) the result is 97 * 31 + 98 = 3105, while swapped it is 98 * 31 + 97 =
            // 3135.
            return this.thumbnailSmall.hashCode() + ((this.thumbnailMedium.hashCode() + ((this.thumbnailLarge.hashCode() + ((this.originalHash.hashCode() + ((this.originalBytes.hashCode() + ((this.imageWidth.hashCode() + ((this.imageHeight.hashCode() + (this.imageDateTime.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @NotNull
        public final TbtMetadataEntity copy(@NotNull String imageDateTime, @NotNull String imageHeight, @NotNull String imageWidth, @NotNull String originalBytes, @NotNull String originalHash, @NotNull String thumbnailLarge, @NotNull String thumbnailMedium, @NotNull String thumbnailSmall) {
            // Same null checks as the constructor, then a new instance; this one stays unchanged.
            Intrinsics.checkNotNullParameter(imageDateTime, "imageDateTime");
            Intrinsics.checkNotNullParameter(imageHeight, "imageHeight");
            Intrinsics.checkNotNullParameter(imageWidth, "imageWidth");
            Intrinsics.checkNotNullParameter(originalBytes, "originalBytes");
            Intrinsics.checkNotNullParameter(originalHash, "originalHash");
            Intrinsics.checkNotNullParameter(thumbnailLarge, "thumbnailLarge");
            Intrinsics.checkNotNullParameter(thumbnailMedium, "thumbnailMedium");
            Intrinsics.checkNotNullParameter(thumbnailSmall, "thumbnailSmall");
            return new TbtMetadataEntity(imageDateTime, imageHeight, imageWidth, originalBytes, originalHash, thumbnailLarge, thumbnailMedium, thumbnailSmall);
        }

        /**
         * Alias of getImageDateTime. getHeight, getWidth, getBytesText, getHashText and the three
         * thumbnail getters below likewise mirror the getters above.
         */
        @NotNull
        public final String getDateTime() {
            return this.imageDateTime;
        }

        @NotNull
        public final String getHeight() {
            return this.imageHeight;
        }

        @NotNull
        public final String getWidth() {
            return this.imageWidth;
        }

        @NotNull
        public final String getBytesText() {
            return this.originalBytes;
        }

        @NotNull
        public final String getHashText() {
            return this.originalHash;
        }

        @NotNull
        public final String getLargeThumbnail() {
            return this.thumbnailLarge;
        }

        @NotNull
        public final String getMediumThumbnail() {
            return this.thumbnailMedium;
        }

        @NotNull
        public final String getSmallThumbnail() {
            return this.thumbnailSmall;
        }

        @Override
        @NotNull
        public String toString() {
            // Builds the text with one StringBuilder. An empty field shows as nothing between its
            // "=" and the next comma, as in "imageHeight=, imageWidth=".
            StringBuilder builder = new StringBuilder("TbtMetadataEntity(imageDateTime=");
            builder.append(this.imageDateTime);
            builder.append(", imageHeight=");
            builder.append(this.imageHeight);
            builder.append(", imageWidth=");
            builder.append(this.imageWidth);
            builder.append(", originalBytes=");
            builder.append(this.originalBytes);
            builder.append(", originalHash=");
            builder.append(this.originalHash);
            builder.append(", thumbnailLarge=");
            builder.append(this.thumbnailLarge);
            builder.append(", thumbnailMedium=");
            builder.append(this.thumbnailMedium);
            builder.append(", thumbnailSmall=");
            builder.append(this.thumbnailSmall);
            builder.append(')');
            return builder.toString();
        }
    }
