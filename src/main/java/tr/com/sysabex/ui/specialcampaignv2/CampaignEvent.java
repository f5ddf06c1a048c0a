/*
 * A closed set of four states that SpecialCampaignV2Presenter emits and SpecialCampaignV2Fragment
 * reacts to. Each state is a single shared instance with no fields, so the fragment can tell
 * Loading and Idle apart by equality and JoinFailed and ShowPackages by type.
 */
package tr.com.sysabex.ui.specialcampaignv2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class CampaignEvent {

    private CampaignEvent() {
    }

    /**
     * The marker argument is ignored; this public constructor only forwards to the private one so
     * that the nested states can be built.
     */
    public CampaignEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }

    /**
     * Tells the fragment to clear its loading state without any further action.
     */
    public static final class Idle extends CampaignEvent {
        @NotNull
        public static final Idle instance = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Loading extends CampaignEvent {
        @NotNull
        public static final Loading instance = new Loading();

        private Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Makes the fragment stop loading, record a click and show the join-failed dialog.
     */
    public static final class JoinFailed extends CampaignEvent {
        @NotNull
        public static final JoinFailed instance = new JoinFailed();

        private JoinFailed() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class ShowPackages extends CampaignEvent {
        @NotNull
        public static final ShowPackages instance = new ShowPackages();

        private ShowPackages() {
            super((DefaultConstructorMarker) null);
        }
    }
}
