/*
 * Detects the running JVM's major version once, at class load, from the java.version property, and
 * serves the cached number through static getters.
 */
package unnamed;

public final class JavaVersion {
    private static final int majorVersion;

    private JavaVersion() {
    }

    private static int detectJavaVersion() {
        String versionString = System.getProperty("java.version");
        return parseVersion(versionString);
    }

    /**
     * Fallback for suffixed strings such as "17-ea": collects digits up to the first non-digit,
     * giving 17, and returns -1 when none lead.
     */
    private static int parseLeadingDigits(String str) {
        try {
            StringBuilder digits = new StringBuilder();

            for(int i = 0; i < str.length(); ++i) {
                char c = str.charAt(i);
                if (!Character.isDigit(c)) {
                    break;
                }

                digits.append(c);
            }

            return Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int getJavaVersion() {
        return majorVersion;
    }

    public static boolean isJava9OrLater() {
        return majorVersion >= 9;
    }

    /**
     * "1.8.0_292" splits into 1, 8 and 0_292, and a leading 1 marks the old scheme, so 8 is
     * returned; "11.0.2" gives 11; a non-numeric part gives -1.
     */
    private static int parseVersionPrefix(String str) {
        try {
            String[] parts = str.split("[._]", 3);
            int major = Integer.parseInt(parts[0]);
            return major == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : major;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static int parseVersion(String versionString) {
        int major = parseVersionPrefix(versionString);
        if (major == -1) {
            major = parseLeadingDigits(versionString);
        }

        // If both parsers fail, 6 is assumed.
        return major == -1 ? 6 : major;
    }

    static {
        majorVersion = detectJavaVersion();
    }
}
