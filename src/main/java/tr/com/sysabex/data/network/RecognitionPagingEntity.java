/*
 * Wraps one non-null list of RecognitionEntity so that Gson can fill it from a response, and takes
 * equality, hash and text directly from that list.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecognitionPagingEntity {
    /**
     * Gson writes this field under personInfos and, when reading, also accepts objectInfos or
     * locationInfos, so one class serves any of the three keys.
     */
    @SerializedName(alternate = {"objectInfos", "locationInfos"},value = "personInfos")
    @NotNull
    private final List<RecognitionEntity> entities;

    public RecognitionPagingEntity(@NotNull List<RecognitionEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.entities = entities;
    }

    @NotNull
    public final List<RecognitionEntity> getEntities() {
        return this.entities;
    }

    @NotNull
    public final List<RecognitionEntity> component1() {
        return this.entities;
    }

    @NotNull
    public String toString() {
        return "RecognitionPagingEntity(entities=" + this.entities + ")";
    }

    /**
     * List hashing depends on element order and on each RecognitionEntity's hashCode.
     */
    public int hashCode() {
        return this.entities.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof RecognitionPagingEntity) {
                RecognitionPagingEntity entity = (RecognitionPagingEntity)other;
                if (!Intrinsics.areEqual(this.entities, entity.entities)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Bit 1 of mask keeps the source list; otherwise the passed list is used, and copy rejects it
     * if it is null.
     */
    public static RecognitionPagingEntity copy$default(RecognitionPagingEntity entity, List entities, int mask, Object unused) {
        if ((mask & 1) != 0) {
            entities = entity.entities;
        }

        return entity.copy(entities);
    }

    @NotNull
    public final RecognitionPagingEntity copy(@NotNull List<RecognitionEntity> entities) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        // The list is shared by reference, not copied.
        return new RecognitionPagingEntity(entities);
    }
}
