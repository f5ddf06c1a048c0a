package unnamed;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import tr.com.sysabex.data.database.FileToAlbumJointDbo;

/**
 * Room DAO for the file-to-album join table; FileToAlbumJointDao_Impl holds the queries.
 */
@Dao
public interface FileToAlbumJointDao {
    /**
     * 1 is OnConflictStrategy.REPLACE, so inserting a row that conflicts on a key overwrites the
     * existing row instead of failing.
     */
    @Insert(onConflict = 1)
    void insert(List<FileToAlbumJointDbo> joints);

    @Query("DELETE FROM filetoalbumjointdbo WHERE fileId IN (:removedFromAlbumServerIds) AND albumUuid=:albumUuid ")
    void deleteFromAlbum(List<Long> removedFromAlbumServerIds, String albumUuid);
}
