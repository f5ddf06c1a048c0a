package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;

/** A recognised person offered when naming or merging faces: id, name and face thumbnail. */
public final class AddNameItemVo extends androidx.databinding.BaseObservable {

    private long id;

    @NotNull
    private String name = "";

    @NotNull
    private String thumbnail = "";

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @NotNull
    public String getName() {
        return name;
    }

    public void setName(@NotNull String name) {
        this.name = name;
    }

    @NotNull
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(@NotNull String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
