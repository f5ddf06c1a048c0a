/*
 * Common accessors for a file record: its id, a local flag, a uuid, an image date-time and a
 * nullable hash.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;

public interface CoreFileData {
    long getId();

    void setId(long id);

    boolean isLocal();

    void setLocal(boolean local);

    String getUuid();

    void setUuid(@Nullable String uuid);

    long getImageDateTime();

    void setImageDateTime(long imageDateTime);

    @Nullable
    String getHash();

    void setHash(@Nullable String calculatedMD5);
}
