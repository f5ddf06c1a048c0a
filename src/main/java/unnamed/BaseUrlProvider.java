package unnamed;

import org.jetbrains.annotations.NotNull;
import tr.com.sysabex.config.environment.EnvironmentFactory;

/**
 * The base addresses ApiEndpoints builds its URLs from. They are the app's one base-URL setting,
 * EnvironmentFactory.flavorConfig, read at the moment of each call.
 */
public final class BaseUrlProvider {

    @NotNull
    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

    private BaseUrlProvider() {
    }

    /**
     * Read again on every call, so a change to flavorConfig shows in the next URL built.
     */
    @NotNull
    public final String getApiBaseUrl() {
        return EnvironmentFactory.flavorConfig.getBaseUrl();
    }

    @NotNull
    public final String getWebBaseUrl() {
        return EnvironmentFactory.flavorConfig.getWebBeseUrl();
    }

    /** Ends with a slash: ApiEndpoints appends "contact", "search" and "backup_version/%s" to it. */
    @NotNull
    public final String getContactsBaseUrl() {
        return EnvironmentFactory.flavorConfig.getContactSyncUrl();
    }
}
