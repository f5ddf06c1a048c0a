/*
 * Wraps one boolean, data, in an immutable value object whose equality, hash and text form follow
 * that single flag. component1 and getDataValue both return it.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DeleteContactEntity {
    private final boolean data;

    public DeleteContactEntity(boolean data) {
        this.data = data;
    }

    // A set bit in the mask keeps this entity's data.
    public static DeleteContactEntity copy$default(DeleteContactEntity deleteContactEntity, boolean data, int i, Object obj) {
        // The flag is a primitive, so the argument can never be null. With mask 0 the passed value
        // is used as is, and mask 1 repeats this entity's flag.
        if ((i & 1) != 0) {
            data = deleteContactEntity.data;
        }

        return deleteContactEntity.copy(data);
    }


    public final boolean component1() {
        return this.data;
    }

    @NotNull
    public final DeleteContactEntity copy(boolean data) {
        return new DeleteContactEntity(data);
    }


    public final boolean getDataValue() {
        return this.data;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteContactEntity)) return false;
        DeleteContactEntity deleteContactEntity = (DeleteContactEntity) other;
        if (!(this.data == deleteContactEntity.data)) return false;


        return true;
    }


    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Exactly two hash values can
        // occur, one for each equality class.
        int hash = Boolean.hashCode(this.data);
        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        boolean data = this.data;

        return "DeleteContactEntity(data=" + data + ")";
    }
}
