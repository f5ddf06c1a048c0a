/*
 * Carries an album uuid fixed at construction and a name that stays null until setName is called.
 * Equality is by object identity.
 */
package tr.com.sysabex.data.bus;

import androidx.annotation.NonNull;

public class RenameAlbumEvent {
    String uuid;
    String name;

    public RenameAlbumEvent(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }
}
