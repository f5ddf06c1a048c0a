/*
 * An immutable value object for an analysis result: file info, hashtags, photo count, rank, a
 * request identifier, a start time and a score. requestIdentifier is the only reference field that
 * may not be null, and both the constructor and copy enforce this. equals and hashCode cover all
 * seven fields and compare the two floats with Float.compare semantics. copyDefault merges chosen
 * fields from an existing entity into a new one through copy.
 */
package tr.com.sysabex.data.network;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InstaPickAnalyzeDetailsEntity {
    @Nullable
    private final FileInfoEntity fileInfo;
    /**
     * The list reference is stored exactly as given. Any later change to that ArrayList is visible
     * through getHashTags and affects equals and hashCode.
     */
    @Nullable
    private final ArrayList<String> hashTags;
    private final int photoCount;
    private final float rank;
    /**
     * Guaranteed non-null by the constructor check, which is why hashCode calls hashCode on it
     * without a null test.
     */
    @NotNull
    private final String requestIdentifier;
    @Nullable
    private final Long startedDate;
    private final float score;

    public InstaPickAnalyzeDetailsEntity(@Nullable FileInfoEntity fileInfo, @Nullable ArrayList<String> hashTags, int photoCount, float rank, @NotNull String requestIdentifier, @Nullable Long startedDate, float score) {
        // The check runs before any field is assigned, so a null identifier throws at once and no
        // object is built.
        Intrinsics.checkNotNullParameter(requestIdentifier, "requestIdentifier");
        this.fileInfo = fileInfo;
        this.hashTags = hashTags;
        this.photoCount = photoCount;
        this.rank = rank;
        this.requestIdentifier = requestIdentifier;
        this.startedDate = startedDate;
        this.score = score;
    }

    // Each set bit of mask takes that argument from the given entity instead.
    public static InstaPickAnalyzeDetailsEntity copyDefault(InstaPickAnalyzeDetailsEntity entity, FileInfoEntity fileInfo, ArrayList hashTags, int photoCount, float rank, String requestIdentifier, Long startedDate, float score, int mask, Object marker) {
        // For example, mask 16 takes requestIdentifier from entity, so a null identifier argument
        // is harmless. With bit 16 clear, a null identifier reaches copy and throws there. Mask
        // 127 duplicates entity.
        if ((mask & 1) != 0) {
            fileInfo = entity.fileInfo;
        }
        if ((mask & 2) != 0) {
            hashTags = entity.hashTags;
        }
        if ((mask & 4) != 0) {
            photoCount = entity.photoCount;
        }
        if ((mask & 8) != 0) {
            rank = entity.rank;
        }
        if ((mask & 16) != 0) {
            requestIdentifier = entity.requestIdentifier;
        }
        if ((mask & 32) != 0) {
            startedDate = entity.startedDate;
        }
        if ((mask & 64) != 0) {
            score = entity.score;
        }
        String resolvedRequestIdentifier = requestIdentifier;
        Long resolvedStartedDate = startedDate;
        float resolvedScore = score;
        float resolvedRank = rank;
        return entity.copy(fileInfo, hashTags, photoCount, resolvedRank, resolvedRequestIdentifier, resolvedStartedDate, resolvedScore);
    }

    /**
     * component1 through component7 follow constructor order. component6 and component7 appear
     * later in the file but still map to startedDate and score.
     */
    @Nullable
    public final FileInfoEntity component1() {
        return this.fileInfo;
    }

    @Nullable
    public final ArrayList<String> component2() {
        return this.hashTags;
    }

    public final int component3() {
        return this.photoCount;
    }

    public final float component4() {
        return this.rank;
    }

    @NotNull
    public final String component5() {
        return this.requestIdentifier;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstaPickAnalyzeDetailsEntity)) {
            return false;
        }
        InstaPickAnalyzeDetailsEntity entity = (InstaPickAnalyzeDetailsEntity) other;
        if (!Intrinsics.areEqual(this.fileInfo, entity.fileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashTags, entity.hashTags)) {
            return false;
        }
        if (this.photoCount != entity.photoCount) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN ranks count as equal and 0.0f differs
        // from -0.0f. This matches Float.hashCode, so equal objects keep equal hashes.
        if (Float.compare(this.rank, entity.rank) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestIdentifier, entity.requestIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedDate, entity.startedDate)) {
            return false;
        }
        // The score is the last field checked, and only a zero comparison result makes the whole
        // result true.
        if (Float.compare(this.score, entity.score) == 0) {
            return true;
        }
        return false;
    }

    @Nullable
    public final Long component6() {
        return this.startedDate;
    }

    public final float component7() {
        return this.score;
    }

    @NotNull
    public final InstaPickAnalyzeDetailsEntity copy(@Nullable FileInfoEntity fileInfo, @Nullable ArrayList<String> hashTags, int photoCount, float rank, @NotNull String requestIdentifier, @Nullable Long startedDate, float score) {
        Intrinsics.checkNotNullParameter(requestIdentifier, "requestIdentifier");
        return new InstaPickAnalyzeDetailsEntity(fileInfo, hashTags, photoCount, rank, requestIdentifier, startedDate, score);
    }

    @Override
    public int hashCode() {
        FileInfoEntity fileInfo = this.fileInfo;
        // Folds fileInfo, hashTags, photoCount, rank, requestIdentifier, startedDate and score in
        // that order with multiplier 31. Each nullable reference adds 0 when it is null.
        int hashCode = (fileInfo == null ? 0 : fileInfo.hashCode()) * 31;
        ArrayList<String> hashTags = this.hashTags;
        int hashCode2 = (((((((hashCode + (hashTags == null ? 0 : hashTags.hashCode())) * 31) + Integer.hashCode(this.photoCount)) * 31) + Float.hashCode(this.rank)) * 31) + this.requestIdentifier.hashCode()) * 31;
        Long startedDate = this.startedDate;
        return ((hashCode2 + (startedDate != null ? startedDate.hashCode() : 0)) * 31) + Float.hashCode(this.score);
    }

    @Nullable
    public final FileInfoEntity getFileInfo() {
        return this.fileInfo;
    }

    @Nullable
    public final ArrayList<String> getHashTags() {
        return this.hashTags;
    }

    public final int getPhotoCount() {
        return this.photoCount;
    }

    public final float getRank() {
        return this.rank;
    }

    @NotNull
    public final String getRequestIdentifier() {
        return this.requestIdentifier;
    }

    public final float getScore() {
        return this.score;
    }

    @Nullable
    public final Long getStartedDate() {
        return this.startedDate;
    }

    @Override
    @NotNull
    public String toString() {
        return "InstaPickAnalyzeDetailsEntity(fileInfo=" + this.fileInfo + ", hashTags=" + this.hashTags + ", photoCount=" + this.photoCount + ", rank=" + this.rank + ", requestIdentifier=" + this.requestIdentifier + ", startedDate=" + this.startedDate + ", score=" + this.score + ")";
    }
}
