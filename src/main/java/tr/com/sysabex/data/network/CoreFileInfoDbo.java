/*
 * Mutable holder implementing CoreFileData, with plain get/set pairs for a uuid, a hash, a local
 * flag, an image timestamp and an id; each setter stores its argument as given.
 */
package tr.com.sysabex.data.network;

import androidx.room.PrimaryKey;

import tr.com.sysabex.data.ui.CoreFileData;

import org.jetbrains.annotations.Nullable;

public class CoreFileInfoDbo implements CoreFileData {
    @Nullable
    private String uuid;
    @Nullable
    private String hash;
    private boolean isLocal;
    private long imageDateTime;
    @PrimaryKey
    private long id;

    @Override
    @Nullable
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(@Nullable String uuid) {
        this.uuid = uuid;
    }

    @Override
    @Nullable
    public String getHash() {
        return hash;
    }

    @Override
    public void setHash(@Nullable String hash) {
        this.hash = hash;
    }

    @Override
    public boolean isLocal() {
        return isLocal;
    }

    @Override
    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    @Override
    public long getImageDateTime() {
        return imageDateTime;
    }

    @Override
    public void setImageDateTime(long imageDateTime) {
        this.imageDateTime = imageDateTime;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
