/*
 * Records a contact-support request as an ObsalioEvent with code "zsn" and a required subject
 * string, kept under the Gson key "ea"; toString() prints both.
 */
package tr.com.sysabex.analytics.obsalio.events;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ContactUsSupportObsalioEvent extends ObsalioEvent {

    /**
     * A stateless instance created once when the class loads; it adds no behaviour.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CODE = "zsn";
    @SerializedName("ea")
    @NotNull
    private String subject;

    @NotNull
    private static final String SERIALIZED_NAME_SUBJECT = "ea";

    @NotNull
    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    /**
     * A null subject is rejected with an exception before assignment, so subject is never null
     * afterwards.
     */
    public ContactUsSupportObsalioEvent(@NotNull String subject) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        this.subject = subject;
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
        // For a subject of Billing this yields "ContactUsSupportObsalioEvent(zsn), subject(ea}):
        // Billing".
        return ContactUsSupportObsalioEvent.class.getSimpleName() + "(" + eventCode() + "), subject(" + SERIALIZED_NAME_SUBJECT + "}): " + subject;
    }
}
