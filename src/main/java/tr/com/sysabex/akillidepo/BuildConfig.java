package tr.com.sysabex.akillidepo;

/** The app's build constants, as the Android build generates them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "tr.com.sysabex.akillidepo";
}
