/*
 * Records a button press as an ObsalioEvent with the fixed code "jpj" and one optional attribute,
 * the button name, stored under the Gson key "ea". Callers pass one of the public ACTION_
 * constants, or any other string, to the constructor. The class keeps that value unchanged, and
 * only eventCode() and toString() read it. The Companion object carries no state.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ButonClickObsalioEvent extends ObsalioEvent {

    /**
     * The public action labels are plain strings sent as the button name; the constructor does not
     * check a value against them, so callers may pass any text.
     */
    @NotNull
    public static final String ACTION_IMPORT_FROM_SPOTIFY = "Spotify Import";

    @NotNull
    public static final String ACTION_IMPORT_FROM_INSTAGRAM = "Instagram Import";

    @NotNull
    public static final String ACTION_IMPORT_FROM_FACEBOOK = "Facebook Import";

    @NotNull
    public static final String ACTION_IMPORT_FROM_DROPBOX = "Dropbox Import";

    @NotNull
    public static final String ACTION_ADD_TO_FAVORITES = "AddToFavorites";

    @NotNull
    public static final String ACTION_REMOVE_FROM_FAVORITES = "RemoveFromFavorites";

    @NotNull
    public static final String ACTION_DELETE = "Delete";

    @NotNull
    public static final String ACTION_HIDE = "Hide";

    @NotNull
    public static final String ACTION_INFO = "Info";

    @NotNull
    public static final String ACTION_SHARE = "Share";

    @NotNull
    public static final String ACTION_ADD_TO_ALBUM = "AddToAlbum";

    @NotNull
    public static final String ACTION_RESTORE = "Restore";

    @NotNull
    public static final String ACTION_DELETE_DUPLICATE = "Delete Duplicate";

    @NotNull
    public static final String ACTION_FREE_UP_SPACE = "Freeupspace";

    @NotNull
    public static final String ACTION_TRASH_BIN = "Trash bin";

    @NotNull
    public static final String ACTION_UNHIDE = "Unhide";

    @NotNull
    public static final String ACTION_HIDDEN_BIN = "Hidden bin";

    @NotNull
    public static final String ACTION_COPY_INVITATION_LINK = "Copy Invitation Link";

    @NotNull
    public static final String ACTION_UPLOAD = "Upload";

    @NotNull
    public static final String ACTION_DOWNLOAD = "Download";

    @NotNull
    public static final String ACTION_PRINT = "Print";

    @NotNull
    public static final String ACTION_EDIT = "Edit";

    // Additional actions for Photo Edit
    @NotNull
    public static final String ACTION_PHOTO_EDIT_SAVE = "Save";

    @NotNull
    public static final String ACTION_PHOTO_EDIT_SAVE_AS_COPY = "Save as copy";

    @NotNull
    public static final String ACTION_PHOTO_EDIT_RESET_ORIGINAL = "Reset to original";

    @NotNull
    public static final String ACTION_PHOTO_EDIT_CANCEL = "Cancel";

    /**
     * A single stateless instance, built once when the class loads through the marker constructor;
     * it adds no members.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Every call to eventCode() returns this constant, so all instances report the same code
     * whatever their buttonName.
     */
    @NotNull
    private static final String EVENT_CODE = "jpj";

    /**
     * Set only in the constructor and may be null, in which case toString() shows the text null in
     * its place.
     */
    @SerializedName("ea")
    @Nullable
    private String buttonName;

    @NotNull
    private static final String SERIALIZED_NAME_BUTTON_NAME = "ea";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * Stores the name as given, with no null or value check.
     */
    public ButonClickObsalioEvent(@Nullable String buttonName) {
        this.buttonName = buttonName;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    @Override
    public String toString() {
        // Prints the attribute key next to the value, for example "ButonClickObsalioEvent(jpj),
        // buttonName(ea): Share".
        return ButonClickObsalioEvent.class.getSimpleName() + "(" + eventCode() + "), buttonName(" + SERIALIZED_NAME_BUTTON_NAME + "): " + buttonName;
    }
}
