/*
 * Keeps one share member as a Parceler bean. Parceler's BEAN serialization rebuilds it through the
 * public no-argument constructor and the setters, and reads it back through the getters. The
 * three-argument constructor fills all three fields in one call.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcel;

import java.util.List;

/** One member of a file's share: who it is, what they were granted and their role's name. */
@Parcel(Parcel.Serialization.BEAN)
public final class SharingContactVo {

    /**
     * Marked non-null; the constructor and setter store whatever they are given.
     */
    @NotNull
    private SharingContactInfoVo info;

    @Nullable
    private List<String> permissions;

    @Nullable
    private String role;

    public SharingContactVo() {
        // Starts with a new empty info object so that default construction leaves info non-null,
        // while permissions and role stay null until set.
        this(new SharingContactInfoVo(), null, null);
    }

    public SharingContactVo(@NotNull SharingContactInfoVo info, @Nullable List<String> permissions, @Nullable String role) {
        this.info = info;
        this.permissions = permissions;
        this.role = role;
    }

    @NotNull
    public SharingContactInfoVo getInfo() {
        return info;
    }

    public void setInfo(@NotNull SharingContactInfoVo info) {
        this.info = info;
    }

    @Nullable
    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(@Nullable List<String> permissions) {
        this.permissions = permissions;
    }

    @Nullable
    public String getRole() {
        return role;
    }

    public void setRole(@Nullable String role) {
        this.role = role;
    }
}
