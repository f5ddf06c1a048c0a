/*
 * Immutable Room entity for rows of sync_table, keyed by an int id. It holds four required strings
 * (uuid, hash, contentType, clientHash) and two optional ones (user, deleted). The main
 * constructor rejects null for the four required strings. copy$default chooses each value either
 * from the source object or from the arguments, and copy then rebuilds the object through that
 * checked constructor. equals and hashCode cover all seven fields.
 */
package tr.com.sysabex.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Entity(tableName = "sync_table")
public final class MigrationSyncItemDbo {
    @NotNull
    private final String clientHash;
    @NotNull
    private final String contentType;
    /**
     * Kept as a nullable string rather than a flag; no value is checked or parsed here.
     */
    @Nullable
    private final String deleted;
    @NotNull
    private final String hash;
    /**
     * No autoGenerate is declared, so the caller supplies the key and rows need distinct ids.
     */
    @PrimaryKey
    private final int id;
    @Nullable
    private final String user;
    @NotNull
    private final String uuid;

    public MigrationSyncItemDbo(int i, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @Nullable String str5, @Nullable String str6) {
        Intrinsics.checkNotNullParameter(str, "uuid");
        Intrinsics.checkNotNullParameter(str2, "hash");
        Intrinsics.checkNotNullParameter(str3, "contentType");
        Intrinsics.checkNotNullParameter(str4, "clientHash");
        this.id = i;
        this.uuid = str;
        this.hash = str2;
        this.contentType = str3;
        this.clientHash = str4;
        this.user = str5;
        this.deleted = str6;
    }

    // Bits 0x20 and 0x40 of mask default user and deleted to null.
    public MigrationSyncItemDbo(int i, String str, String str2, String str3, String str4, String str5, String str6, int mask, DefaultConstructorMarker marker) {
        // The bits below 0x20 are not read here: with mask 0x20, user becomes null while deleted
        // keeps the value passed in.
        this(i, str, str2, str3, str4, (mask & 0x20) != 0 ? null : str5, (mask & 0x40) != 0 ? null : str6);
    }

    // Each set bit of mask keeps the matching current field instead of the given value.
    public static MigrationSyncItemDbo copy$default(MigrationSyncItemDbo dbo, int i, String str, String str2, String str3, String str4,
            String str5, String str6, int mask, Object marker) {
        // Example: with mask 0x06, uuid and hash come from dbo and the remaining five values come
        // from the arguments. A null passed for a kept field is never checked, because it is
        // replaced first.
        return dbo.copy((mask & 1) != 0 ? dbo.id : i, (mask & 2) != 0 ? dbo.uuid : str, (mask & 4) != 0 ? dbo.hash : str2,
                (mask & 8) != 0 ? dbo.contentType : str3, (mask & 0x10) != 0 ? dbo.clientHash : str4,
                (mask & 0x20) != 0 ? dbo.user : str5, (mask & 0x40) != 0 ? dbo.deleted : str6);
    }

    public final int component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.uuid;
    }

    @NotNull
    public final String component3() {
        return this.hash;
    }

    @NotNull
    public final String component4() {
        return this.contentType;
    }

    @NotNull
    public final String component5() {
        return this.clientHash;
    }

    @Nullable
    public final String component6() {
        return this.user;
    }

    @Nullable
    public final String component7() {
        return this.deleted;
    }

    @NotNull
    public final MigrationSyncItemDbo copy(int i, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @Nullable String str5, @Nullable String str6) {
        // Because copy$default forwards to this method, a null passed for an unmasked required
        // string throws here.
        Intrinsics.checkNotNullParameter(str, "uuid");
        Intrinsics.checkNotNullParameter(str2, "hash");
        Intrinsics.checkNotNullParameter(str3, "contentType");
        Intrinsics.checkNotNullParameter(str4, "clientHash");
        return new MigrationSyncItemDbo(i, str, str2, str3, str4, str5, str6);
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getUuid() {
        return this.uuid;
    }

    @NotNull
    public final String getHash() {
        return this.hash;
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    @NotNull
    public final String getClientHash() {
        return this.clientHash;
    }

    @Nullable
    public final String getUser() {
        return this.user;
    }

    @Nullable
    public final String getDeleted() {
        return this.deleted;
    }

    @Override
    @NotNull
    public String toString() {
        // All seven fields appear, with null user or deleted printed as "null".
        return "MigrationSyncItemDbo(id=" + this.id + ", uuid=" + this.uuid + ", hash=" + this.hash + ", contentType=" + this.contentType + ", clientHash=" + this.clientHash + ", user=" + this.user + ", deleted=" + this.deleted + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the multiplier 31; int overflow wraps
        // silently, which does not affect hash use.
        int hashCode = ((((((((Integer.hashCode(this.id) * 31) + this.uuid.hashCode()) * 31) + this.hash.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.clientHash.hashCode()) * 31;
        String str = this.user;
        // Stays 0 when deleted is null, so a null deleted adds nothing to the final sum.
        int i = 0;
        int userHash;
        if (str == null) {
            // A null user contributes 0, so null and a string whose hash is 0 hash alike; equals
            // still tells them apart.
            userHash = 0;
        } else {
            userHash = str.hashCode();
        }
        int i2 = (hashCode + userHash) * 31;
        String str2 = this.deleted;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MigrationSyncItemDbo)) {
            return false;
        }
        MigrationSyncItemDbo migrationSyncItemDbo = (MigrationSyncItemDbo) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.id != migrationSyncItemDbo.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uuid, migrationSyncItemDbo.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, migrationSyncItemDbo.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, migrationSyncItemDbo.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientHash, migrationSyncItemDbo.clientHash)) {
            return false;
        }
        // areEqual is null-safe: two null users match, but null against any string does not.
        if (!Intrinsics.areEqual(this.user, migrationSyncItemDbo.user)) {
            return false;
        }
        if (Intrinsics.areEqual(this.deleted, migrationSyncItemDbo.deleted)) {
            return true;
        }
        return false;
    }
}
