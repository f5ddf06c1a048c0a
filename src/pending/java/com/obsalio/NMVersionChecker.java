/*
 * Finds out which optional push-provider modules are installed and whether each is at least
 * version 4.5.0, then logs the result. Presence is tested by loading a known provider class; the
 * version comes from a static string field on the module's BuildConfig class. The static flag
 * somethingWentWrong is shared by the reflection helpers and the version parser; any of them may
 * set it, nothing shown clears it, and checkCompatibility reads it only after all four lookups are
 * done. If an incompatibility is found and the host app's BuildConfig.DEBUG is true, the check
 * throws instead of only logging.
 */
package com.obsalio;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.StringsKt;

/**
 * Has no instance state; the single INSTANCE only gives access to the methods, while the error
 * flag is static.
 */
public final class NMVersionChecker {
    @NotNull
    public static final NMVersionChecker INSTANCE = new NMVersionChecker();
    /**
     * Once set, it suppresses the incompatibility report and the debug crash for the rest of the
     * process.
     */
    private static boolean somethingWentWrong;

    private NMVersionChecker() {
    }

    /**
     * Reads the static obsalioSdkVersion field of the given BuildConfig class. A missing class or
     * field yields null without flagging an error; any other failure sets somethingWentWrong.
     */
    private final SDKVersion getVersionFromBuildConfig(String str) {
        try {
            // get(null) reads a static field; an instance field would throw here and set the flag,
            // while a static non-String value such as an int returns null without setting it.
            Object obj = Class.forName(str).getDeclaredField("obsalioSdkVersion").get(null);
            String str2 = obj instanceof String ? (String) obj : null;
            if (str2 != null) {
                // fromString can also return null and set the flag, for example on "4.5", which
                // has only two parts.
                return SDKVersion.companion.fromString(str2);
            }
            return null;
        } catch (ClassNotFoundException | NoSuchFieldException unused) {
            return null;
        } catch (Throwable unused2) {
            somethingWentWrong = true;
            return null;
        }
    }

    /**
     * Called only after an incompatibility has been found, so in a compatible setup the app's
     * BuildConfig is never loaded.
     */
    private final boolean isDebugMode() {
        try {
            // Builds "<package>.BuildConfig" from the app's package; any failure counts as a
            // release build.
            return Class.forName(Intrinsics.C(NMMainModule.getContext().getPackageName(), ".BuildConfig")).getField("DEBUG").getBoolean(null);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Class.forName also initializes the class, so a failure during that initialization lands in
     * the second catch and sets the flag instead of reporting the library as absent.
     */
    private final boolean isLibraryPresent(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException unused) {
            return false;
        } catch (Throwable unused2) {
            somethingWentWrong = true;
            return false;
        }
    }

    /**
     * Logs detected module versions and reports modules older than 4.5.0, or present without a
     * readable version. In debug builds it also throws.
     */
    public final void checkCompatibility() {
        ExpectedVersions expectedVersions = new ExpectedVersions();
        // All four lookups run before any decision is made, so a flag set by any one of them
        // silences the whole report below.
        SDKVersion versionFromBuildConfig = getVersionFromBuildConfig("com.obsalio.nmfcm.BuildConfig");
        SDKVersion versionFromBuildConfig2 = getVersionFromBuildConfig("com.obsalio.nmhms.BuildConfig");
        boolean isLibraryPresent = isLibraryPresent("com.obsalio.nmfcm.NMFCMProvider");
        boolean isLibraryPresent2 = isLibraryPresent("com.obsalio.nmhms.NMHMSProvider");
        // A present library with an unreadable version logs nothing here; it is caught by the
        // checks that follow.
        if (isLibraryPresent) {
            if (versionFromBuildConfig != null) {
                NMSDKModule.getLogger().i(Intrinsics.C("Detected nmfcm SDK version: ", versionFromBuildConfig));
            }
        } else {
            NMSDKModule.getLogger().i("nmfcm library not present");
        }
        if (isLibraryPresent2) {
            if (versionFromBuildConfig2 != null) {
                NMSDKModule.getLogger().i(Intrinsics.C("Detected nmhms SDK version: ", versionFromBuildConfig2));
            }
        } else {
            NMSDKModule.getLogger().i("nmhms library not present");
        }
        // An unreadable version passes here, but the next check fails it when the library class is
        // present.
        boolean isAtLeast = versionFromBuildConfig == null ? true : versionFromBuildConfig.isAtLeast(expectedVersions.getFcmVersion());
        boolean isAtLeast2 = versionFromBuildConfig2 != null ? versionFromBuildConfig2.isAtLeast(expectedVersions.getHmsVersion()) : true;
        // Example: the nmfcm class is present but its BuildConfig is missing, so the version is
        // null, isAtLeast starts true and becomes false here; with the class absent it stays true.
        if ((isLibraryPresent && versionFromBuildConfig == null) || !isAtLeast) {
            isAtLeast = false;
        }
        if ((isLibraryPresent2 && versionFromBuildConfig2 == null) || !isAtLeast2) {
            isAtLeast2 = false;
        }
        // Any reflection or parse trouble aborts silently, so an incompatibility is not reported
        // when detection itself was unreliable.
        if ((isAtLeast && isAtLeast2) || somethingWentWrong) {
            return;
        }
        NMSDKModule.getLogger().e("!!! Incompatible SDK versions detected !!!");
        // The detail lines appear only for present modules; if a module is absent but its
        // BuildConfig reports an old version, only the header line above is logged.
        if (isLibraryPresent && !isAtLeast) {
            NMSDKModule.getLogger().e(Intrinsics.C("nmfcm: expected >= ", expectedVersions.getFcmVersion()));
        }
        if (isLibraryPresent2 && !isAtLeast2) {
            NMSDKModule.getLogger().e(Intrinsics.C("nmhms: expected >= ", expectedVersions.getHmsVersion()));
        }
        // Release builds stop after logging; only a debug host app fails at startup.
        if (isDebugMode()) {
            throw new IllegalStateException("DEBUG CRASH.\nIncompatible Obsalio SDK versions detected. Please use compatible versions to prevent crashes on release builds.\nCheck logs for details.");
        }
    }

    /**
     * Both minimums are 4.5.0; a new instance is created on every checkCompatibility call.
     */
    private static final class ExpectedVersions {
        @NotNull
        private final SDKVersion fcmVersion = new SDKVersion(4, 5, 0);
        @NotNull
        private final SDKVersion hmsVersion = new SDKVersion(4, 5, 0);

        public ExpectedVersions() {
        }

        @NotNull
        public final SDKVersion getFcmVersion() {
            return fcmVersion;
        }

        @NotNull
        public final SDKVersion getHmsVersion() {
            return hmsVersion;
        }
    }

    /**
     * An immutable major.minor.patch triple whose equality and hash depend only on those three
     * numbers.
     */
    private static final class SDKVersion {
        @NotNull
        public static final Companion companion = new Companion(null);
        private final int major;
        private final int minor;
        private final int patch;

        public SDKVersion(int i, int i2, int i3) {
            this.major = i;
            this.minor = i2;
            this.patch = i3;
        }

        public final boolean isAtLeast(@NotNull SDKVersion other) {
            Intrinsics.p(other, "other");
            // Lexicographic comparison: 4.6.0 and 5.0.0 pass against 4.5.0, 4.4.9 fails.
            return this.major > other.major || (this.major == other.major && this.minor > other.minor) || (this.major == other.major && this.minor == other.minor && this.patch >= other.patch);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SDKVersion)) {
                return false;
            }
            SDKVersion sDKVersion = (SDKVersion) obj;
            return this.major == sDKVersion.major && this.minor == sDKVersion.minor && this.patch == sDKVersion.patch;
        }

        @Override
        public int hashCode() {
            // Example: for 4.5.0 the hash is ((4 × 31) + 5) × 31 + 0 = 3999.
            return (((Integer.hashCode(this.major) * 31) + Integer.hashCode(this.minor)) * 31) + Integer.hashCode(this.patch);
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as "4.5.0", the form that appears in the detected-version and
            // expected-version log lines.
            return this.major + "." + this.minor + "." + this.patch;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Delegates to the private constructor; the marker argument is not used, and this
             * overload is what builds the static companion field.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            @Nullable
            public final SDKVersion fromString(@NotNull String version) {
                Intrinsics.p(version, "version");
                List parts = StringsKt.g5(version, new String[]{"."}, false, 0, 6, null);
                // Fewer than three parts sets the shared flag, which later silences the whole
                // incompatibility report.
                if (parts.size() < 3) {
                    NMVersionChecker.somethingWentWrong = true;
                    return null;
                }
                // A non-numeric part such as "0-beta" parses to null, which rejects the whole
                // string.
                Integer major = StringsKt.h1((String) parts.get(0));
                Integer minor = StringsKt.h1((String) parts.get(1));
                Integer patch = StringsKt.h1((String) parts.get(2));
                if (major == null || minor == null || patch == null) {
                    NMVersionChecker.somethingWentWrong = true;
                    return null;
                }
                // Only the first three parts are read, so any parts after the third do not affect
                // the result.
                return new SDKVersion(major.intValue(), minor.intValue(), patch.intValue());
            }
        }
    }
}
