/*
 * String constants: ten KEY_ letters and twenty-five KEY_LOWER_ letters, each a six-character
 * value, plus a service name and an application name. All are public static final, so callers read
 * them without an instance. The nested Companion class has no members; its only field here is
 * created once when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringKeys {
    /**
     * These are compile-time constants, so Java copies their values into calling classes; changing
     * one requires recompiling every user.
     */
    @NotNull
    public static final String KEY_A = "uw14al";
    @NotNull
    public static final String KEY_B = "ksr8cf";
    @NotNull
    public static final String KEY_C = "k24tnx";
    @NotNull
    public static final String KEY_D = "v563gr";
    @NotNull
    public static final String KEY_E = "hyqlnq";
    @NotNull
    public static final String KEY_F = "ush2yz";
    @NotNull
    public static final String KEY_G = "qi5m0v";
    @NotNull
    public static final String KEY_H = "mxpzd9";
    @NotNull
    public static final String KEY_I = "m2o63h";
    @NotNull
    public static final String KEY_J = "tdhgjj";

    /**
     * The null argument is the marker that the public Companion constructor ignores.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    public static final String SERVICE_NAME = "service";
    @NotNull
    public static final String APP_NAME = "Lifebox";

    @NotNull
    public static final String KEY_LOWER_B = "4todrp";

    @NotNull
    public static final String KEY_LOWER_C = "y0gtrx";

    @NotNull
    public static final String KEY_LOWER_D = "rgl13s";

    @NotNull
    public static final String KEY_LOWER_E = "dhxzz5";

    @NotNull
    public static final String KEY_LOWER_F = "yaha24";

    @NotNull
    public static final String KEY_LOWER_G = "bpc0x3";

    @NotNull
    public static final String KEY_LOWER_H = "10z7fm";

    @NotNull
    public static final String KEY_LOWER_I = "1wa463";

    @NotNull
    public static final String KEY_LOWER_J = "pjo3j6";

    @NotNull
    public static final String KEY_LOWER_K = "8qrsgg";

    @NotNull
    public static final String KEY_LOWER_L = "34dt2m";

    @NotNull
    public static final String KEY_LOWER_M = "nk9f86";

    @NotNull
    public static final String KEY_LOWER_N = "lme1nw";

    @NotNull
    public static final String KEY_LOWER_O = "6znd24";

    @NotNull
    public static final String KEY_LOWER_P = "6t243j";

    @NotNull
    public static final String KEY_LOWER_Q = "qwklva";

    @NotNull
    public static final String KEY_LOWER_R = "qw96k7";

    @NotNull
    public static final String KEY_LOWER_S = "rrb0si";

    @NotNull
    public static final String KEY_LOWER_T = "piorfd";

    @NotNull
    public static final String KEY_LOWER_U = "x2y0ck";

    @NotNull
    public static final String KEY_LOWER_V = "711nzu";

    @NotNull
    public static final String KEY_LOWER_W = "pxwjey";

    @NotNull
    public static final String KEY_LOWER_X = "a93i20";

    @NotNull
    public static final String KEY_LOWER_Y = "hjq1e1";

    @NotNull
    public static final String KEY_LOWER_Z = "egju99";

    public static final class Companion {
        /**
         * The marker parameter is never read; this only forwards to the private no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
