/*
 * Singleton that switches on crash, error and ANR reporting. initReports stops at once unless
 * ServerConfig reports it enabled. Otherwise it asks FeatureManager about three features and
 * passes a handler for each; every handler receives a boolean and acts only when it is true.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorReporter {
    @NotNull
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    @JvmStatic
    public static final void initReports() {
        ServerConfig serverConfig = ServerConfig.INSTANCE;
        if (!ServerConfig.isEnabled()) {
            return;
        }
        FeatureManager featureManager = FeatureManager.INSTANCE;
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, ErrorReporter::handleCrash);

        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, ErrorReporter::handleError);

        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, ErrorReporter::handleAnr);
    }

    /**
     * Enables the base crash handler before it looks at the CrashShield and ThreadCheck flags, so
     * from here those extras are turned on only together with crash reporting.
     */
    private static  void handleCrash(boolean isEnabled) {
        if (isEnabled) {
            CrashHandler.Companion.enable();
            FeatureManager featureManager = FeatureManager.INSTANCE;
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldHandler crashShieldHandler = CrashShieldHandler.INSTANCE;
                // One CrashShield flag enables both the shield handler and the shield itself.
                CrashShieldHandler.enable();
                CrashShield crashShield = CrashShield.INSTANCE;
                CrashShield.enable();
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler threadCheckHandler = ThreadCheckHandler.INSTANCE;
                ThreadCheckHandler.enable();
            }
        }
    }

    private static  void handleError(boolean isEnabled) {
        if (isEnabled) {
            ErrorReportHandler errorReportHandler = ErrorReportHandler.INSTANCE;
            ErrorReportHandler.enable();
        }
    }

    private static  void handleAnr(boolean isEnabled) {
        if (isEnabled) {
            AnrHandler anrHandler = AnrHandler.INSTANCE;
            AnrHandler.enable();
        }
    }
}
