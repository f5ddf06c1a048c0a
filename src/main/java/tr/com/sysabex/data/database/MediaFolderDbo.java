package tr.com.sysabex.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

@Entity
public class MediaFolderDbo {
    @Hf3
    private String displayName;
    /**
     * Room primary key. It is public and has no initializer, so it stays null until it is set or
     * loaded.
     */
    @PrimaryKey
    public String id;
    @Hf3
    private String path;

    @Jd3
    public String getId() {
        String str = this.id;
        // Handles an id that has not been set yet before returning it.
        if (str == null) {
            Yd2.S("id");
        }
        return str;
    }

    public void setId(@Jd3 String str) {
        Yd2.p(str, "<set-?>");
        this.id = str;
    }

    @Hf3
    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(@Hf3 String str) {
        this.displayName = str;
    }

    @Hf3
    public String getPath() {
        return this.path;
    }

    public void setPath(@Hf3 String str) {
        this.path = str;
    }
}
