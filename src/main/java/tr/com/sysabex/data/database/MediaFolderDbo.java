/*
 * Room entity for a media folder row keyed by a string id, with an optional display name and path.
 */
package tr.com.sysabex.data.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Entity
public class MediaFolderDbo {
    @Nullable
    private String displayName;
    /**
     * Public and unset after construction. It must be assigned before getId is called, because
     * getId throws while the field is still null.
     */
    @PrimaryKey
    public String id;
    @Nullable
    private String path;

    @NotNull
    public String getId() {
        String str = this.id;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("id");
        }
        return str;
    }

    public void setId(@NotNull String str) {
        // A null argument makes this check throw, so the id can never be set back to null through
        // this setter.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.id = str;
    }

    @Nullable
    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(@Nullable String str) {
        this.displayName = str;
    }

    @Nullable
    public String getPath() {
        return this.path;
    }

    public void setPath(@Nullable String str) {
        this.path = str;
    }
}
