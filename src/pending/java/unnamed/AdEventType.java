/*
 * Three event kinds, with a Companion that maps raw strings onto them.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AdEventType {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    @NotNull2
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only reaches the private one so the
         * static Companion field can be built.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Maps a raw event type string to an AdEventType, falling back to OTHER.
         * @param rawValue
         * @return AdEventType
         */
        @NotNull2
        public final AdEventType fromRawValue(@NotNull2 String rawValue) {
            RuntimeChecks.checkNotNullParameter(rawValue, "rawValue");
            // Matching is exact and case-sensitive: "CUSTOM_APP_EVENTS" gives CUSTOM, while
            // "CUSTOM" or "mobile_app_install" give OTHER.
            return RuntimeChecks.areEqual(rawValue, "MOBILE_APP_INSTALL") ? AdEventType.MOBILE_APP_INSTALL :
                    RuntimeChecks.areEqual(rawValue, "CUSTOM_APP_EVENTS") ? AdEventType.CUSTOM :
                    AdEventType.OTHER;
        }
    }
}
