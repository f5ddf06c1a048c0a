/*
 * Request body that ties an account uuid to a file uuid, plus a dismiss flag and a file name.
 * Unlike the two uuids, the flag and name can be changed after construction through setters. Gson
 * serialises the fields, with @SerializedName pinning both uuids to fixed keys. Strings are
 * null-checked by the main constructor, copy and setFileName. The mask constructor and
 * copy$default pick defaults or receiver values per bit before reaching those checks.
 */
package tr.com.sysabex.data.network;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateOfficeEntity {
    /**
     * The explicit key equals the field name, so renaming the field leaves the JSON key
     * accountUuid unchanged.
     */
    @SerializedName("accountUuid")
    @NotNull
    private final String accountUuid;
    @SerializedName("fileUuid")
    @NotNull
    private final String fileUuid;
    private boolean isDismissFlag;
    @NotNull
    private String fileName;

    public CreateOfficeEntity(@NotNull String accountUuid, @NotNull String fileUuid, boolean isDismissFlag,
            @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(accountUuid, "accountUuid");
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.accountUuid = accountUuid;
        this.fileUuid = fileUuid;
        this.isDismissFlag = isDismissFlag;
        this.fileName = fileName;
    }

    // Default-argument constructor: isDismissFlag falls back to false, fileName to ""
    public CreateOfficeEntity(String accountUuid, String fileUuid, boolean isDismissFlag, String fileName, int mask,
            DefaultConstructorMarker marker) {
        // Only bits 4 and 8 are tested, so both uuids always come from the arguments. Example:
        // mask 12 yields false and an empty name whatever was passed.
        this(accountUuid, fileUuid, (mask & 4) != 0 ? false : isDismissFlag, (mask & 8) != 0 ? "" : fileName);
    }

    public static CreateOfficeEntity copy$default(CreateOfficeEntity entity, String accountUuid, String fileUuid,
            boolean isDismissFlag, String fileName, int mask, Object ignored) {
        // Example: mask 3 keeps both uuids from the receiver and takes the flag and name from the
        // call.
        return entity.copy((mask & 1) != 0 ? entity.accountUuid : accountUuid,
                (mask & 2) != 0 ? entity.fileUuid : fileUuid,
                (mask & 4) != 0 ? entity.isDismissFlag : isDismissFlag,
                (mask & 8) != 0 ? entity.fileName : fileName);
    }

    @NotNull
    public final String component1() {
        return accountUuid;
    }

    @NotNull
    public final String component2() {
        return fileUuid;
    }

    public final boolean component3() {
        return isDismissFlag;
    }

    @NotNull
    public final String component4() {
        return fileName;
    }

    @NotNull
    public final CreateOfficeEntity copy(@NotNull String accountUuid, @NotNull String fileUuid, boolean isDismissFlag,
            @NotNull String fileName) {
        Intrinsics.checkNotNullParameter(accountUuid, "accountUuid");
        Intrinsics.checkNotNullParameter(fileUuid, "fileUuid");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new CreateOfficeEntity(accountUuid, fileUuid, isDismissFlag, fileName);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateOfficeEntity)) {
            return false;
        }
        CreateOfficeEntity entity = (CreateOfficeEntity) other;
        if (!Intrinsics.areEqual(accountUuid, entity.accountUuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileUuid, entity.fileUuid)) {
            return false;
        }
        if (isDismissFlag != entity.isDismissFlag) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, entity.fileName)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getAccountUuid() {
        return accountUuid;
    }

    @NotNull
    public final String getFileName() {
        return fileName;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping the flag moves the
        // hash by 6 * 31 = 186 between otherwise equal instances.
        return ((accountUuid.hashCode() * 31 + fileUuid.hashCode()) * 31 + Boolean.hashCode(isDismissFlag)) * 31
                + fileName.hashCode();
    }

    @NotNull
    public final String getFileUuid() {
        return fileUuid;
    }

    public final boolean isDismissFlag() {
        return isDismissFlag;
    }

    /**
     * The flag and name feed equals and hashCode, so changing either while the instance is a
     * hash-set member or map key breaks later lookups.
     */
    public final void setDismissFlag(boolean isDismissFlag) {
        this.isDismissFlag = isDismissFlag;
    }

    public final void setFileName(@NotNull String fileName) {
        // The check is labelled "<set-?>", so a null here throws with that label rather than
        // fileName.
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    @Override
    @NotNull
    public String toString() {
        return "CreateOfficeEntity(accountUuid=" + accountUuid + ", fileUuid=" + fileUuid + ", isDismissFlag="
                + isDismissFlag + ", fileName=" + fileName + ")";
    }
}
