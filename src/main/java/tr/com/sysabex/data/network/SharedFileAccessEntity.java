/*
 * Describes one access grant on a shared file: an id, the contact it applies to, the file it
 * covers, a permission set, a role string and an optional expiration value. Gson annotations map
 * the contact to the "subject" key and the file to the "object" key. The object is immutable, and
 * copy builds a new instance with the same non-null checks as the constructor. equals checks all
 * six fields and hashCode combines the same six, so equal grants hash alike.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SharedFileAccessEntity {
    private final long id;
    /**
     * SerializedName lets this field also be filled from a "subject" key in the input.
     */
    @NotNull
    @SerializedName("subject")
    private final PrivateShareContactEntity contactInfo;
    /**
     * Gson reads and writes this field under the "object" key rather than its Java name.
     */
    @NotNull
    @SerializedName("object")
    private final PrivateShareFileObjectEntity fileInfo;
    @NotNull
    private final PermissionEntity permissions;
    @NotNull
    private final String role;
    /**
     * Null means there is no expiration value, and this is the only nullable field. equals,
     * hashCode and toString each handle it being null.
     */
    @Nullable
    private final Long expirationDate;
    /**
     * Each non-null reference is checked before any field is set, so a null argument throws and no
     * partly built instance results. Only expirationDate may be null.
     */
    public SharedFileAccessEntity(long id, @NotNull PrivateShareContactEntity privateShareContactEntity, @NotNull PrivateShareFileObjectEntity privateShareFileObjectEntity, @NotNull PermissionEntity permissionEntity, @NotNull String role, @Nullable Long expirationDate) {
        Intrinsics.checkNotNullParameter(privateShareContactEntity, "contactInfo");
        Intrinsics.checkNotNullParameter(privateShareFileObjectEntity, "fileInfo");
        Intrinsics.checkNotNullParameter(permissionEntity, "permissions");
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.contactInfo = privateShareContactEntity;
        this.fileInfo = privateShareFileObjectEntity;
        this.permissions = permissionEntity;
        this.role = role;
        this.expirationDate = expirationDate;
    }

    // Each set bit of the mask takes that value from the given instance instead of the argument.
    public static SharedFileAccessEntity copy(SharedFileAccessEntity sharedFileAccessEntity, long id, PrivateShareContactEntity contactInfo, PrivateShareFileObjectEntity privateShareFileObjectEntity, PermissionEntity permissionEntity, String role, Long expirationDate, int i, Object obj) {
        // Bits map in parameter order: 1 id, 2 contactInfo, 4 fileInfo, 8 permissions, 16 role, 32
        // expirationDate. Because null is a valid expiration, the mask rather than the argument
        // decides whether it is kept. With bit 32 clear a null argument clears the expiration, and
        // with it set the source's value stays. A mask of 63 returns a copy equal to the source.
        return sharedFileAccessEntity.copy((i & 1) != 0 ? sharedFileAccessEntity.id : id, (i & 2) != 0 ? sharedFileAccessEntity.contactInfo : contactInfo, (i & 4) != 0 ? sharedFileAccessEntity.fileInfo : privateShareFileObjectEntity, (i & 8) != 0 ? sharedFileAccessEntity.permissions : permissionEntity, (i & 16) != 0 ? sharedFileAccessEntity.role : role, (i & 32) != 0 ? sharedFileAccessEntity.expirationDate : expirationDate);
    }

    public final long component1() {
        return this.id;
    }

    @NotNull
    public final PrivateShareContactEntity component2() {
        return this.contactInfo;
    }

    @NotNull
    public final PrivateShareFileObjectEntity component3() {
        return this.fileInfo;
    }

    @NotNull
    public final PermissionEntity component4() {
        return this.permissions;
    }

    @NotNull
    public final String component5() {
        return this.role;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedFileAccessEntity)) {
            return false;
        }
        SharedFileAccessEntity sharedFileAccessEntity = (SharedFileAccessEntity) obj;
        // The primitive id is compared first, before any of the nested objects' equals calls run.
        if (this.id != sharedFileAccessEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contactInfo, sharedFileAccessEntity.contactInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileInfo, sharedFileAccessEntity.fileInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.permissions, sharedFileAccessEntity.permissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, sharedFileAccessEntity.role)) {
            return false;
        }
        // areEqual treats two nulls as equal, so two grants without an expiration match on this
        // field.
        return Intrinsics.areEqual(this.expirationDate, sharedFileAccessEntity.expirationDate);
    }

    @Nullable
    public final Long component6() {
        return this.expirationDate;
    }

    /**
     * Validates the same four references as the constructor, so a copy cannot carry a null
     * contact, file, permissions or role.
     */
    @NotNull
    public final SharedFileAccessEntity copy(long id, @NotNull PrivateShareContactEntity privateShareContactEntity, @NotNull PrivateShareFileObjectEntity privateShareFileObjectEntity, @NotNull PermissionEntity permissionEntity, @NotNull String role, @Nullable Long expirationDate) {
        Intrinsics.checkNotNullParameter(privateShareContactEntity, "contactInfo");
        Intrinsics.checkNotNullParameter(privateShareFileObjectEntity, "fileInfo");
        Intrinsics.checkNotNullParameter(permissionEntity, "permissions");
        Intrinsics.checkNotNullParameter(role, "role");
        return new SharedFileAccessEntity(id, privateShareContactEntity, privateShareFileObjectEntity, permissionEntity, role, expirationDate);
    }

    @Override
    public int hashCode() {
        // Folds five fields with the 31 multiplier before adding the nullable expiration, which
        // contributes 0 when null.
        int hashCode = ((((((((Long.hashCode(this.id) * 31) + this.contactInfo.hashCode()) * 31) + this.fileInfo.hashCode()) * 31) + this.permissions.hashCode()) * 31) + this.role.hashCode()) * 31;
        Long expirationDate = this.expirationDate;
        return hashCode + (expirationDate == null ? 0 : expirationDate.hashCode());
    }

    @NotNull
    public final PrivateShareContactEntity getContactInfo() {
        return this.contactInfo;
    }

    @Nullable
    public final Long getExpirationDate() {
        return this.expirationDate;
    }

    @NotNull
    public final PrivateShareFileObjectEntity getFileInfo() {
        return this.fileInfo;
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final PermissionEntity getPermissions() {
        return this.permissions;
    }

    @NotNull
    public final String getRole() {
        return this.role;
    }

    @Override
    @NotNull
    public String toString() {
        long id = this.id;
        PrivateShareContactEntity privateShareContactEntity = this.contactInfo;
        PrivateShareFileObjectEntity privateShareFileObjectEntity = this.fileInfo;
        PermissionEntity permissionEntity = this.permissions;
        String role = this.role;
        Long expirationDate = this.expirationDate;
        return "SharedFileAccessEntity(id=" + id + ", contactInfo=" + privateShareContactEntity + ", fileInfo=" + privateShareFileObjectEntity + ", permissions=" + permissionEntity + ", role=" + role + ", expirationDate=" + expirationDate + ")";
    }
}
