/*
 * Resolves a charset by name through Charset.forName, with null checks on both the argument and
 * the result.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CharsetsKt {
    @ExtraCompatMethod
    private static final Charset charsetOf(String charsetName) {
        Intrinsics.checkNotNullParameter(charsetName, "charsetName");
        Charset forName = Charset.forName(charsetName);
        Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
        return forName;
    }
}
