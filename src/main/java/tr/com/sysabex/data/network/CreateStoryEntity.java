/*
 * Carries the fields for creating a story: an audio id and UUID, a name and a list of image UUIDs.
 * All four are nullable and can be changed through setters after construction. componentN and the
 * get...Value methods return the same fields, and copy and copy$default build new instances.
 * equals, hashCode and toString cover all four fields in declaration order. Because the setters
 * change fields that hashCode reads, an instance changed while it sits in a hash-based set, or
 * serves as a map key, is no longer found there.
 */
package tr.com.sysabex.data.network;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateStoryEntity {

    private @Nullable Integer audioId;

    private @Nullable String name;

    private @Nullable List<String> imageUUIDs;

    private @Nullable String audioUUID;

    public CreateStoryEntity() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the masked constructor nulls all four arguments and
        // the empty story starts with every field null.
        this(null, null, null, null, 15, null);
    }

    public CreateStoryEntity(@Nullable Integer audioId, @Nullable String name, @Nullable List<String> imageUUIDs, @Nullable String audioUUID) {
        this.audioId = audioId;
        this.name = name;
        this.imageUUIDs = imageUUIDs;
        this.audioUUID = audioUUID;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public CreateStoryEntity(Integer audioId, String name, List<String> imageUUIDs, String audioUUID, int i,
                             DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4 and 8 stand for audioId, name, imageUUIDs and audioUUID in that order. For
        // example, mask 6 nulls name and imageUUIDs and keeps the other two arguments.
        this((i & 1) != 0 ? null : audioId, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : imageUUIDs, (i & 8) != 0 ? null : audioUUID);
    }

    // Each set bit in the mask keeps this entity's value for the matching argument.
    public static CreateStoryEntity copy$default(CreateStoryEntity createStoryEntity, Integer audioId, String name, List<String> imageUUIDs, String audioUUID, int i, Object obj) {
        // Uses the same bit order as the masked constructor, but a set bit takes this entity's
        // current value instead of null. Mask 0 takes every argument as passed.
        if ((i & 1) != 0) {
            audioId = createStoryEntity.audioId;
        }
        if ((i & 2) != 0) {
            name = createStoryEntity.name;
        }
        if ((i & 4) != 0) {
            imageUUIDs = createStoryEntity.imageUUIDs;
        }
        if ((i & 8) != 0) {
            audioUUID = createStoryEntity.audioUUID;
        }

        return createStoryEntity.copy(audioId, name, imageUUIDs, audioUUID);
    }

    @Nullable
    public final Integer component1() {
        return this.audioId;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @Nullable
    public final List<String> component3() {
        return this.imageUUIDs;
    }

    @Nullable
    public final String component4() {
        return this.audioUUID;
    }

    @NotNull
    public final CreateStoryEntity copy(@Nullable Integer audioId, @Nullable String name, @Nullable List<String> imageUUIDs, @Nullable String audioUUID) {
        // The list reference is handed on as is, and the constructor stores it directly. The copy
        // and the original therefore share one imageUUIDs list, and a change to its contents shows
        // through both.
        return new CreateStoryEntity(audioId, name, imageUUIDs, audioUUID);
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateStoryEntity)) return false;
        CreateStoryEntity createStoryEntity = (CreateStoryEntity) other;
        if (!Intrinsics.areEqual(this.audioId, createStoryEntity.audioId)) return false;
        if (!Intrinsics.areEqual(this.name, createStoryEntity.name)) return false;
        if (!Intrinsics.areEqual(this.imageUUIDs, createStoryEntity.imageUUIDs)) return false;
        if (!Intrinsics.areEqual(this.audioUUID, createStoryEntity.audioUUID)) return false;


        return true;
    }


    @Nullable
    public final Integer getAudioIdValue() {
        return this.audioId;
    }

    @Nullable
    public final String getAudioUUIDValue() {
        return this.audioUUID;
    }


    @Override
    public int hashCode() {
        Integer audioId = this.audioId;
        // Each field's hash is added and the running total multiplied by 31 before the next, with
        // 0 for null. With only name set to "a", the result is 97 * 31 * 31 = 93217.
        int hash = (audioId == null ? 0 : audioId.hashCode()) * 31;

        String name = this.name;
        hash = (hash + (name == null ? 0 : name.hashCode())) * 31;

        List<String> imageUUIDs = this.imageUUIDs;
        hash = (hash + (imageUUIDs == null ? 0 : imageUUIDs.hashCode())) * 31;

        String audioUUID = this.audioUUID;
        hash += (audioUUID == null ? 0 : audioUUID.hashCode());

        return hash;
    }

    @Nullable
    public final List<String> getImageUUIDsValue() {
        return this.imageUUIDs;
    }

    @Nullable
    public final String getNameValue() {
        return this.name;
    }


    public final void setAudioId(@Nullable Integer value) {
        this.audioId = value;
    }

    public final void setAudioUUID(@Nullable String value) {
        this.audioUUID = value;
    }

    public final void setImageUUIDs(@Nullable List<String> value) {
        // The list is stored by reference, so later changes the caller makes to it also change
        // this entity's contents, equality and hash.
        this.imageUUIDs = value;
    }

    public final void setName(@Nullable String value) {
        this.name = value;
    }


    @Override
    @NotNull
    public String toString() {
        Integer audioId = this.audioId;
        String name = this.name;
        List imageUUIDs = this.imageUUIDs;
        String audioUUID = this.audioUUID;

        return "CreateStoryEntity(audioId=" + audioId + ", name=" + name + ", imageUUIDs=" + imageUUIDs + ", audioUUID=" + audioUUID + ")";
    }
}
