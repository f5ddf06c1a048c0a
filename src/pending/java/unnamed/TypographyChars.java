/*
 * Named typography characters stored as Java char values, with a single INSTANCE and a private
 * constructor. The numeric initializers are UTF-16 code units, and every value here is below
 * 65536, so each fits in one char. The guillemet pair is declared twice with equal values, so
 * comparing against either name matches the same character. The empty annotated methods at the end
 * only carry the annotations that go with those constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypographyChars {
    @NotNull
    public static final TypographyChars INSTANCE = new TypographyChars();

    /**
     * 34 is the code unit of the double quote character, written as a number instead of a quoted
     * char literal.
     */
    public static final char DOUBLE_QUOTE = 34;

    public static final char DOLLAR_SIGN = '$';

    public static final char AMPERSAND = '&';

    public static final char LESS_THAN = '<';

    public static final char GREATER_THAN = '>';

    /**
     * Values from 160 to 215 fall in the Latin-1 range; from EN_DASH on, they lie beyond 255.
     */
    public static final char NO_BREAK_SPACE = 160;

    public static final char MULTIPLICATION_SIGN = 215;

    public static final char CENT_SIGN = 162;

    public static final char POUND_SIGN = 163;

    public static final char SECTION_SIGN = 167;

    public static final char COPYRIGHT_SIGN = 169;

    public static final char LEFT_GUILLEMET = 171;

    public static final char RIGHT_GUILLEMET = 187;

    // Same characters as the guillemets above, kept under their earlier misspelled names
    public static final char LEFT_GUILLEMET_ALIAS = 171;

    public static final char RIGHT_GUILLEMET_ALIAS = 187;

    public static final char REGISTERED_SIGN = 174;

    public static final char DEGREE_SIGN = 176;

    public static final char PLUS_MINUS_SIGN = 177;

    public static final char PILCROW_SIGN = 182;

    public static final char MIDDLE_DOT = 183;

    public static final char ONE_HALF = 189;

    public static final char EN_DASH = 8211;

    public static final char EM_DASH = 8212;

    public static final char LEFT_SINGLE_QUOTE = 8216;

    public static final char RIGHT_SINGLE_QUOTE = 8217;

    public static final char SINGLE_LOW_QUOTE = 8218;

    public static final char LEFT_DOUBLE_QUOTE = 8220;

    public static final char RIGHT_DOUBLE_QUOTE = 8221;

    public static final char DOUBLE_LOW_QUOTE = 8222;

    public static final char DAGGER = 8224;

    public static final char DOUBLE_DAGGER = 8225;

    public static final char BULLET = 8226;

    public static final char ELLIPSIS = 8230;

    public static final char PRIME = 8242;

    public static final char DOUBLE_PRIME = 8243;

    public static final char EURO_SIGN = 8364;

    public static final char TRADE_MARK_SIGN = 8482;

    public static final char ALMOST_EQUAL_TO = 8776;

    public static final char NOT_EQUAL_TO = 8800;

    public static final char LESS_THAN_OR_EQUAL_TO = 8804;

    public static final char GREATER_THAN_OR_EQUAL_TO = 8805;

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private TypographyChars() {
    }

    /**
     * Empty bodies: calling these has no effect, and only the BV4 annotation is attached.
     */
    @BV4(version = "1.6")
    public static void leftGuillemetAnnotations() {
    }

    @BV4(version = "1.6")
    public static void rightGuillemetAnnotations() {
    }

    /**
     * The annotation's message sends users of the alias names to leftGuillemet and rightGuillemet,
     * whose constants above hold the same values.
     */
    @GM0(message = "This constant has a typo in the name. Use leftGuillemet instead.", replaceWith = @qk4(expression = "Typography.leftGuillemet", imports = {}))
    @HM0(warningSince = "1.6")
    public static void leftGuillemetAliasAnnotations() {
    }

    @GM0(message = "This constant has a typo in the name. Use rightGuillemet instead.", replaceWith = @qk4(expression = "Typography.rightGuillemet", imports = {}))
    @HM0(warningSince = "1.6")
    public static void rightGuillemetAliasAnnotations() {
    }
}
