/*
 * Room join row linking one file row to one album UUID. The pair forms the primary key, so a file
 * can belong to many albums but each link is stored once. The foreign key uses onDelete 5, Room's
 * ForeignKey.CASCADE, so deleting the referenced FileInfoDbo row also deletes its links. Equals
 * and hashCode compare the same two fields as the key.
 */
package tr.com.sysabex.data.database;

import androidx.room.Entity;
import androidx.room.ForeignKey;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(foreignKeys = {@ForeignKey(childColumns = "fileId", entity = FileInfoDbo.class, onDelete = 5, parentColumns = "id")}, primaryKeys = {"fileId", "albumUuid"})
public final class FileToAlbumJointDbo
{
    private final long   fileId;
    @NotNull
    private final String albumUuid;

    public FileToAlbumJointDbo(long fileId, @NotNull String albumUuid)
    {
        // Throws NullPointerException naming albumUuid when a null arrives despite the @NotNull
        // annotation, for example from a Java caller.
        Intrinsics.checkNotNullParameter(albumUuid, "albumUuid");
        this.fileId    = fileId;
        this.albumUuid = albumUuid;
    }

    public final long getFileId()
    {
        return fileId;
    }

    @NotNull
    public final String getAlbumUuid()
    {
        return albumUuid;
    }

    @NotNull
    public final FileToAlbumJointDbo copy(long fileId, @NotNull String albumUuid)
    {
        Intrinsics.checkNotNullParameter(albumUuid, "albumUuid");
        return new FileToAlbumJointDbo(fileId, albumUuid);
    }

    @NotNull
    public final String getAlbumUuidText()
    {
        return albumUuid;
    }

    @Override
    public boolean equals(@Nullable Object o)
    {
        if (this == o)
            return true;

        if (!(o instanceof FileToAlbumJointDbo))
        {
            return false;
        }

        FileToAlbumJointDbo other = (FileToAlbumJointDbo) o;
        if (fileId != other.fileId)
            return false;

        if (!Intrinsics.areEqual(albumUuid, other.albumUuid))
            return false;

        return true;
    }

    public final long getFileIdValue()
    {
        return fileId;
    }

    @Override
    public int hashCode()
    {
        // Example: fileId 1 and albumUuid "a" give 1 * 31 + 97 = 128. Equal pairs always hash
        // alike, as equals requires.
        return Long.hashCode(fileId) * 31 + albumUuid.hashCode();
    }

    @Override
    @NotNull
    public String toString()
    {
        return "FileToAlbumJointDbo(fileId=" + this.fileId + ", albumUuid=" + this.albumUuid + ")";
    }
}
